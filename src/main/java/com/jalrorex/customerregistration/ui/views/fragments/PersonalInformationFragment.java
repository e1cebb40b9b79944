/*
 * Collects a customer's phone, contact, location and household answers as one blocking step of a
 * stepper registration flow, and copies them into the shared CustomerBus once every required field
 * passes. onCreateView fills each spinner from the activity-scoped RegistrationViewModel or from a
 * fixed Yes/No list, and each selection listener writes the chosen id or text into a field.
 * Occupations, languages and light types arrive through observed LiveData, while regions are read
 * directly. Choosing a region reloads the county spinner. The phone number must pass a server
 * check through the validate button before onNextClicked will advance, and the country prefix
 * fetched at start is put in front of both phone numbers.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.model.County;
import com.jalrorex.customerregistration.data.model.Language;
import com.jalrorex.customerregistration.data.model.Occupations;
import com.jalrorex.customerregistration.data.model.PrimaryLight;
import com.jalrorex.customerregistration.data.model.Region;
import com.jalrorex.customerregistration.data.model.ValidationResponse;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;
import com.jalrorex.customerregistration.data.view.LocationWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.CustomerInterface;
import com.jalrorex.customerregistration.ui.views.viewmodel.RegistrationViewModel;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Several spinners pair the name list given to their adapter with a parallel id list whose index 0
 * belongs to a placeholder, so a spinner position indexes straight into the id list.
 */
public class PersonalInformationFragment extends Fragment implements BlockingStep {

    @BindView(R.id.etRegion)
    SearchableSpinner etRegion;
    @BindView(R.id.etLocation)
    SearchableSpinner etLocation;
    @BindView(R.id.etTown)
    CustomEditText etTown;
    @BindView(R.id.etVillage)
    CustomEditText etVillage;
    @BindView(R.id.etLocationDescription)
    CustomEditText etLocationDescription;
    @BindView(R.id.etPhoneNumber)
    CustomEditText etPhoneNumber;
    @BindView(R.id.etCountys)
    SearchableSpinner etCounty;
    @BindView(R.id.etOccupation)
    SearchableSpinner etOccupation;
    @BindView(R.id.etLight)
    SearchableSpinner etLight;
    /**
     * Backing list for the region adapter, with the placeholder text at index 0; regionId uses the
     * same indexes.
     */
    private ArrayList<String> regionNameList = new ArrayList<>();
    /**
     * Region ids by spinner position, with 0 for the placeholder.
     */
    private ArrayList<Integer> regionId = new ArrayList<>();
    /**
     * Occupation ids by spinner position; index 0 is "" so the placeholder reads as empty in
     * onNextClicked.
     */
    private ArrayList<String> occupationID = new ArrayList<>();
    /**
     * Light ids by spinner position; index 0 is "" so the placeholder reads as empty in
     * onNextClicked.
     */
    private ArrayList<String> primaryLightID = new ArrayList<>();
    /**
     * Language ids by spinner position, with 0 for the placeholder.
     */
    private ArrayList<Integer> languageID = new ArrayList<>();
    private ArrayList<String> countiesNameList = new ArrayList<>();
    /**
     * County ids as strings by spinner position, rebuilt by setListCounties for each region.
     */
    private ArrayList<String> countyID = new ArrayList<>();
    @BindView(R.id.etContactName)
    CustomEditText etContactName;
    @BindView(R.id.tvPhonePrefix)
    TextView tvPhonePrefix;
    @BindView(R.id.etContactPhone)
    CustomEditText etContactPhone;
    @BindView(R.id.tvOtherPhonePrefix)
    TextView tvOtherPhonePrefix;
    @BindView(R.id.etLanguage)
    SearchableSpinner etLanguage;
    @BindView(R.id.etTV)
    SearchableSpinner etTV;
    @BindView(R.id.etFridge)
    SearchableSpinner etFridge;
    @BindView(R.id.etSmartphone)
    SearchableSpinner etSmartphone;
    @BindView(R.id.buttonValidatePhoneNumber)
    Button buttonValidatePhoneNumber;
    /**
     * Holds the selected region's display name, not its id, so onNextClicked checks it against the
     * placeholder text.
     */
    private String region;
    /**
     * Holds the selected county's id as a string, or "" for the placeholder.
     */
    private String county;
    private String occupation;
    private String light_id;
    /**
     * These four hold the chosen Yes/No spinner text, which is "- Required -" while position 0 is
     * selected.
     */
    private String at_home;
    private String has_tv;
    private String has_fridge;
    private String has_smartphone;
    /**
     * Holds the selected language id, 0 for the placeholder.
     */
    private int language_id;
    private RegistrationViewModel registrationViewModel;
    /**
     * Built in onCreateView; used for both the prefix request and phone validation.
     */
    private CustomerInterface customerInterface;
    /**
     * Only the validation callbacks set this flag and the number it holds for. onNextClicked will
     * not advance while it is false or the field holds another number.
     */
    private boolean phoneNumberValidated;
    /**
     * The trimmed local number, without prefix, that last got a successful validation reply.
     */
    private String validatedPhoneNumber;


    public PersonalInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_information, container, false);
        // Binding has to come before anything below touches the spinner and text fields.
        ButterKnife.bind(this, view);

        dLight app = (dLight) Objects.requireNonNull(getActivity()).getApplication();
        // The Retrofit service is created with the bearer token from the application settings, so
        // both server calls in this class carry it.
        customerInterface = APIClient.getClient(app.settings.getBearerToken()).create(CustomerInterface.class);
        // Scoping to the activity means every fragment of the same activity gets this same view
        // model instance.
        registrationViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(RegistrationViewModel.class);
        // Each emission rebuilds the matching adapter and id list, so later data replaces the
        // lists whole rather than appending.
        registrationViewModel.getAllOccupations().observe(this, this::showOccupations);
        registrationViewModel.getAllLanguages().observe(this, this::showLanguages);
        registrationViewModel.getAllPrimaryLight().observe(this, this::showPrimaryLight);
        // Regions come back as a plain list, so the region spinner is filled at once instead of on
        // an emission.
        List<Region> regionList = registrationViewModel.getAllRegions();
        showRegions(regionList);
       // All four Yes/No spinners get the same three entries: placeholder, Yes, No.
       setListLocation(getLocationAnswers());
       setListTV(getLocationAnswers());
       setListFridge(getLocationAnswers());
       setListSmartPhone(getLocationAnswers());

        etRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                region = etRegion.getSelectedItem().toString();
                Log.d("Dana Example ", "Region IS " + etRegion.getSelectedItem().toString());
                // position indexes regionId directly because showRegions built both lists in the
                // same order; the placeholder at position 0 passes 0 to fetchCounties.
                Log.d("Dana Example ", "Region ID " + regionId.get(position));
                fetchCounties(regionId.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        etCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("Dana Example ", "County IS " + etCounty.getSelectedItem().toString());
                // Stores the county's id, empty for the placeholder.
                county = countyID.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores "", which onNextClicked treats as no occupation chosen.
                occupation = occupationID.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        etLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores 0; no later check rejects it.
                language_id = languageID.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etLight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores "", which onNextClicked treats as no light chosen.
                light_id = primaryLightID.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the entry text itself, for example "Yes", not an id.
                at_home = etLocation.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etTV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                has_tv = etTV.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etFridge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                has_fridge = etFridge.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etSmartphone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                has_smartphone = etSmartphone.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Started after the listeners are set; the reply arrives asynchronously and fills the
        // prefix views only if its body carries a message.
        setupUserCountryPrefix();


        return view;
    }

    /**
     * Reads the region's counties from the view model synchronously and swaps in a new county
     * adapter; the county field changes only through the county listener.
     */
    public void fetchCounties(int regionId){
        List<County> countyList = registrationViewModel.getAllCountiesPerRegion(regionId);
        setListCounties(countyList);
      }

    public void setListCounties(List<County> counties) {
        // The id list lines up with the names; the placeholder's id is empty.
        ArrayList<String> countyNameList = new ArrayList<>();
        countyNameList.add("- Select County -");
        countyID.clear();
        countyID.add("");
        // For counties A with id 7 and B with id 9 this gives names [placeholder, A, B] and ids
        // ["", "7", "9"], so selecting position 2 stores "9".
        for (County countyWrapper : counties){
            countyNameList.add(countyWrapper.getName());
            countyID.add(String.valueOf(countyWrapper.getId()));
            Log.d("Sam "," "+countyWrapper.getName());
        }
        // spinner_item_rg draws the closed spinner and spinner_item_rg2 the dropdown rows, the
        // same pair every list in this class uses.
        ArrayAdapter<String> countyAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, countyNameList);
        countyAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etCounty.setAdapter(countyAdapter);

    }

    /**
     * Show Only counties Per Region
     *
     * @param countyList
     */
    private void showCountiesPerRegion(List<County> countyList) {
        // Builds the same placeholder-first list as setListCounties.
        ArrayList<String> countyNameList = new ArrayList<>();
        countyNameList.add("- Select County -");
        for (County countyWrapper : countyList) {
            countyNameList.add(countyWrapper.getName());
            Log.d("Sam ", " " + countyWrapper.getName());
        }
        ArrayAdapter<String> countyAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, countyNameList);
        countyAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etCounty.setAdapter(countyAdapter);

    }

    /**
     * Runs on each primary light emission; ids are kept as the strings from getLight_id, in the
     * same order as the names.
     */
    private void showPrimaryLight(List<PrimaryLight> primaryLights) {
        ArrayList<String> primaryLightNameList = new ArrayList<>();
        primaryLightNameList.add("- Required -");
        // keep ids aligned with the freshly built name list
        primaryLightID.clear();
        primaryLightID.add("");
        for (PrimaryLight primaryLight : primaryLights) {
            primaryLightNameList.add(primaryLight.getName());
            primaryLightID.add(primaryLight.getLight_id());
        }
        ArrayAdapter<String> primaryLightAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, primaryLightNameList);
        primaryLightAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etLight.setAdapter(primaryLightAdapter);
    }

    /**
     * Takes the server's message as the bare dialing code and shows it with a leading "+", so a
     * message "123" shows "+123" in both prefix views; on failure or an empty body the views keep
     * their layout text.
     */
    private void setupUserCountryPrefix() {
        Call<ValidationResponse> call = customerInterface.getCountryPrefix();
        call.enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(@NonNull Call<ValidationResponse> call, @NonNull Response<ValidationResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
                    tvPhonePrefix.setText(String.format("+%s", response.body().getMessage()));
                    tvOtherPhonePrefix.setText(String.format("+%s", response.body().getMessage()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ValidationResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Runs on each occupation emission and rebuilds the adapter with "- Required -" first.
     */
    private void showOccupations(List<Occupations> occupationWrapperList) {
        ArrayList<String> occupationNameList = new ArrayList<>();
        occupationNameList.add("- Required -");
        // keep ids aligned with the freshly built name list
        occupationID.clear();
        occupationID.add("");
        for (Occupations occupationWrapper : occupationWrapperList) {
            occupationNameList.add(occupationWrapper.getName());
            occupationID.add(occupationWrapper.getOccupation_id());
        }
        ArrayAdapter<String> occupationAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, occupationNameList);
        occupationAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etOccupation.setAdapter(occupationAdapter);
    }

    /**
     * Runs on each language emission; ids are kept as ints, matching the language_id field.
     */
    private void showLanguages(List<Language> languageList) {
        ArrayList<String> languageNameList = new ArrayList<>();
        languageNameList.add("- Required -");
        // keep ids aligned with the freshly built name list
        languageID.clear();
        languageID.add(0);
        for (Language language : languageList) {
            languageNameList.add(language.getName());
            languageID.add(language.getLanguage_id());
        }
        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, languageNameList);
        languageAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etLanguage.setAdapter(languageAdapter);
    }

    /**
     * Called once from onCreateView with the view model's regions, placeholder first.
     */
    private void showRegions(List<Region> regionWrapperList) {
        // the view may be recreated while this fragment keeps its fields
        regionNameList.clear();
        regionId.clear();
        regionNameList.add("- Select Region -");
        regionId.add(0);
        for (Region regionWrapper : regionWrapperList) {
            regionNameList.add(regionWrapper.getName());
            regionId.add(regionWrapper.getId());
        }
        ArrayAdapter<String> regionAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, regionNameList);
        regionAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etRegion.setAdapter(regionAdapter);
    }

    /**
     * Shows the placeholder followed by each wrapper's text; with getLocationAnswers that is "-
     * Required -", "Yes", "No".
     */
    private void setListLocation(List<LocationWrapper> locationWrapperList) {
        ArrayList<String> locationNameList = new ArrayList<>();
        locationNameList.add("- Required -");
        for (LocationWrapper locationWrapper : locationWrapperList) {
            locationNameList.add(locationWrapper.getLocation());
        }
        ArrayAdapter<String> locationAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, locationNameList);
        locationAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etLocation.setAdapter(locationAdapter);
    }

    /**
     * Same three-entry layout as setListLocation, for the TV spinner.
     */
    private void setListTV(List<LocationWrapper> locationWrapperList) {
        ArrayList<String> tvNameList = new ArrayList<>();
        tvNameList.add("- Required -");
        for (LocationWrapper locationWrapper : locationWrapperList) {
            tvNameList.add(locationWrapper.getLocation());
        }
        ArrayAdapter<String> tvAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, tvNameList);
        tvAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etTV.setAdapter(tvAdapter);
    }

    /**
     * Same three-entry layout as setListLocation, for the fridge spinner.
     */
    private void setListFridge(List<LocationWrapper> locationWrapperList) {
        ArrayList<String> fridgeNameList = new ArrayList<>();
        fridgeNameList.add("- Required -");
        for (LocationWrapper locationWrapper : locationWrapperList) {
            fridgeNameList.add(locationWrapper.getLocation());
        }
        ArrayAdapter<String> fridgeAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, fridgeNameList);
        fridgeAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etFridge.setAdapter(fridgeAdapter);
    }

    /**
     * Same three-entry layout as setListLocation, for the smartphone spinner.
     */
    private void setListSmartPhone(List<LocationWrapper> locationWrapperList) {
        ArrayList<String> smartPhoneNameList = new ArrayList<>();
        smartPhoneNameList.add("- Required -");
        for (LocationWrapper locationWrapper : locationWrapperList) {
            smartPhoneNameList.add(locationWrapper.getLocation());
        }
        ArrayAdapter<String> smartPhoneAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg, smartPhoneNameList);
        smartPhoneAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etSmartphone.setAdapter(smartPhoneAdapter);
    }

    /**
     * ButterKnife wires this to the validate button during the bind in onCreateView.
     */
    @OnClick(R.id.buttonValidatePhoneNumber)
    void onClick() {

        validatePhoneNumber();

    }

    /**
     * Checks the local number on the device, then sends it with the country code to the server and
     * records the outcome in phoneNumberValidated and on the button itself.
     */
    private void validatePhoneNumber() {
        String phone_number = Objects.requireNonNull(etPhoneNumber.getText()).toString().trim();

        if (TextUtils.isEmpty(phone_number)) {
            etPhoneNumber.setError("Please enter phone number");
            return;
        } else if (etPhoneNumber.getText().toString().trim().length() < 6) {
            etPhoneNumber.setError("Invalid Phone Number");
            return;
        }

        // The dialog cannot be cancelled, so it blocks input until one of the callbacks dismisses
        // it; both callbacks do.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Validating Phone Number...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Drops the first character of the prefix view, the "+" added by setupUserCountryPrefix,
        // so "+123" with "456789" sends "123456789".
        String fullPhoneNumber = tvPhonePrefix.getText().subSequence(1, tvPhonePrefix.getText().length()) + phone_number;
        Call<ValidationResponse> call = customerInterface.validatePhoneNumber(fullPhoneNumber);
        call.enqueue(new Callback<ValidationResponse>() {
            @Override
            public void onResponse(@NonNull Call<ValidationResponse> call, @NonNull Response<ValidationResponse> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx replies, so those and a body whose
                // errorCode is 400 both mark the number invalid.
                if (response.body() != null && response.body().getErrorCode() != 400) {
                    phoneNumberValidated = true;
                    // phone_number is the trimmed local part read when the button was pressed, not
                    // the full number that was sent.
                    validatedPhoneNumber = phone_number;
                    buttonValidatePhoneNumber.setBackgroundColor(Color.GREEN);
                    buttonValidatePhoneNumber.setText("Valid");
                } else {
                    phoneNumberValidated = false;
                    buttonValidatePhoneNumber.setBackgroundColor(Color.RED);
                    buttonValidatePhoneNumber.setText("Invalid");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ValidationResponse> call, @NonNull Throwable t) {
                buttonValidatePhoneNumber.setBackgroundColor(Color.RED);
                buttonValidatePhoneNumber.setText("Failed");
                phoneNumberValidated = false;
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that fails, marking only that
     * field; the callback is left uncalled then, so the stepper stays on this step.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        String phone_number = Objects.requireNonNull(etPhoneNumber.getText()).toString().trim();
        String contact_name = Objects.requireNonNull(etContactName.getText()).toString().trim();
        String contact_phone = Objects.requireNonNull(etContactPhone.getText()).toString().trim();
        String town = Objects.requireNonNull(etTown.getText()).toString().trim();
        String village = Objects.requireNonNull(etVillage.getText()).toString().trim();
        String location_description = Objects.requireNonNull(etLocationDescription.getText()).toString().trim();
        if (TextUtils.isEmpty(phone_number)) {
            etPhoneNumber.setError("Phone Number Required");
        } else if (!phoneNumberValidated || !phone_number.equals(validatedPhoneNumber)) {
            Toast.makeText(getActivity(), "Please validate Phone number", Toast.LENGTH_SHORT).show();

        } else if(TextUtils.isEmpty(occupation)){
            // The marking rewrites only the view the spinner currently shows; the adapter's
            // entries stay unchanged.
            TextView errorText = (TextView)etOccupation.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        } else if(TextUtils.isEmpty(light_id)){
            TextView errorText = (TextView)etLight.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else if("- Select Region -".equals(region)){
            TextView errorText = (TextView)etRegion.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else if(TextUtils.isEmpty(county)){
            TextView errorText = (TextView)etCounty.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else if (TextUtils.isEmpty(town)) {
            etTown.setError("Town Required");
        } else if (TextUtils.isEmpty(village)) {
            etVillage.setError("Village Required");
        } else if (TextUtils.isEmpty(location_description)) {
            etLocationDescription.setError("Location Description Required");
        }
        else if("- Required -".equals(has_tv)){
            TextView errorText = (TextView)etTV.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else if("- Required -".equals(has_fridge)){
            TextView errorText = (TextView)etFridge.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else if("- Required -".equals(has_smartphone)){
            TextView errorText = (TextView)etSmartphone.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else if("- Required -".equals(at_home)){
            TextView errorText = (TextView)etLocation.getSelectedView();
            if (errorText!=null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");//changes the selected item text to this
            }
        }
        else {
            // Reached only when every check has passed; all values go to the shared instance
            // returned by getInstance.
            CustomerBus customerBus = CustomerBus.getInstance();
            // Built the same way as in validatePhoneNumber, so the stored number matches the one
            // the server accepted.
            String fullPhoneNumber = tvPhonePrefix.getText().subSequence(1, tvPhonePrefix.getText().length()) + phone_number;
            customerBus.setPrimary_phone_number(fullPhoneNumber);
            customerBus.setOccupation(occupation);
            // Optional contact fields are set only when non-empty, so blank ones leave any value
            // already in CustomerBus untouched.
            if (!contact_name.isEmpty()) {
                customerBus.setSecondary_contact_name(contact_name);
            }
            if (!contact_phone.isEmpty()) {
                // Uses tvPhonePrefix; setupUserCountryPrefix writes the same text into both prefix
                // views.
                String secondaryPhoneNumber = tvPhonePrefix.getText().subSequence(1, tvPhonePrefix.getText().length()) + contact_phone;
                customerBus.setSecondary_contact_phone(secondaryPhoneNumber);
            }
            // Only the exact text "Yes" maps to true; "No" gives false.
            if(has_tv.equals("Yes")){

                customerBus.setOwnsTV(true);

            }else {
                customerBus.setOwnsTV(false);
            }
            if(has_fridge.equals("Yes")){

                customerBus.setOwnsFridge(true);

            }else {
                customerBus.setOwnsFridge(false);
            }
            if(has_smartphone.equals("Yes")){

                customerBus.setOwnsSmartPhone(true);

            }else {
                customerBus.setOwnsSmartPhone(false);
            }

            // No check covers language, so a placeholder selection sends 0.
            customerBus.setLanguageId(language_id);
            customerBus.setRegion(region);
            customerBus.setCounty(county);
            customerBus.setLightId(light_id);
            customerBus.setTown(town);
            customerBus.setVillage(village);
            customerBus.setLocation_description(location_description);
            // The only place this step advances the stepper.
            callback.goToNextStep();

        }
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * Returns a new list on each call, so each Yes/No adapter gets its own list.
     */
    private List<LocationWrapper> getLocationAnswers(){
        List<LocationWrapper> listViewItems = new ArrayList<>();
        listViewItems.add(new LocationWrapper("Yes"));
        listViewItems.add(new LocationWrapper("No"));
        return listViewItems;
    }
}
