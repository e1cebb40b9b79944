/*
 * Collects a customer's product choice, account number, dealer, agent and payment details in a
 * stepper step, checks each against remote endpoints, and on completion registers the customer.
 * Picking a product loads its rate plans, and picking a real rate plan fetches that plan's
 * accessories, so the spinners fill in that order. Spinner positions index into parallel id lists
 * whose entry 0 stands for the placeholder row. Validation callbacks record flags and the exact
 * text they approved, and onCompleteClicked compares the current fields against them. Completion
 * writes to the shared CustomerBus, creates the customer, then adds the product with the returned
 * id, then starts the image upload and returns to the dashboard.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.jalrorex.customerregistration.data.model.Accessories;
import com.jalrorex.customerregistration.data.model.Product;
import com.jalrorex.customerregistration.data.model.ProductRatePlan;
import com.jalrorex.customerregistration.data.model.ValidationResponse;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;
import com.jalrorex.customerregistration.data.retrofit.AccessoryRateIdWrapper;
import com.jalrorex.customerregistration.data.retrofit.CustomerProductWrapper;
import com.jalrorex.customerregistration.data.retrofit.CustomerWrapper;
import com.jalrorex.customerregistration.data.retrofit.PaymentValidationWrapper;
import com.jalrorex.customerregistration.data.retrofit.PhoneNumbersWrapper;
import com.jalrorex.customerregistration.data.retrofit.ProductAccountResponse;
import com.jalrorex.customerregistration.data.retrofit.ProductDataWrapper;
import com.jalrorex.customerregistration.data.retrofit.TransactionWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.CustomerInterface;
import com.jalrorex.customerregistration.service.FileUploadService;
import com.jalrorex.customerregistration.ui.views.activities.DashboardActivity;
import com.jalrorex.customerregistration.ui.views.viewmodel.ImagesViewModel;
import com.jalrorex.customerregistration.ui.views.viewmodel.RegistrationViewModel;
import com.jalrorex.customerregistration.ui.views.viewmodel.SettingsViewModel;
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
 * A stepper step whose own verifyStep never blocks, so every check before saving is made in
 * onCompleteClicked, which the stepper calls from its complete button.
 */
public class PersonalProductInformationFragment extends Fragment implements BlockingStep {

    @BindView(R.id.etAccountNumber)
    CustomEditText etAccountNumber;
    @BindView(R.id.etAccessoryAccountNumber)
    CustomEditText etAccessoryAccountNumber;
    @BindView(R.id.etProduct)
    SearchableSpinner etProduct;
    @BindView(R.id.etRatePlan)
    SearchableSpinner etRatePlan;
    @BindView(R.id.etAccessory)
    SearchableSpinner etAccessory;
    @BindView(R.id.etPaymentSearch)
    CustomEditText etPaymentSearch;
    @BindView(R.id.radioPaymentPlan)
    RadioGroup radioPaymentPlan;
    @BindView(R.id.radioPaymentMethod)
    RadioGroup radioPaymentMethod;
    @BindView(R.id.etDealer)
    CustomEditText etDealer;
    @BindView(R.id.buttonValidateDealerId)
    Button buttonValidateDealerId;
    @BindView(R.id.etAgent)
    CustomEditText etAgent;
    @BindView(R.id.buttonValidateAgentId)
    Button buttonValidateAgentId;
    @BindView(R.id.buttonValidateAccNo)
    Button buttonValidateAccNo;
    @BindView(R.id.buttonValidateAccessoryAccNo)
    Button buttonValidateAccessoryAccNo;
    @BindView(R.id.buttonValidatePaymentCode)
    Button buttonValidatePaymentCode;
    @BindView(R.id.linearAccessory)
    LinearLayout linearAccessory;
    @BindView(R.id.etContractTerms)
    CheckBox etContractTerms;
    @BindView(R.id.etAllComponents)
    CheckBox etAllComponents;
    @BindView(R.id.etPaymentSteps)
    CheckBox etPaymentSteps;
    @BindView(R.id.etAccessoryDealer)
    CustomEditText etAccessoryDealer;
    @BindView(R.id.etAccessoryAgent)
    CustomEditText etAccessoryAgent;
    /**
     * Parallel to the product spinner rows: index 0 is "" for the "- Product -" row and index i
     * holds the id of the product shown at row i.
     */
    private ArrayList<String> productId = new ArrayList<>();
    /**
     * Component ids parallel to the accessory spinner rows, with 0 at index 0 for the "- Select
     * Accessory -" row.
     */
    private ArrayList<Integer> accessoryId = new ArrayList<>();
    /**
     * Parallel to the rate plan spinner rows: "" at index 0 for the placeholder, then each plan's
     * id as text.
     */
    private ArrayList<String> rateId = new ArrayList<>();
    /**
     * Holds the same ids as rateId, but with "0" rather than "" for the placeholder row.
     */
    private ArrayList<String> productRateId = new ArrayList<>();
    /**
     * payment_method and payment_plan come from the radio groups; payment and transaction_amount
     * from payment validation; product and customerProductId from the product spinner;
     * customerRateId and rate_plan from the rate plan spinner; rate_name from the accessory
     * spinner. Each stays null until its source sets it.
     */
    private String payment_method, payment_plan, transaction_amount, payment, product, customerRateId,
            customerProductId, rate_plan, rate_name;
    /**
     * One field holds the dialog. Each request overwrites it with a new dialog, and its callbacks
     * dismiss whatever the field holds when they run.
     */
    private ProgressDialog progressDialog;
    private RegistrationViewModel registrationViewModel;
    /**
     * Supplies the settings used here: the bearer token for the API client and the country id for
     * the new customer.
     */
    private dLight app;
    private CustomerInterface customerInterface;
    /**
     * Each flag, and the value it holds for, is set only by the matching validation callback, and
     * onCompleteClicked reads them.
     */
    private boolean accountValidated, dealerIdValidated, agentIdValidated;
    private String validatedAccountNumber, validatedDealerId, validatedAgentId;
    /**
     * Follows the accessory section's visibility and is set at the same points where
     * linearAccessory is shown or hidden.
     */
    private boolean accessoryEnabled = false;
    /**
     * Read from their fields when complete is clicked; only the dealer code is sent, in the
     * customer product request.
     */
    private String accessory_dealer_code;
    private String accessory_agent_code;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_product_information, container, false);

        // Must run before any bound view is touched below; it also wires the @OnClick handler for
        // the three validate buttons.
        ButterKnife.bind(this, view);

        app = (dLight) Objects.requireNonNull(getActivity()).getApplication();
        // The bearer token is read once here, so every call this fragment makes uses the token
        // held at view creation.
        customerInterface = APIClient.getClient(app.settings.getBearerToken()).create(CustomerInterface.class);
        // Scoped to the activity rather than the fragment, so the same RegistrationViewModel
        // instance is shared with other steps of the activity.
        registrationViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(RegistrationViewModel.class);

        // Each emission rebuilds the product spinner and its productId list from scratch.
        registrationViewModel.getAllProducts()
                .observe(this, this::showProducts);

        // The accessory button is wired here by hand because it is not in the @OnClick id list.
        buttonValidateAccessoryAccNo.setOnClickListener(v -> validateAccessoryAccNo());

        radioPaymentMethod.setOnCheckedChangeListener((radioGroup, i) -> {
            // The label text of the checked button is what is stored and later sent, not its view
            // id.
            RadioButton radioButton = radioGroup.findViewById(i);
            payment_method = radioButton.getText().toString().trim();
        });

        radioPaymentPlan.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = radioGroup.findViewById(i);
            payment_plan = radioButton.getText().toString().trim();
        });

        // product selection ..................
        etProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes productId, which showProducts built in step with the
                // spinner rows. For products A (id 5) and B (id 9), the rows are placeholder, A, B
                // and productId is "", "5", "9", so picking B at position 2 gives "9".
                product = etProduct.getSelectedItem().toString();
                customerProductId = productId.get(position);

                // For the placeholder row the id is "", which FetchProductRatePlans ignores, so no
                // rate plans are requested.
                FetchProductRatePlans(customerProductId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // rate plans .................
        etRatePlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the soft keyboard hidden once a rate plan is picked from the searchable
                // spinner.
                Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                rate_plan = etRatePlan.getSelectedItem().toString();
                // The placeholder stores an empty customerRateId. A real id is stored only when a
                // real plan is chosen.
                customerRateId = rateId.get(position);

                // The check is on the label text, so a real plan whose name equals the placeholder
                // text would also skip the accessory fetch.
                if (!rate_plan.equals("- Rate Plan -")) {
                    getAccessoriesForRatePlan(customerRateId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // accessory selection ..........................
        etAccessory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the accessory's display name, which later goes into the customer product
                // request.
                rate_name = etAccessory.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    /**
     * Shows a blocking dialog, fetches the accessories tied to one rate plan, and shows the
     * accessory section only when the response is successful.
     */
    private void getAccessoriesForRatePlan(String rateId) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Getting Accessories...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // enqueue returns at once and the callbacks run later, after the lines at the end of this
        // method have already executed.
        customerInterface.fetchAccessoriesByRateId(rateId)
                .enqueue(new Callback<List<AccessoryRateIdWrapper>>() {
                    @Override
                    public void onResponse(Call<List<AccessoryRateIdWrapper>> call, Response<List<AccessoryRateIdWrapper>> response) {
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();

                            List<AccessoryRateIdWrapper> accessoryRateIdWrappers = response.body();
                            // A successful response with an empty list still shows the section,
                            // with only the placeholder row in the spinner.
                            linearAccessory.setVisibility(View.VISIBLE);
                            accessoryEnabled = true;
                            List<Accessories> accessories = new ArrayList<>();
                            for (AccessoryRateIdWrapper accessory : accessoryRateIdWrappers) {
                                // Each price is cut to an int with intValue, which drops any
                                // fraction toward zero, so 1499.9 becomes 1499. The first argument
                                // is always 0.
                                accessories.add(new Accessories(0, accessory.getName(), accessory.getRateName(), accessory.getDeposit().intValue(), accessory.getFinancedPrice().intValue(), accessory.getCashPrice().intValue(), accessory.getComponentType(), accessory.getComponentId().intValue(), accessory.getProductTypeName()));
                            }
                            showAccessories(accessories);
                        } else {
                            progressDialog.dismiss();

                            // A non-2xx response hides the section, the same as a network failure.
                            linearAccessory.setVisibility(View.GONE);
                            accessoryEnabled = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AccessoryRateIdWrapper>> call, Throwable t) {
                        progressDialog.dismiss();

                        linearAccessory.setVisibility(View.GONE);
                        accessoryEnabled = false;
                    }
                });

        // These run straight after enqueue, before either callback, so the section is hidden while
        // the request is pending and reappears only on success.
        linearAccessory.setVisibility(View.GONE);
        accessoryEnabled = false;
    }


    // get rate plans according to the selected product ......................
    private void FetchProductRatePlans(String id) {
        // An empty id means the placeholder row; otherwise the id is parsed to an Integer and each
        // emission of the returned LiveData rebuilds the rate plan spinner.
        if (!id.isEmpty())
            registrationViewModel.getAllRatePlans(Integer.valueOf(id))
                    .observe(this, this::showRatePlan);
    }

    /**
     * ButterKnife sends all three buttons here, and the view id picks the check to run.
     */
    @OnClick({R.id.buttonValidateAccNo, R.id.buttonValidateDealerId, R.id.buttonValidateAgentId})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonValidateDealerId:
                validateDealerId();
                break;
            case R.id.buttonValidateAccNo:
                validateProductAccNo();
                break;
            case R.id.buttonValidateAgentId:
                validateAgentId();
                break;
        }
    }

    /**
     * Requires at least 9 characters after trimming. For example, "12345678" is rejected with
     * "Invalid Account Number" and "123456789" is sent for validation as type 1.
     */
    private void validateProductAccNo() {
        String accNo = Objects.requireNonNull(etAccountNumber.getText()).toString().trim();
        if (TextUtils.isEmpty(accNo)) {
            etAccountNumber.setError("Kindly Enter Account Number");
        } else if (etAccountNumber.getText().toString().trim().length() < 9) {
            etAccountNumber.setError("Invalid Account Number");
        } else {
            validateAccNo(accNo, 1);
        }
    }

    /**
     * Same pattern as validateProductAccNo but with a 7-character minimum, sending type 2 so only
     * the accessory button reflects the result.
     */
    private void validateAccessoryAccNo() {
        String accNo = Objects.requireNonNull(etAccessoryAccountNumber.getText()).toString().trim();
        if (TextUtils.isEmpty(accNo)) {
            etAccessoryAccountNumber.setError("Kindly Enter Accessory Account Number");
        } else if (etAccessoryAccountNumber.getText().toString().trim().length() < 7) {
            etAccessoryAccountNumber.setError("Invalid Account Number");
        } else {
            validateAccNo(accNo, 2);
        }
    }

    /**
     * The product and accessory validate buttons both land here. Type 1 marks the product account
     * button and any other value marks the accessory one. For a product account with a non-null
     * body the progress dialog is left open and validatePaymentCode dismisses it, so the account
     * check and the payment lookup show as a single wait.
     */
    private void validateAccNo(String accNo, int type) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Validating Account...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        customerInterface.validateAccountNumber(accNo).enqueue(new Callback<ProductAccountResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProductAccountResponse> call, @NonNull Response<ProductAccountResponse> response) {
                // A 2xx response with a null body counts as an invalid account, while a non-2xx
                // response or a network failure is shown as "Failed".
                if (response.isSuccessful()) {
                    ProductAccountResponse accountResponse = response.body();

                    if (type != 1) {
                        progressDialog.dismiss();

                        // An accessory account marks only its own button.
                        buttonValidateAccessoryAccNo.setBackgroundColor(accountResponse == null ? Color.RED : Color.GREEN);
                        buttonValidateAccessoryAccNo.setText(accountResponse == null ? "Invalid" : "Valid");
                    } else if (accountResponse == null) {
                        progressDialog.dismiss();

                        buttonValidateAccNo.setBackgroundColor(Color.RED);
                        buttonValidateAccNo.setText("Invalid");

                        accountValidated = false;
                    } else {
                        // The dialog stays open and the account only becomes validated if the
                        // payment lookup also finds a payment.
                        validatePaymentCode(accNo);
                    }
                } else {
                    // For the accessory type, accountValidated is not changed on any path.
                    progressDialog.dismiss();
                    if (type == 1) {
                        buttonValidateAccNo.setBackgroundColor(Color.RED);
                        buttonValidateAccNo.setText("Failed");

                        accountValidated = false;
                    } else {
                        buttonValidateAccessoryAccNo.setBackgroundColor(Color.RED);
                        buttonValidateAccessoryAccNo.setText("Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductAccountResponse> call, Throwable t) {
                progressDialog.dismiss();

                if (type == 1) {
                    buttonValidateAccNo.setBackgroundColor(Color.RED);
                    buttonValidateAccNo.setText("Failed");

                    accountValidated = false;
                } else {
                    buttonValidateAccessoryAccNo.setBackgroundColor(Color.RED);
                    buttonValidateAccessoryAccNo.setText("Failed");
                }
            }
        });
    }

    /**
     * Second half of product account validation: closes the dialog opened by validateAccNo, treats
     * an empty payment list as invalid, and takes the first payment otherwise. A non-2xx response
     * only closes the dialog and leaves the button and accountValidated as they were.
     */
    private void validatePaymentCode(String accNo) {
        customerInterface.validatePayment(accNo).enqueue(new Callback<List<PaymentValidationWrapper>>() {
            @Override
            public void onResponse(Call<List<PaymentValidationWrapper>> call, Response<List<PaymentValidationWrapper>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    List<PaymentValidationWrapper> paymentValidationWrappers = response.body();
                    if (paymentValidationWrappers.isEmpty()) {
                        buttonValidateAccNo.setBackgroundColor(Color.RED);
                        buttonValidateAccNo.setText("Invalid");

                        accountValidated = false;
                    } else {
                        buttonValidateAccNo.setBackgroundColor(Color.GREEN);
                        buttonValidateAccNo.setText("Valid");

                        // accountValidated becomes true only here, after payment is set just
                        // below, so onCompleteClicked can rely on a payment code once it passes
                        // its account check.
                        accountValidated = true;
                        validatedAccountNumber = accNo;

                        // Only the first entry is used. With two payments returned, index 1 is
                        // ignored.
                        payment = paymentValidationWrappers.get(0).getTransactionCode();
                        // Kept as text and parsed back with Integer.parseInt in
                        // addProductForCustomer.
                        transaction_amount = String.valueOf(paymentValidationWrappers.get(0).getAmount());

                        buttonValidatePaymentCode.setBackgroundColor(Color.GREEN);
                        buttonValidatePaymentCode.setText("Valid");

                        // Fills the payment search field with the code found, and the payment
                        // button is marked valid without a separate check.
                        etPaymentSearch.setText(payment);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PaymentValidationWrapper>> call, Throwable t) {
                progressDialog.dismiss();

                buttonValidateAccNo.setBackgroundColor(Color.RED);
                buttonValidateAccNo.setText("Failed");

                accountValidated = false;
            }
        });
    }

    /**
     * Requires at least 6 characters after trimming, then sends the id as an int parsed with
     * Integer.parseInt.
     */
    private void validateDealerId() {
        String dealerId = Objects.requireNonNull(etDealer.getText()).toString().trim();
        if (TextUtils.isEmpty(dealerId)) {
            etDealer.setError("Kindly Enter Dealer ID");
        } else if (etDealer.getText().toString().trim().length() < 6) {
            etDealer.setError("Invalid Dealer ID");
        } else {
            showProgressDialog("Validating dealer ID...");

            customerInterface.validateDealerId(Integer.parseInt(dealerId)).enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(@NonNull Call<ValidationResponse> call, @NonNull Response<ValidationResponse> response) {
                    progressDialog.dismiss();
                    // Any body whose error code is not 400 counts as valid. A missing body, which
                    // is what a non-2xx response gives in Retrofit, counts as invalid.
                    if (response.body() != null && response.body().getErrorCode() != 400) {
                        dealerIdValidated = true;
                        // Remembered so that onCompleteClicked can insist the dealer field still
                        // holds the exact text that was approved.
                        validatedDealerId = dealerId;

                        buttonValidateDealerId.setBackgroundColor(Color.GREEN);
                        buttonValidateDealerId.setText("Valid");
                    } else {
                        // validatedDealerId keeps its previous value here, but the flag alone
                        // makes onCompleteClicked reject the dealer.
                        dealerIdValidated = false;

                        buttonValidateDealerId.setBackgroundColor(Color.RED);
                        buttonValidateDealerId.setText("Invalid");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ValidationResponse> call, @NonNull Throwable t) {
                    progressDialog.dismiss();

                    buttonValidateDealerId.setBackgroundColor(Color.RED);
                    buttonValidateDealerId.setText("Failed");

                    dealerIdValidated = false;
                }
            });
        }
    }

    /**
     * Same rules as validateDealerId: at least 6 characters, parsed to an int, valid when the body
     * is present and its error code is not 400.
     */
    private void validateAgentId() {
        String agentId = Objects.requireNonNull(etAgent.getText()).toString().trim();
        if (TextUtils.isEmpty(agentId)) {
            etAgent.setError("Kindly Enter Agent ID");
        } else if (etAgent.getText().toString().trim().length() < 6) {
            etAgent.setError("Invalid Agent ID");
        } else {
            showProgressDialog("Validating agent ID...");

            customerInterface.validateAgentId(Integer.parseInt(agentId)).enqueue(new Callback<ValidationResponse>() {
                @Override
                public void onResponse(@NonNull Call<ValidationResponse> call, @NonNull Response<ValidationResponse> response) {
                    progressDialog.dismiss();
                    if (response.body() != null && response.body().getErrorCode() != 400) {
                        agentIdValidated = true;
                        // onCompleteClicked uses the typed agent only while the field still equals
                        // this text.
                        validatedAgentId = agentId;

                        buttonValidateAgentId.setBackgroundColor(Color.GREEN);
                        buttonValidateAgentId.setText("Valid");
                    } else {
                        agentIdValidated = false;

                        buttonValidateAgentId.setBackgroundColor(Color.RED);
                        buttonValidateAgentId.setText("Invalid");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ValidationResponse> call, @NonNull Throwable t) {
                    progressDialog.dismiss();

                    buttonValidateAgentId.setBackgroundColor(Color.RED);
                    buttonValidateAgentId.setText("Failed");

                    agentIdValidated = false;
                }
            });
        }
    }

    /**
     * Replaces the shared progressDialog field with a new non-cancelable indeterminate dialog and
     * shows it.
     */
    private void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    // show the spinners ................
    private void showProducts(List<Product> products) {
        List<String> productNames = new ArrayList<>();
        productNames.add("- Product -");
        productId.clear();
        productId.add("");
        for (Product product : products) {
            productNames.add(product.getName());
            productId.add(String.valueOf(product.getId()));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg,
                productNames);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);

        etProduct.setAdapter(dataAdapter);
    }

    /**
     * Rebuilds the rate plan rows and both id lists together. For plans 3 and 7, the rows are
     * placeholder plus two names, rateId is "", "3", "7" and productRateId is "0", "3", "7".
     */
    private void showRatePlan(List<ProductRatePlan> productRatePlans) {
        List<String> ratePlanNames = new ArrayList<>();
        ratePlanNames.add("- Rate Plan -");
        rateId.clear();
        productRateId.clear();
        rateId.add("");
        productRateId.add("0");
        for (ProductRatePlan productRatePlan : productRatePlans) {
            ratePlanNames.add(productRatePlan.getName());
            rateId.add(String.valueOf(productRatePlan.getId()));
            productRateId.add(String.valueOf(productRatePlan.getId()));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_item_rg,
                ratePlanNames);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);

        etRatePlan.setAdapter(dataAdapter);

    }

    /**
     * Rebuilds the accessory rows with the placeholder first and clears accessoryId so its
     * positions line up with the new rows.
     */
    private void showAccessories(List<Accessories> accessories) {
        List<String> accessoryNames = new ArrayList<>();
        accessoryNames.add("- Select Accessory -");
        accessoryId.clear();
        accessoryId.add(0);
        for (Accessories accessory : accessories) {
            accessoryNames.add(accessory.getName());
            accessoryId.add(accessory.getComponent_id());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.spinner_item_rg, accessoryNames);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_rg2);

        etAccessory.setAdapter(dataAdapter);
    }

    /**
     * Always returns null, so the stepper never stops on this step through verification.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    /**
     * Checks run in a fixed order and only the first failure is reported: account entered, account
     * validated, dealer validated, dealer entered, the three checkboxes, then a product chosen.
     * CustomerBus is a single shared instance, and this method sets only the account, product,
     * ids, dealer, agent and payment fields on it.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // save everything when the complete button is clicked

        String accountNumber = Objects.requireNonNull(etAccountNumber.getText()).toString().trim();
        // Only trimmed, so the comparison below with validatedDealerId is exact and
        // case-sensitive.
        String dealerId = Objects.requireNonNull(etDealer.getText()).toString().trim();

        // The agent defaults to the current user's agent ID. A typed agent ID replaces it only
        // when the field is non-empty and the last agent validation succeeded for that ID.
        String agentId = ViewModelProviders.of(getActivity()).get(SettingsViewModel.class)
                .getCurrentUser("1")
                .getAgentId();

        // only get the agent id when the user has validated it
        if (!etAgent.getText().toString().isEmpty() && agentIdValidated
                && etAgent.getText().toString().trim().equals(validatedAgentId)) {
            agentId = Objects.requireNonNull(etAgent.getText()).toString().trim();
        }

        // Both accessory codes are captured before any check, so they are updated even when a
        // check below stops the save.
        accessory_agent_code = Objects.requireNonNull(etAccessoryAgent.getText()).toString().trim();
        accessory_dealer_code = Objects.requireNonNull(etAccessoryDealer.getText()).toString().trim();

        // The dealer validation check comes before the empty-dealer check. If "123456" was
        // validated and the field now reads "123457", the toast asks for validation again.
        if (TextUtils.isEmpty(accountNumber)) {
            etAccountNumber.setError("Account Number Required");
        } else if (!accountValidated || !accountNumber.equals(validatedAccountNumber)) {
            Toast.makeText(getActivity(), "Please validate the Account Number", Toast.LENGTH_SHORT).show();
        } else if (!dealerIdValidated || !dealerId.equals(validatedDealerId)) {
            Toast.makeText(getActivity(), "Please validate Dealer ID", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(dealerId)) {
            etDealer.setError("Dealer Code Required");
        } else {
            // Each unchecked box stops the save with its own toast, checked in the order contract
            // terms, components, then payment steps.
            if (etContractTerms.isChecked()) {
                if (etAllComponents.isChecked()) {
                    if (etPaymentSteps.isChecked()) {
                        // The product id is sent as a number once the customer exists, so a
                        // product must be chosen before the customer is created.
                        if (TextUtils.isEmpty(customerProductId)) {
                            Toast.makeText(getActivity(), "Please select a Product", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The bus already holds the personal fields from earlier steps, which
                        // makeCustomerRegisterRequest reads alongside the ones set here.
                        CustomerBus customerBus = CustomerBus.getInstance();
                        customerBus.setAccount_number(accountNumber);
                        customerBus.setProduct(product);
                        customerBus.setProductId(customerProductId);
                        // If no rate plan was ever selected, customerRateId is null and
                        // String.valueOf stores the text "null".
                        customerBus.setRateId(String.valueOf(customerRateId));
                        customerBus.setDealer(dealerId);
                        customerBus.setAgent(agentId);
                        customerBus.setPayment(payment);
                        // Only reached when the product, account, dealer and checkbox checks have
                        // all passed.
                        makeCustomerRegisterRequest(customerBus);

                    } else {
                        Toast.makeText(getActivity(), "Check the Payment Steps", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(getActivity(), "Check the Components", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Check the Contract Terms", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the customer payload mostly from CustomerBus fields filled by earlier steps and
     * creates the customer. A successful call hands the returned id to addProductForCustomer with
     * the dialog still open.
     */
    private void makeCustomerRegisterRequest(CustomerBus customerBus) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Registering Customer...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        List<String> secondaryPhones = new ArrayList<>();
        // The list carries one secondary number, the same one also passed as a PhoneNumbersWrapper
        // and as a separate field below.
        secondaryPhones.add(customerBus.getSecondary_contact_phone());

        // "F" from KYC and "FEMALE" chosen by hand map to FEMALE. Any other value is sent as MALE.
        String gender = customerBus.getGender().equals("F") || customerBus.getGender().equals("FEMALE") ? "FEMALE" : "MALE";

        // The county is parsed with Integer.valueOf, the country id comes from app settings, and
        // the occupation is upper-cased before sending. The literal arguments are passed as they
        // stand.
        CustomerWrapper customerWrapper = new CustomerWrapper(secondaryPhones, customerBus.getDate_of_birth(),
                customerBus.getTown(), app.settings.getCountryID(), Integer.valueOf(customerBus.getCounty()),
                "72", null, customerBus.getFirst_name(),
                gender, customerBus.getLast_name(),
                customerBus.getLocation_description(), customerBus.getNational_id(),
                "1", customerBus.getOccupation().toUpperCase(),
                new PhoneNumbersWrapper(customerBus.getSecondary_contact_phone()), customerBus.getLanguageId(),
                customerBus.getPrimary_phone_number(), customerBus.getLightId(),
                customerBus.getSecondary_contact_name(), customerBus.getSecondary_contact_phone(),
                customerBus.getDwelling_type(), customerBus.getDwelling_ownership(),
                customerBus.getNo_of_rooms(), customerBus.getNo_of_dependants(), customerBus.getNo_of_income_earners(),
                customerBus.getVisual_affordability(),
                customerBus.getNet_salary(), customerBus.getBusiness_income(),
                customerBus.getPension(), customerBus.getOther_business_income(),
                customerBus.getOther_income(), customerBus.getTotal_income(),
                customerBus.getSchool_fees(), customerBus.getTransport(),
                customerBus.getWater(), customerBus.getElectricity(),
                customerBus.getPhone(), customerBus.getFood(),
                customerBus.getRent(), customerBus.getLoan_repayment(),
                customerBus.getOther_expenses(), customerBus.getTotal_expenses(),
                customerBus.isOwnsTV(), customerBus.isOwnsFridge(),
                customerBus.isOwnsSmartPhone());

        customerInterface.createCustomer(customerWrapper)
                .enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // The body is unboxed to an int customer id, which the product request
                            // needs, so the product cannot be added before this call succeeds.
                            int customerId = response.body();
                            addProductForCustomer(customerId, customerBus);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), "A server error occurred during registration", Toast.LENGTH_SHORT).show();

                            // On any failure the activity is finished and the dashboard started,
                            // so the entered registration data is left behind.
                            Intent intent = new Intent(getActivity(), DashboardActivity.class);
                            Objects.requireNonNull(getActivity()).finish();
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "A server error occurred during registration", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        Objects.requireNonNull(getActivity()).finish();
                        startActivity(intent);
                    }
                });
    }

    /**
     * Second request of the save. It attaches the chosen product, payment and one transaction to
     * the customer id returned by createCustomer, then ends the activity either way.
     */
    private void addProductForCustomer(int customerId, CustomerBus customerBus) {
        List<TransactionWrapper> transactionWrappers = new ArrayList<>();
        // transaction_amount is set only by a successful payment validation, and the save can run
        // only after one, so it holds the amount text of the first payment found.
        transactionWrappers.add(new TransactionWrapper(Integer.parseInt(transaction_amount),
                null, null, customerBus.getPrimary_phone_number(), null,
                null, "", null, customerBus.getPayment()));

        // The product id is parsed from the CustomerBus text, so it has to be a numeric string,
        // which the non-empty check in onCompleteClicked and the product spinner ids provide.
        ProductDataWrapper productDataWrapper = new ProductDataWrapper(0, 0, true,
                null, 0, null, false, true, Integer.valueOf(customerBus.getProductId()),
                1, 0, 0, null, null, Integer.valueOf(customerBus.getProductId()),
                customerBus.getProduct(), customerBus.getProduct(), null, 0, 0);

        // Combines bus values with fragment fields: payment_method from the radio group,
        // customerRateId and rate_name from the spinners, transaction_amount from payment
        // validation and accessory_dealer_code from its field. The literal arguments are passed as
        // they stand.
        CustomerProductWrapper customerProductWrapper = new CustomerProductWrapper(0, customerBus.getAccount_number(),
                "957", "663", "107",
                false, true, String.valueOf(customerId), productDataWrapper,
                customerBus.getDealer(), true, true, customerBus.getPayment(),
                payment_method, Integer.valueOf(customerBus.getProductId()), customerRateId, customerBus.getAgent(), Integer.parseInt(transaction_amount),
                transactionWrappers, "", null,
                "", customerBus.getProduct(),
                rate_name, 10000, 10000, false, 0,
                false, 17, 18.281535648994517, 68.28153564899452, 0, accessory_dealer_code);

        customerInterface.createCustomerProduct(customerProductWrapper)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(getActivity(), "Customer Registered Successfully!", Toast.LENGTH_SHORT).show();


                            // The image upload starts only after both the customer and the product
                            // calls succeed, using the id the server returned.
                            startImagesUploadingService(customerId);

                            Intent intent = new Intent(getActivity(), DashboardActivity.class);
                            Objects.requireNonNull(getActivity()).finish();
                            startActivity(intent);
                        } else {
                            // A rejected product request still finishes the activity, even though
                            // the customer record was created by the first call.
                            Toast.makeText(getActivity(), "A server error occurred during registration", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(getActivity(), DashboardActivity.class);
                            Objects.requireNonNull(getActivity()).finish();
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "A server error occurred during registration", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        Objects.requireNonNull(getActivity()).finish();
                        startActivity(intent);
                    }
                });
    }

    /**
     * Passes the customer id and the four photo paths held by the activity-scoped ImagesViewModel
     * to FileUploadService as intent extras. Both are read here, before the activity is finished.
     */
    private void startImagesUploadingService(int customerId) {
        ImagesViewModel viewModel = ViewModelProviders.of(getActivity()).get(ImagesViewModel.class);

        Intent serviceIntent = new Intent(getActivity(), FileUploadService.class);
        serviceIntent.putExtra("customerId", customerId);
        serviceIntent.putExtra("nationalIdPhotoPath", viewModel.getNationalIdPhotoPath());
        serviceIntent.putExtra("contractPhotoPath", viewModel.getContractPhotoPath());
        serviceIntent.putExtra("customerHeadshotPath", viewModel.getCustomerHeadshotPath());
        serviceIntent.putExtra("productPhotoPath", viewModel.getProductPhotoPath());

        // The work is handed to the service, so the upload does not depend on this fragment, which
        // is torn down right after when the activity finishes.
        FileUploadService.enqueueWork(getActivity(), serviceIntent);
    }
}
