// Stand-in for the material-stepper library (not served by any registry here). It shows the
// adapter's steps one at a time, each as a fragment, under the step's title and above a Back and a
// Next button labelled from the step's StepViewModel. Next asks the step's verifyStep(), then a
// BlockingStep's onNextClicked (onCompleteClicked on the last step); the callbacks move the steps.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Each step's fragment is found by the tag "step" plus its position, which showStep gives the
 * fragment when it first adds it, so the Back and Next buttons depend on setAdapter having shown
 * step 0 first.
 */
public class StepperLayout extends LinearLayout {

    private final TextView titleView;
    private final FrameLayout container;
    private final Button backButton;
    private final Button nextButton;
    private AbstractFragmentStepAdapter adapter;
    private int currentPosition = -1;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 16, 0, 16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        container.setId(generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        backButton = new Button(context);
        backButton.setText("Back");
        nextButton = new Button(context);
        buttons.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        backButton.setOnClickListener(v -> onBack());
        nextButton.setOnClickListener(v -> onNext());
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        showStep(0);
    }

    private Step currentStep() {
        return (Step) adapter.getFragmentManager().findFragmentByTag("step" + currentPosition);
    }

    private void onNext() {
        Step step = currentStep();
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
        } else if (currentPosition == adapter.getCount() - 1) {
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            }
        } else if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
        } else {
            showStep(currentPosition + 1);
        }
    }

    private void onBack() {
        Step step = currentStep();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
        } else {
            showStep(currentPosition - 1);
        }
    }

    // Steps already shown are hidden, not destroyed, so each keeps what was entered in it.
    private void showStep(int position) {
        FragmentManager fragmentManager = adapter.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.findFragmentByTag("step" + currentPosition);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment next = fragmentManager.findFragmentByTag("step" + position);
        if (next == null) {
            transaction.add(container.getId(), (Fragment) adapter.createStep(position), "step" + position);
        } else {
            transaction.show(next);
        }
        transaction.commitNow();
        currentPosition = position;
        titleView.setText(adapter.getViewModel(position).getTitle());
        nextButton.setText(adapter.getViewModel(position).getEndButtonLabel());
        backButton.setVisibility(position == 0 ? INVISIBLE : VISIBLE);
        currentStep().onSelected();
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            showStep(currentPosition + 1);
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            showStep(currentPosition - 1);
        }
    }

    /**
     * This callback is empty here, whereas the library's OnCompleteClickedCallback has a
     * complete() method that finishes the stepper and tells its listener, so in this stub the last
     * step's Next does nothing beyond what the step itself does.
     */
    public class OnCompleteClickedCallback {
    }
}
