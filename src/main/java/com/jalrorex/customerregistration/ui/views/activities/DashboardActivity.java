/*
 * Shows the home screen with four buttons. Each button starts its own activity: registration,
 * search, trends or settings.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;

/**
 * The agent's home screen: one entry each for registering a customer, searching customers, the
 * registration trends and the profile.
 */
public class DashboardActivity extends AppCompatActivity {

    @BindView(R.id.buttonRegisterCustomer)
    Button buttonRegisterCustomer;
    @BindView(R.id.buttonSearchCustomer)
    Button buttonSearchCustomer;
    @BindView(R.id.buttonCustomerTrends)
    Button buttonCustomerTrends;
    @BindView(R.id.buttonProfile)
    Button buttonProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The listeners below use the bound button fields, so they must be set after binding.
        ButterKnife.bind(this);

        // Each click starts a new instance and leaves the dashboard on the back stack. Closing the
        // started screen with Up or back therefore lands here again.
        buttonRegisterCustomer.setOnClickListener(v -> startActivity(new Intent(this, AddCustomerActivity.class)));
        buttonSearchCustomer.setOnClickListener(v -> startActivity(new Intent(this, SearchCustomerActivity.class)));
        buttonCustomerTrends.setOnClickListener(v -> startActivity(new Intent(this, CustomerTrendsActivity.class)));
        buttonProfile.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
    }
}
