/*
 * Supplies the pages of a registration flow to the stepstone stepper: createStep builds the
 * fragment for a position, and getViewModel supplies the title and end-button label shown for it.
 * Positions 0 to 4 map, in order, to ID verification, personal info, KYC, financial info and
 * product info, and only the last step's button reads "Register Customer". getCount reports 5, so
 * the stepper asks for positions 0 through 4; the else branches give any other position the
 * personal info fragment and the ID details labels. Each fragment receives an arguments Bundle
 * that holds its own position.
 */
package com.jalrorex.customerregistration.ui.views.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jalrorex.customerregistration.ui.views.fragments.PersonalFinancialInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalKYCInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalProductInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.VerifyIdFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class MyStepperAdapter extends AbstractFragmentStepAdapter {

    /**
     * Bundle key under which each step's position is stored, shared by all five steps.
     */
    private static final String CURRENT_STEP_POSITION_KEY = "";
    /**
     * The FragmentManager and Context are passed to the library base class; getViewModel later
     * reads the inherited context field.
     */
    public MyStepperAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }


    @Override
    public Step createStep(int position) {
        if (position == 0){
            final VerifyIdFragment firstStep = new VerifyIdFragment();
            Bundle b = new Bundle();
            b.putInt(CURRENT_STEP_POSITION_KEY, position);
            // Arguments are attached before the fragment is returned, so they are available once
            // the fragment is created.
            firstStep.setArguments(b);
            return firstStep;
        } else if (position == 1){
            final PersonalInformationFragment secondStep = new PersonalInformationFragment();
            Bundle b = new Bundle();
            b.putInt(CURRENT_STEP_POSITION_KEY, position);
            secondStep.setArguments(b);
            return secondStep;
        } else if (position == 2){
            final PersonalKYCInformationFragment thirdStep = new PersonalKYCInformationFragment();
            Bundle b = new Bundle();
            b.putInt(CURRENT_STEP_POSITION_KEY, position);
            thirdStep.setArguments(b);
            return thirdStep;
        } else if (position == 3){
            final PersonalFinancialInformationFragment fourthStep = new PersonalFinancialInformationFragment();
            Bundle b = new Bundle();
            b.putInt(CURRENT_STEP_POSITION_KEY, position);
            fourthStep.setArguments(b);
            return fourthStep;
        } else if (position == 4){
            final PersonalProductInformationFragment fifthStep = new PersonalProductInformationFragment();
            Bundle b = new Bundle();
            b.putInt(CURRENT_STEP_POSITION_KEY, position);
            fifthStep.setArguments(b);
            return fifthStep;
        } else {
            // Reached only for positions outside 0 to 4; it reuses the second step's fragment type
            // but still stores the position it was asked for.
            final PersonalInformationFragment defaultStep = new PersonalInformationFragment();
            Bundle b = new Bundle();
            b.putInt(CURRENT_STEP_POSITION_KEY, position);
            defaultStep.setArguments(b);
            return defaultStep;
        }
    }

    @Override
    public int getCount() {
        // Must match the explicit branches in createStep and getViewModel; a larger count with no
        // new branches would show fallback steps.
        return  5;
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        StepViewModel stepViewModel;
        if (position == 0){
            stepViewModel = new StepViewModel.Builder(context)
                    .setTitle("ID Details")
                    .setEndButtonLabel("Proceed")
                    .create();
        } else if (position == 1){
            stepViewModel = new StepViewModel.Builder(context)
                    .setTitle("Customer Info")
                    .setEndButtonLabel("Proceed")
                    .create();
        } else if (position == 2){
            stepViewModel = new StepViewModel.Builder(context)
                    .setTitle("KYC")
                    .setEndButtonLabel("Proceed")
                    .create();
        } else if (position == 3){
            stepViewModel = new StepViewModel.Builder(context)
                    .setTitle("Financial Info")
                    .setEndButtonLabel("Proceed")
                    .create();
        } else if (position == 4){
            stepViewModel = new StepViewModel.Builder(context)
                    .setTitle("Product Info")
                    .setEndButtonLabel("Register Customer")
                    .create();
        } else {
            // The fallback for out-of-range positions repeats position 0's title and label.
            stepViewModel = new StepViewModel.Builder(context)
                    .setTitle("ID Details")
                    .setEndButtonLabel("Proceed")
                    .create();
        }
        return stepViewModel;
    }
}
