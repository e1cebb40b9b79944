/*
 * Sets up the customer registration screen. It binds the layout's views, puts a back chevron on
 * the toolbar that closes the screen, and hands the stepper a MyStepperAdapter, built from the
 * fragment manager and this activity, which supplies the steps.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.ui.views.adapter.MyStepperAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.stepper.StepperLayout;

import java.util.Objects;

/**
 * Registers a customer in the five steps of MyStepperAdapter.
 */
public class AddCustomerActivity extends AppCompatActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarMain)
    AppBarLayout appBarMain;
    @BindView(R.id.stepperLayout)
    StepperLayout stepperLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        // The binding must come after setContentView, because it looks the views up in that
        // layout. Before it, toolbar and stepperLayout are still null.
        ButterKnife.bind(this);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_chevron_left_white_24dp);
        toolbar.setNavigationIcon(upArrow);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only once setSupportActionBar has run, so these
        // calls must stay in this order. The next line relies on the same non-null result.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        stepperLayout.setAdapter(new MyStepperAdapter(getSupportFragmentManager(), this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity instead of opening a parent, so the user returns to the screen
        // beneath it on the back stack.
        finish();
        return true;
    }
}
