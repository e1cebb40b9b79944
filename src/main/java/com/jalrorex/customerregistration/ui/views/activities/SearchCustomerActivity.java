/*
 * Searches customers over the network from a single input field. A trimmed, non-empty query is
 * sent with the bearer token stored in the application settings, while a non-cancelable progress
 * dialog is shown. The reply fills a card with the first matching row, or fills the empty-state
 * panel with a reason. showCustomer and showEmptyState each hide the other's panel, so after every
 * finished search exactly one of the two is visible.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.retrofit.DataWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.CustomerInterface;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds a customer by account number, national ID or phone and shows the first match in a card,
 * or the empty state when there is none.
 */
public class SearchCustomerActivity extends AppCompatActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarMain)
    AppBarLayout appBarMain;
    @BindView(R.id.editTextAccountNumber)
    CustomEditText editTextAccountNumber;
    @BindView(R.id.buttonSearch)
    Button buttonSearch;
    @BindView(R.id.textViewCustomerName)
    TextView textViewCustomerName;
    @BindView(R.id.textViewAccountNumber)
    TextView textViewAccountNumber;
    @BindView(R.id.textViewCustomerPhone)
    TextView textViewCustomerPhone;
    @BindView(R.id.textViewCustomerLocation)
    TextView textViewCustomerLocation;
    @BindView(R.id.textViewCustomerStatus)
    TextView textViewCustomerStatus;
    @BindView(R.id.textViewCustomerRegistrer)
    TextView textViewCustomerRegistrer;
    @BindView(R.id.textViewCustomerCountry)
    TextView textViewCustomerCountry;
    @BindView(R.id.cardViewCustomerData)
    CardView cardViewCustomerData;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty_main_text)
    TextView tvEmptyMainText;
    @BindView(R.id.tv_empty_secondary_text)
    TextView tvEmptySecondaryText;
    @BindView(R.id.brokenImageLink)
    LinearLayout brokenImageLink;

    /**
     * Created once in onCreate from the application's current bearer token, and reused for every
     * search.
     */
    private CustomerInterface customerInterface;
    /**
     * Replaced on each search. The callback dismisses whichever dialog this field holds when the
     * reply arrives.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        ButterKnife.bind(this);

        dLight app = (dLight) getApplication();
        // The application object must be a dLight, because its settings hold the token that the
        // client is built with.
        customerInterface = APIClient.getClient(app.settings.getBearerToken()).create(CustomerInterface.class);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_chevron_left_white_24dp);
        toolbar.setNavigationIcon(upArrow);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        buttonSearch.setOnClickListener(v -> validateUserInput());
    }

    private void validateUserInput() {
        // The text is trimmed, so input made only of spaces counts as empty. For example, "
        // 100200301 " is sent as "100200301".
        String searchInput = Objects.requireNonNull(editTextAccountNumber.getText()).toString().trim();
        if (TextUtils.isEmpty(searchInput)) {
            // The message appears on the field itself and no request is made.
            editTextAccountNumber.setError("Enter Account Number");
            return;
        }
        searchCustomer(searchInput);
    }

    private void searchCustomer(String searchInput) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Searching For Customer...");
        // Because the dialog cannot be cancelled with back, the search button cannot start a
        // second request while one is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The call runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, which is why they can update views directly.
        customerInterface.searchCustomerByAccountNumber(searchInput).enqueue(new Callback<DataWrapper>() {
            @Override
            public void onResponse(@NonNull Call<DataWrapper> call, @NonNull Response<DataWrapper> response) {
                progressDialog.dismiss();
                // Any non-2xx status, or a 2xx reply with no body, ends up in the "Search Failed"
                // branch below.
                if (response.isSuccessful() && response.body() != null) {
                    DataWrapper.Data data = response.body().getData();
                    // A null or zero total means no match. With a total such as 3, only
                    // rows.get(0) is shown.
                    if (data.getTotalItems() != null && data.getTotalItems() > 0) {
                        showCustomer(data.getRows().get(0));
                    } else {
                        showEmptyState("Customer Not Found", "No customer matches " + searchInput);
                    }
                } else {
                    showEmptyState("Search Failed", "The server could not search customers");
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataWrapper> call, @NonNull Throwable t) {
                // Reached when there is no usable HTTP reply at all, such as a connection failure
                // or a body that could not be parsed.
                progressDialog.dismiss();
                showEmptyState("Search Failed", "Ooops, a server error occurred");
            }
        });
    }

    private void showCustomer(DataWrapper.Row customer) {
        // The empty-state panel is hidden first, so an earlier failure message does not remain
        // visible next to the card.
        brokenImageLink.setVisibility(View.GONE);
        cardViewCustomerData.setVisibility(View.VISIBLE);
        textViewCustomerName.setText(customer.getName());
        textViewAccountNumber.setText(customer.getAccountNumber());
        textViewCustomerPhone.setText(customer.getPhone());
        textViewCustomerLocation.setText(customer.getLocation());
        textViewCustomerStatus.setText(customer.getStatus());
        textViewCustomerRegistrer.setText(customer.getRegisteredBy());
        textViewCustomerCountry.setText(customer.getCountry());
    }

    private void showEmptyState(String mainText, String secondaryText) {
        // The card is hidden here, so a customer found by an earlier search disappears when a
        // later one fails.
        cardViewCustomerData.setVisibility(View.GONE);
        brokenImageLink.setVisibility(View.VISIBLE);
        tvEmptyMainText.setText(mainText);
        tvEmptySecondaryText.setText(secondaryText);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
