/*
 * Collects a customer's household and financial details on one step of a stepper-driven
 * registration form, then hands them to CustomerBus when the user moves on. onCreateView binds the
 * views with ButterKnife and fills three searchable spinners from fixed option lists. It also
 * attaches a TextWatcher to each income and expense field; the watcher caches the parsed number
 * and rewrites the matching total field. Spinner listeners record the chosen text in three string
 * fields. onNextClicked reads every field, stops at the first missing value with an inline error,
 * and only when all checks pass copies the values into CustomerBus and advances the stepper.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;
import com.jalrorex.customerregistration.data.view.AffordabilityWrapper;
import com.jalrorex.customerregistration.data.view.DwellingOwnershipWrapper;
import com.jalrorex.customerregistration.data.view.DwellingTypeWrapper;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements BlockingStep, so the stepper hands control to onNextClicked with a callback instead
 * of advancing on its own. The step moves forward only when that method calls goToNextStep.
 */
public class PersonalFinancialInformationFragment extends Fragment implements BlockingStep{



    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until then, so no
     * method that touches them may run before the view has been created.
     */
    @BindView(R.id.etNoofDependants)
    CustomEditText etNoofDependants;
    @BindView(R.id.etNoOfRooms)
    CustomEditText etNoOfRooms;
    @BindView(R.id.etNoofIncomeEarners)
    CustomEditText etNoofIncomeEarners;
    @BindView(R.id.etCustomerNetSalary)
    CustomEditText etCustomerNetSalary;
    @BindView(R.id.etBusinessIncome)
    CustomEditText etBusinessIncome;
    @BindView(R.id.etCustomerPension)
    CustomEditText etCustomerPension;
    @BindView(R.id.etOtherBusinessIncome)
    CustomEditText etOtherBusinessIncome;
    @BindView(R.id.etOtherIncome)
    CustomEditText etOtherIncome;
    /**
     * The income watchers fill this field with the running sum, but it is still validated and
     * submitted as text, like the typed fields.
     */
    @BindView(R.id.etTotalIncome)
    CustomEditText etTotalIncome;
    @BindView(R.id.etSchoolFees)
    CustomEditText etSchoolFees;
    @BindView(R.id.etTransport)
    CustomEditText etTransport;
    @BindView(R.id.etWater)
    CustomEditText etWater;
    @BindView(R.id.etElectricity)
    CustomEditText etElectricity;
    @BindView(R.id.etPhone)
    CustomEditText etPhone;
    @BindView(R.id.etFood)
    CustomEditText etFood;
    @BindView(R.id.etRent)
    CustomEditText etRent;
    @BindView(R.id.etOtherLoanRepayment)
    CustomEditText etOtherLoanRepayment;
    @BindView(R.id.etOtherExpenses)
    CustomEditText etOtherExpenses;
    /**
     * The expense watchers fill this field with the running sum, and onNextClicked checks and
     * submits it like any other field.
     */
    @BindView(R.id.etTotalExpenses)
    CustomEditText etTotalExpenses;
    /**
     * Each of the three spinners shows a "- Required -" placeholder at position 0, followed by
     * fixed options built in onCreateView.
     */
    @BindView(R.id.etDwellingOwnership)
    SearchableSpinner etDwellingOwnership;
    @BindView(R.id.etTypeofDwelling)
    SearchableSpinner etTypeofDwelling;
    @BindView(R.id.etVisualAffordability)
    SearchableSpinner etVisualAffordability;

    /**
     * Holds the last parsed value of each income field, so any one watcher can rebuild the full
     * total without reparsing the other fields. All start at 0, so an untouched field adds
     * nothing. Example: net salary 30000 and business income 5000 typed, the rest untouched, gives
     * a total of 35000.
     */
    private int sum_net_salary = 0;
    private int sum_business_income = 0;
    private int sum_pension = 0;
    private int sum_other_business_income = 0;
    private int sum_other_income = 0;
    /**
     * Caches the nine expense fields in the same way; any expense watcher sums them into
     * etTotalExpenses.
     */
    private int sum_school_fees = 0;
    private int sum_transport = 0;
    private int sum_water = 0;
    private int sum_electricity = 0;
    private int sum_phone = 0;
    private int sum_food = 0;
    private int sum_rent = 0;
    private int sum_loan = 0;
    private int sum_expenses = 0;

    /**
     * Holds the text of the current spinner selection, set by the selection listeners. It is null
     * until a listener fires and "- Required -" while the placeholder is selected.
     */
    private String dwelling_type;
    private String dwelling_ownership;
    private String affordability;

    /**
     * Inflates the layout, binds the fields, and fills the spinners before attaching their
     * listeners, so each adapter exists when selection events start. Returns the inflated view as
     * the fragment's content.
     */
    @SuppressLint("DefaultLocale")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_financial_information, container, false);
        ButterKnife.bind(this, view);

        // The list builders must run after binding, because they set adapters on the bound
        // spinners and need an attached activity as the ArrayAdapter context.
        setListTypeofDwelling(getDwellingType());
        setListDwellingOwnership(getDwellingOwnership());
        setListVisualAffordability(getAffordabilityType());

        // Every income watcher follows one pattern. After a non-empty edit it parses the whole
        // text with Integer.valueOf, stores it in its own sum field, adds the five income sums and
        // writes the result into etTotalIncome. Only afterTextChanged does work; the other two
        // callbacks are required by TextWatcher and left empty.
        etCustomerNetSalary.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped. Clearing a field therefore leaves its last stored number
                // in the sum, and the total text stays unchanged until another income field is
                // edited.
                if(!TextUtils.isEmpty(s)){
                    sum_net_salary = Integer.valueOf(s.toString());
                    int total_income = (sum_net_salary+sum_business_income+sum_pension+sum_other_business_income+sum_other_income);
                    // The DefaultLocale lint warning is suppressed because format uses the
                    // device's default locale. With "%d", 35000 is written as "35000" with no
                    // grouping separators.
                    etTotalIncome.setText(String.format("%d",total_income));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the business income sum, then rebuilds the same five-term income total.
        etBusinessIncome.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {

                if(!TextUtils.isEmpty(s)){
                    sum_business_income = Integer.valueOf(s.toString());
                    int total_income = (sum_net_salary+sum_business_income+sum_pension+sum_other_business_income+sum_other_income);
                    etTotalIncome.setText(String.format("%d",total_income));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the pension sum, then rebuilds the income total from all five cached values.
        etCustomerPension.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_pension = Integer.valueOf(s.toString());
                    int total_income = (sum_net_salary+sum_business_income+sum_pension+sum_other_business_income+sum_other_income);
                    etTotalIncome.setText(String.format("%d",total_income));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the other-business-income sum and rewrites the income total.
        etOtherBusinessIncome.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_other_business_income = Integer.valueOf(s.toString());
                    int total_income = (sum_net_salary+sum_business_income+sum_pension+sum_other_business_income+sum_other_income);
                    etTotalIncome.setText(String.format("%d",total_income));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the other-income sum, the last of the five terms added into etTotalIncome.
        etOtherIncome.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_other_income = Integer.valueOf(s.toString());
                    int total_income = (sum_net_salary+sum_business_income+sum_pension+sum_other_business_income+sum_other_income);
                    etTotalIncome.setText(String.format("%d",total_income));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // The expense watchers mirror the income ones over nine sums and write to etTotalExpenses.
        // Example: school fees 2000 and rent 8000, the rest untouched, shows 10000.
        etSchoolFees.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // As with income, empty text is skipped, so a cleared field keeps its previous
                // number in the expense total.
                if(!TextUtils.isEmpty(s)) {
                    sum_school_fees = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the transport sum and rebuilds the nine-term expense total.
        etTransport.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_transport = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the water sum and rebuilds the expense total.
        etWater.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_water = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the electricity sum and rebuilds the expense total.
        etElectricity.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_electricity = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the phone sum and rebuilds the expense total.
        etPhone.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_phone = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the food sum and rebuilds the expense total.
        etFood.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_food = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the rent sum and rebuilds the expense total.
        etRent.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_rent = Integer.valueOf(s.toString());

                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the loan repayment sum and rebuilds the expense total.
        etOtherLoanRepayment.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_loan = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Updates the other-expenses sum and rebuilds the expense total.
        etOtherExpenses.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    sum_expenses = Integer.valueOf(s.toString());
                    int total_expenses = sum_school_fees+sum_transport+sum_water+sum_electricity+sum_phone+sum_food+sum_rent+sum_loan+sum_expenses;
                    etTotalExpenses.setText(String.format("%d",total_expenses));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        // Stores the selected item's text. Choosing the placeholder stores "- Required -", which
        // onNextClicked treats as missing. onNothingSelected leaves the last stored value in
        // place.
        etDwellingOwnership.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dwelling_ownership = etDwellingOwnership.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Records the dwelling type text in the same way, and it is checked first in
        // onNextClicked.
        etTypeofDwelling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dwelling_type = etTypeofDwelling.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Records the affordability text, which onNextClicked checks after the three count fields.
        etVisualAffordability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                affordability = etVisualAffordability.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    /**
     * Builds the affordability display list: the placeholder first, then each wrapper's name in
     * list order, giving "- Required -", "High", "Medium", "Low". spinner_item_rg renders the
     * closed spinner and spinner_item_rg2 renders the dropdown rows.
     */
    private void setListVisualAffordability(List<AffordabilityWrapper> affordabilityType) {
        List<String> affordabilityNameList = new ArrayList<>();
        // This placeholder text must match the literal compared in onNextClicked exactly;
        // otherwise an unchosen spinner would pass the check.
        affordabilityNameList.add(0,"- Required -");
        for (AffordabilityWrapper affordabilityWrapper : affordabilityType) {
            affordabilityNameList.add(affordabilityWrapper.getAffordability_name());
        }
        // requireNonNull turns a detached fragment into an immediate NullPointerException instead
        // of passing a null context to the adapter.
        ArrayAdapter<String> affordabilityAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.spinner_item_rg,affordabilityNameList);
        affordabilityAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etVisualAffordability.setAdapter(affordabilityAdapter);
    }

    /**
     * Produces "- Required -", "Home Owner", "Leasing" in that order, using the same layouts as
     * the other spinners.
     */
    private void setListDwellingOwnership(List<DwellingOwnershipWrapper> dwellingOwnership) {
        List<String> dwellingOwnershipNameList = new ArrayList<>();
        dwellingOwnershipNameList.add(0,"- Required -");
        for (DwellingOwnershipWrapper dwellingOwnershipWrapper : dwellingOwnership) {
            dwellingOwnershipNameList.add(dwellingOwnershipWrapper.getDwelling_ownership_name());
        }
        ArrayAdapter<String> dwellingOwnershipAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.spinner_item_rg,dwellingOwnershipNameList);
        dwellingOwnershipAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etDwellingOwnership.setAdapter(dwellingOwnershipAdapter);
    }

    /**
     * Produces "- Required -", "Permanent", "Semi Permanent", so a real choice is always at
     * position 1 or later.
     */
    private void setListTypeofDwelling(List<DwellingTypeWrapper> dwellingType) {
        List<String> dwellingTypeNameList = new ArrayList<>();
        dwellingTypeNameList.add(0,"- Required -");
        for (DwellingTypeWrapper dwellingTypeWrapper : dwellingType) {
            dwellingTypeNameList.add(dwellingTypeWrapper.getDwelling_type_name());
        }
        ArrayAdapter<String> dwellingTypeAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.spinner_item_rg,dwellingTypeNameList);
        dwellingTypeAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);
        etTypeofDwelling.setAdapter(dwellingTypeAdapter);
    }

    /**
     * Reads all text fields, then validates them in screen order: dwelling type, ownership, rooms,
     * dependants, income earners, affordability, the five incomes and their total, and the nine
     * expenses and their total. The first failure marks its field and returns without calling the
     * callback. The user stays on this step and sees one error at a time.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Trimming makes a field that holds only spaces count as empty in the checks below.
        // requireNonNull throws if getText returns null.
        String rooms = Objects.requireNonNull(etNoOfRooms.getText()).toString().trim();
        String dependants = Objects.requireNonNull(etNoofDependants.getText()).toString().trim();
        String income_earners = Objects.requireNonNull(etNoofIncomeEarners.getText()).toString().trim();
        String net_salary = Objects.requireNonNull(etCustomerNetSalary.getText()).toString().trim();
        String business_income = Objects.requireNonNull(etBusinessIncome.getText()).toString().trim();
        String pension = Objects.requireNonNull(etCustomerPension.getText()).toString().trim();
        String other_business_income = Objects.requireNonNull(etOtherBusinessIncome.getText()).toString().trim();
        String other_income = Objects.requireNonNull(etOtherIncome.getText()).toString().trim();
        String total_income = Objects.requireNonNull(etTotalIncome.getText()).toString().trim();
        String school_fees = Objects.requireNonNull(etSchoolFees.getText()).toString().trim();
        String transport = Objects.requireNonNull(etTransport.getText()).toString().trim();
        String water = Objects.requireNonNull(etWater.getText()).toString().trim();
        String electricity = Objects.requireNonNull(etElectricity.getText()).toString().trim();
        String phone = Objects.requireNonNull(etPhone.getText()).toString().trim();
        String food = Objects.requireNonNull(etFood.getText()).toString().trim();
        String rent = Objects.requireNonNull(etRent.getText()).toString().trim();
        String loan_repayment = Objects.requireNonNull(etOtherLoanRepayment.getText()).toString().trim();
        String other_expenses = Objects.requireNonNull(etOtherExpenses.getText()).toString().trim();
        String total_expenses = Objects.requireNonNull(etTotalExpenses.getText()).toString().trim();



        // For a spinner, getSelectedView is the displayed row built from spinner_item_rg, cast to
        // TextView. Setting its text changes only what is shown, not the adapter data, so the
        // placeholder entry stays in the list. If no row view exists, the step still blocks but
        // shows no mark.
        if ("- Required -".equals(dwelling_type)) {
            TextView errorText = (TextView) etTypeofDwelling.getSelectedView();
            if (errorText != null) {
                // An empty error message still shows the error icon on the view.
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");
            }
            return;
        }
        if ("- Required -".equals(dwelling_ownership)) {
            TextView errorText = (TextView) etDwellingOwnership.getSelectedView();
            if (errorText != null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");
            }
            return;
        }
        // The count fields only need to be non-empty here; their content is passed on as text
        // without parsing.
        if (TextUtils.isEmpty(rooms)) {
            etNoOfRooms.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(dependants)) {
            etNoofDependants.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(income_earners)) {
            etNoofIncomeEarners.setError("Required");
            return;
        }
        if ("- Required -".equals(affordability)) {
            TextView errorText = (TextView) etVisualAffordability.getSelectedView();
            if (errorText != null) {
                errorText.setError("");
                errorText.setTextColor(getResources().getColor(R.color.colorWarning));
                errorText.setText("Required");
            }
            return;
        }
        if (TextUtils.isEmpty(net_salary)) {
            etCustomerNetSalary.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(business_income)) {
            etBusinessIncome.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(pension)) {
            etCustomerPension.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(other_business_income)) {
            etOtherBusinessIncome.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(other_income)) {
            etOtherIncome.setError("Required");
            return;
        }
        // The watchers normally write the totals, so this check fails only when no field in the
        // group ever held a non-empty value, or when the user cleared the total by hand.
        if (TextUtils.isEmpty(total_income)) {
            etTotalIncome.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(school_fees)) {
            etSchoolFees.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(transport)) {
            etTransport.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(water)) {
            etWater.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(electricity)) {
            etElectricity.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(food)) {
            etFood.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(rent)) {
            etRent.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(loan_repayment)) {
            etOtherLoanRepayment.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(other_expenses)) {
            etOtherExpenses.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(total_expenses)) {
            etTotalExpenses.setError("Required");
            return;
        }


        // Each value goes to the instance from CustomerBus.getInstance() as the trimmed string
        // shown on screen, including the computed totals; nothing is converted to a number at this
        // point.
        CustomerBus customerBus = CustomerBus.getInstance();

        customerBus.setDwelling_type(dwelling_type);
        customerBus.setDwelling_ownership(dwelling_ownership);
        customerBus.setNo_of_rooms(rooms);
        customerBus.setNo_of_dependants(dependants);
        customerBus.setNo_of_income_earners(income_earners);
        customerBus.setVisual_affordability(affordability);
        customerBus.setNet_salary(net_salary);
        customerBus.setBusiness_income(business_income);
        customerBus.setPension(pension);
        customerBus.setOther_business_income(other_business_income);
        customerBus.setOther_income(other_income);
        customerBus.setTotal_income(total_income);
        customerBus.setSchool_fees(school_fees);
        customerBus.setTransport(transport);
        customerBus.setWater(water);
        customerBus.setElectricity(electricity);
        customerBus.setPhone(phone);
        customerBus.setFood(food);
        customerBus.setRent(rent);
        customerBus.setLoan_repayment(loan_repayment);
        customerBus.setOther_expenses(other_expenses);
        customerBus.setTotal_expenses(total_expenses);

        // Writes three values read back from CustomerBus to the debug log. The "" + concatenation
        // prints a null as the text "null" rather than throwing.
        Log.d("Debugggg ", "" + customerBus.getPrimary_phone_number());
        Log.d("Debugggg 2 ", "" + customerBus.getCounty());
        Log.d("Debugggg 2", "" + customerBus.getGender());

        // Advancing only after all the setters have run means the next step sees the bus already
        // holding this step's data.
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }

    /**
     * Returning null reports no verification error, so the stepper goes on to onNextClicked, where
     * all the field checks live.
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
     * Supplies the fixed options for the ownership spinner; the order added here is the order
     * shown after the placeholder.
     */
    private List<DwellingOwnershipWrapper> getDwellingOwnership(){
        List<DwellingOwnershipWrapper> listViewItems = new ArrayList<>();
        listViewItems.add(new DwellingOwnershipWrapper("Home Owner"));
        listViewItems.add(new DwellingOwnershipWrapper("Leasing"));
        return listViewItems;
    }

    /**
     * Supplies the dwelling type options, in the order the spinner displays them.
     */
    private List<DwellingTypeWrapper> getDwellingType(){
        List<DwellingTypeWrapper> listViewItems = new ArrayList<>();
        listViewItems.add(new DwellingTypeWrapper("Permanent"));
        listViewItems.add(new DwellingTypeWrapper("Semi Permanent"));
        return listViewItems;
    }

    /**
     * Supplies the affordability options in display order: High, Medium, Low.
     */
    private List<AffordabilityWrapper> getAffordabilityType(){
        List<AffordabilityWrapper> listViewItems = new ArrayList<>();
        listViewItems.add(new AffordabilityWrapper("High"));
        listViewItems.add(new AffordabilityWrapper("Medium"));
        listViewItems.add(new AffordabilityWrapper("Low"));
        return listViewItems;
    }
}
