// Stand-in for the material-stepper library (not served by any registry here): a step shown by StepperLayout.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Step {

    /** Null when the step may be left, otherwise the reason it may not. */
    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
