// Stand-in for the material-stepper library (not served by any registry here): a step's title and end button label.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private CharSequence title;
    private CharSequence endButtonLabel;

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getEndButtonLabel() {
        return endButtonLabel;
    }

    public static class Builder {

        private final StepViewModel viewModel = new StepViewModel();

        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            viewModel.title = title;
            return this;
        }

        public Builder setEndButtonLabel(CharSequence endButtonLabel) {
            viewModel.endButtonLabel = endButtonLabel;
            return this;
        }

        public StepViewModel create() {
            return viewModel;
        }
    }
}
