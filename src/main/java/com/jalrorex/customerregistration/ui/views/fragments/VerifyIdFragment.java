/*
 * Lets the user look up a customer by ID number as the first step of a stepper, then either stop
 * because the customer exists, fill in the details from a KYC record, or fall back to manual
 * entry. A search runs up to two chained requests: the account search and, when that does not
 * return exactly one match, the KYC lookup. searchCall points at the latest request started, so
 * onDestroyView can cancel it. A successful KYC reply sets isAutoVerification, which decides in
 * onNextClicked whether the customer fields come from that record or from the form. Either way the
 * chosen values are written into the shared CustomerBus before the stepper moves on.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;
import com.jalrorex.customerregistration.data.retrofit.DataWrapper;
import com.jalrorex.customerregistration.data.retrofit.KYC;
import com.jalrorex.customerregistration.data.view.LocationWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.CustomerInterface;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyIdFragment extends Fragment implements BlockingStep {

    @BindView(R.id.brokenImageLink)
    LinearLayout brokenImageLink;
    @BindView(R.id.brokenImageLinkId)
    LinearLayout brokenImageLinkId;
    @BindView(R.id.editTextIDNumber)
    CustomEditText editTextIDNumber;
    @BindView(R.id.buttonSearch)
    Button buttonSearch;
    @BindView(R.id.cardViewCustomerData)
    CardView cardViewCustomerData;
    @BindView(R.id.textViewIDNumber)
    TextView textViewIDNumber;
    @BindView(R.id.textViewFirstName)
    TextView textViewFirstName;
    @BindView(R.id.textViewLastName)
    TextView textViewLastName;
    @BindView(R.id.textViewGender)
    TextView textViewGender;
    @BindView(R.id.textViewDateofBirth)
    TextView textViewDateofBirth;

    /**
     * Set only by validateUserInput after its non-empty check, then read by both requests and by
     * the manual branch of onNextClicked as the national id.
     */
    private String id_number;
    private ProgressDialog progressDialog;
    /**
     * Holds the body of the last successful KYC reply; the automatic branch of onNextClicked reads
     * all of its fields.
     */
    private KYC kyc;
    private DataWrapper dataWrapper;
    private String first_name, last_name;

    /**
     * Built each time the view is created, using the bearer token current at that moment.
     */
    private CustomerInterface customerInterface;
    // the search or KYC request now running, cancelled with the view
    private Call<?> searchCall;
    /**
     * Serves both as the date picker's starting date and as the store for the chosen date, so
     * reopening the picker starts at the last choice.
     */
    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;

    /**
     * Binding must happen before any listener is attached, since the fields used below are filled
     * by ButterKnife.bind. requireNonNull throws if the fragment has no activity at this point.
     */
    @SuppressLint("SimpleDateFormat")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_verify_id, container, false);
        ButterKnife.bind(this, view);

        dLight app = (dLight) Objects.requireNonNull(getActivity()).getApplication();
        customerInterface = APIClient.getClient(app.settings.getBearerToken())
                .create(CustomerInterface.class);


        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.US);

        // The placeholder goes in first, so spinner position 0 is "- Required -" and the real
        // genders follow it.
        setListGender(getGender());

        etGender.setOnItemSelectedListener(new SearchableSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the displayed text, so choosing the placeholder stores "- Required -",
                // which onNextClicked rejects.
                gender = etGender.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        etDateOfBirth.setOnClickListener(v -> {
            addDateofBirth();
        });

        buttonSearch.setOnClickListener(v -> {
            validateUserInput();
        });

        return view;
    }


    @BindView(R.id.etFirstName)
    CustomEditText etFirstName;
    @BindView(R.id.etLastName)
    CustomEditText etLastName;
    /**
     * gender is set by the spinner listener; dob is set by the picker and read again from the
     * field on a manual Next.
     */
    private String gender, dob;
    @BindView(R.id.etDateOfBirth)
    CustomEditText etDateOfBirth;
    @BindView(R.id.etGender)
    SearchableSpinner etGender;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty_main_text)
    TextView tvEmptyMainText;
    @BindView(R.id.tv_empty_secondary_text)
    TextView tvEmptySecondaryText;
    @BindView(R.id.linearLayoutFailedVerification)
    LinearLayout linearLayoutFailedVerification;

    /**
     * Handles the Search button. An ID that is empty after trimming, such as "   ", only marks the
     * field and sends no request.
     */
    private void validateUserInput() {
        id_number = Objects.requireNonNull(editTextIDNumber.getText()).toString().trim();

        if (TextUtils.isEmpty(id_number)) {
            editTextIDNumber.setError("Enter ID Number");
            return;
        }

        searchCustomerInfo();
    }

    /**
     * Opens the spinner-style picker at the given date; nothing here reacts to the date chosen in
     * it.
     */
    @VisibleForTesting
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .spinnerTheme(spinnerTheme)
                .defaultDate(year, monthOfYear, dayOfMonth)
                .build()
                .show();
    }

    /**
     * The picker's maximum is the current moment, so a birth date after today cannot be chosen.
     * The listener writes year, month and day into the shared calendar before updating the label.
     */
    public void addDateofBirth() {
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        Calendar today = Calendar.getInstance();
        DatePickerDialog dateOfBirthDialog = new DatePickerDialog(Objects.requireNonNull(getContext()), R.style.datepicker, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dateOfBirthDialog.getDatePicker().setMaxDate(today.getTime().getTime());
        dateOfBirthDialog.show();
    }

    private void updateLabel() {
        simpleDateFormat.format(calendar.getTime());
        // Picking 5 March 1990 (the picker's zero-based month value 2) gives "1990-03-05", which
        // is shown in the field and also stored in dob.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = dateFormat.format(calendar.getTime());
        etDateOfBirth.setText(date);
        dob = date;
    }

    /**
     * The adapter's positions match this list, so position 0 is always the placeholder.
     */
    private void setListGender(List<LocationWrapper> genderList) {
        ArrayList<String> genderNameList = new ArrayList<>();
        genderNameList.add("- Required -");
        for (LocationWrapper locationWrapper : genderList) {
            genderNameList.add(locationWrapper.getLocation());
        }
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.spinner_item_rg, genderNameList);
        genderAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etGender.setAdapter(genderAdapter);
    }

    private void searchCustomerInfo() {
        // The dialog cannot be dismissed by the user, which keeps a second search from starting
        // while one runs. It stays up through the KYC request when one follows.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Searching For Customer Details...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A new search drops the KYC match of an earlier one.
        isAutoVerification = false;

        Call<DataWrapper> call = customerInterface.searchCustomerByAccountNumber(id_number);
        // Recorded so onDestroyView can cancel it; verifyIdNumber overwrites it with its own
        // request.
        searchCall = call;
        call.enqueue(new Callback<DataWrapper>() {
            @Override
            public void onResponse(@NonNull Call<DataWrapper> call, @NonNull Response<DataWrapper> response) {
                // The dialog is left open on this path because showCustomerData may chain into the
                // KYC request, which dismisses it itself.
                if (response.isSuccessful()) {//if we get a good callback
                    dataWrapper = response.body();
                    showCustomerData(dataWrapper);
                } else {
                    // A non-success HTTP status shows the failed-verification panel rather than an
                    // error dialog.
                    progressDialog.dismiss();
                    linearLayoutFailedVerification.setVisibility(View.VISIBLE);
                    brokenImageLinkId.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<DataWrapper> call, @NonNull Throwable t) {
                // A cancelled call comes from onDestroyView, when the views and the dialog are
                // already gone, so nothing is touched.
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.dismiss();
                showErrorDialog("Search Failed", "Ooops, a server error occurred");
            }
        });
    }

    /**
     * Worked cases: a total of null, 0 or 2 each go to verifyIdNumber, while a total of exactly 1
     * ends the flow with the exists dialog.
     */
    private void showCustomerData(DataWrapper dataWrapper) {

        // Only a single match counts as an existing customer; otherwise fall back to KYC verification
        if (dataWrapper.getData().getTotalItems() == null) {
            verifyIdNumber();
        } else if (dataWrapper.getData().getTotalItems() != 1) {
            verifyIdNumber();
        } else {
            // Exactly one match means registration stops here. isAutoVerification stays false.
            progressDialog.dismiss();
            brokenImageLink.setVisibility(View.VISIBLE);
            brokenImageLinkId.setVisibility(View.GONE);
            showErrorDialog("Customer Exists", "The Customer already exists on Atlas");
        }

    }

    private void verifyIdNumber() {

        // Replaces searchCall with this request, so the request still running is the one that gets
        // cancelled.
        Call<KYC> call = customerInterface.getCustomerKYCInfo(id_number);
        searchCall = call;
        call.enqueue(new Callback<KYC>() {
            @Override
            public void onResponse(@NonNull Call<KYC> call, @NonNull Response<KYC> response) {
                // Dismissed before branching so that any reply, good or bad, closes the progress
                // dialog.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    kyc = response.body();
                    showCustomerKYC(kyc);
                    // Set only after a successful KYC response, and cleared when the next search
                    // starts.
                    isAutoVerification = true;
                } else {
                    // A failed KYC lookup leaves isAutoVerification false, so Next falls back to
                    // the manual form.
                    linearLayoutFailedVerification.setVisibility(View.VISIBLE);
                    brokenImageLinkId.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<KYC> call, @NonNull Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.dismiss();
                linearLayoutFailedVerification.setVisibility(View.VISIBLE);
                brokenImageLinkId.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the result card straight from the KYC record; the same values go to CustomerBus on
     * Next.
     */
    private void showCustomerKYC(KYC kyc) {
        brokenImageLinkId.setVisibility(View.GONE);
        cardViewCustomerData.setVisibility(View.VISIBLE);
        textViewIDNumber.setText(kyc.getIdentity_number());
        textViewFirstName.setText(kyc.getFirst_name());
        textViewLastName.setText(kyc.getLast_name());
        textViewGender.setText(kyc.getGender());
        textViewDateofBirth.setText(kyc.getDate_of_birth());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The running search answers into this view and its dialog, so both end with it.
        if (searchCall != null) {
            searchCall.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returning null tells the stepper the step has no error. All checks are therefore done in
     * onNextClicked, which holds the step by not calling the callback.
     */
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
     * Chooses the branch in onNextClicked: KYC record when true, form fields when false.
     */
    private boolean isAutoVerification = false;

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        if (isAutoVerification) {
            //when automatically verified we grab it directly from what we have from ATLAS KYC
            CustomerBus customerBus = CustomerBus.getInstance();
            // The automatic branch takes every value from the KYC record and ignores the form
            // fields.
            customerBus.setNational_id(kyc.getIdentity_number());
            customerBus.setFirst_name(kyc.getFirst_name());
            customerBus.setLast_name(kyc.getLast_name());
            customerBus.setGender(kyc.getGender());
            customerBus.setDate_of_birth(kyc.getDate_of_birth());
            callback.goToNextStep();
        } else {

            // Fields are checked in order: first name, last name, date of birth, then gender. Only
            // the first one that fails is marked, and returning without calling the callback keeps
            // the stepper on this step.
            first_name = Objects.requireNonNull(etFirstName.getText()).toString().trim();
            last_name = Objects.requireNonNull(etLastName.getText()).toString().trim();
            dob = Objects.requireNonNull(etDateOfBirth.getText()).toString().trim();

            if (TextUtils.isEmpty(first_name)) {
                etFirstName.setError("Enter First Name");
                return;
            } else if (TextUtils.isEmpty(last_name)) {
                etLastName.setError("Enter Last Name");
                return;
            } else if (TextUtils.isEmpty(dob)) {
                etDateOfBirth.setError("Enter Date of Birth");
                return;
            } else if ("- Required -".equals(gender)) {
                // The error is drawn on the spinner's displayed row, whose text becomes "Required"
                // in the warning color, while the selection stays on the placeholder. If no row
                // view is showing, nothing is marked but Next is still blocked.
                TextView errorText = (TextView) etGender.getSelectedView();
                if (errorText != null) {
                    errorText.setError("");
                    errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                    errorText.setText("Required");
                }
                return;
            }
            CustomerBus customerBus = CustomerBus.getInstance();
            // The national id is the number last searched, not a form field.
            customerBus.setNational_id(id_number);
            customerBus.setFirst_name(first_name);
            customerBus.setLast_name(last_name);
            customerBus.setGender(gender);
            customerBus.setDate_of_birth(dob);

            callback.goToNextStep();
        }

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }


    /**
     * The dialog cannot be cancelled by back or an outside touch; only OK closes it.
     */
    private void showErrorDialog(String title, String message) {
        new MaterialStyledDialog.Builder(Objects.requireNonNull(getActivity()))
                .setTitle(title)
                .setDescription(message)
                .setStyle(Style.HEADER_WITH_ICON)
                .setIcon(R.drawable.dlight_logo)

                .setCancelable(false)
                .setPositiveText("OK")
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A fixed list of two values that fills the gender spinner after the placeholder.
     */
    private List<LocationWrapper> getGender() {
        List<LocationWrapper> listViewItems = new ArrayList<>();
        listViewItems.add(new LocationWrapper("MALE"));
        listViewItems.add(new LocationWrapper("FEMALE"));

        return listViewItems;
    }
}
