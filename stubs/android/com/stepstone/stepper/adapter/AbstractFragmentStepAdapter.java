// Stand-in for the material-stepper library (not served by any registry here): supplies StepperLayout's steps as fragments.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter {

    private final FragmentManager fragmentManager;
    protected final Context context;

    public AbstractFragmentStepAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    /** The fragment manager the steps are shown with. */
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /** A new step (a Fragment) for the position. */
    public abstract Step createStep(int position);

    public abstract int getCount();

    @NonNull
    public abstract StepViewModel getViewModel(int position);
}
