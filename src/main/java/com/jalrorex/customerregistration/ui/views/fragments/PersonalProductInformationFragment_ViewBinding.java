/*
 * Connects a PersonalProductInformationFragment to the views in its inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. It also wires three validate buttons so their clicks reach the fragment's onClick. The
 * instance keeps the fragment and those three button views so that unbind can later clear every
 * injected field and detach the listeners. The constructor must run first, then unbind exactly
 * once; a second unbind throws.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class PersonalProductInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value here is how unbind detects
   * that the bindings were already cleared.
   */
  private PersonalProductInformationFragment target;

  /**
   * Kept apart from the fragment's field so unbind can remove the click listener from the same
   * view it was attached to, after the fragment's own field has been nulled.
   */
  private View buttonValidateAccNoView;

  private View buttonValidateDealerIdView;

  private View buttonValidateAgentIdView;

  /**
   * Must run on the UI thread with the inflated layout as source. Each findRequiredViewAsType
   * throws, naming the field, when the id is absent or the view has the wrong type, so a layout
   * missing any of these ids stops binding at that view.
   */
  @UiThread
  public PersonalProductInformationFragment_ViewBinding(PersonalProductInformationFragment target,
      View source) {
    this.target = target;

    target.etProduct = Utils.findRequiredViewAsType(source, R.id.etProduct, "field 'etProduct'", SearchableSpinner.class);
    target.etRatePlan = Utils.findRequiredViewAsType(source, R.id.etRatePlan, "field 'etRatePlan'", SearchableSpinner.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", CustomEditText.class);
    target.etAgent = Utils.findRequiredViewAsType(source, R.id.etAgent, "field 'etAgent'", CustomEditText.class);
    target.etDealer = Utils.findRequiredViewAsType(source, R.id.etDealer, "field 'etDealer'", CustomEditText.class);
    target.radioPaymentMethod = Utils.findRequiredViewAsType(source, R.id.radioPaymentMethod, "field 'radioPaymentMethod'", RadioGroup.class);
    target.radioPaymentPlan = Utils.findRequiredViewAsType(source, R.id.radioPaymentPlan, "field 'radioPaymentPlan'", RadioGroup.class);
    target.etContractTerms = Utils.findRequiredViewAsType(source, R.id.etContractTerms, "field 'etContractTerms'", CheckBox.class);
    target.etAllComponents = Utils.findRequiredViewAsType(source, R.id.etAllComponents, "field 'etAllComponents'", CheckBox.class);
    target.etPaymentSteps = Utils.findRequiredViewAsType(source, R.id.etPaymentSteps, "field 'etPaymentSteps'", CheckBox.class);
    // The lookup is split from the cast so the uncast view can be stored for unbind and given a
    // listener; the description names the method because the listener depends on this view.
    View view = Utils.findRequiredView(source, R.id.buttonValidateAccNo, "field 'buttonValidateAccNo' and method 'onClick'");
    target.buttonValidateAccNo = Utils.castView(view, R.id.buttonValidateAccNo, "field 'buttonValidateAccNo'", Button.class);
    buttonValidateAccNoView = view;
    // The debouncing listener passes the clicked view to the fragment's single onClick, so the
    // fragment must tell the three buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAccessory = Utils.findRequiredViewAsType(source, R.id.etAccessory, "field 'etAccessory'", SearchableSpinner.class);
    target.etAccessoryAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccessoryAccountNumber, "field 'etAccessoryAccountNumber'", CustomEditText.class);
    // Unlike the three validate buttons around it, this button and buttonValidatePaymentCode only
    // get a field here, with no click listener attached.
    target.buttonValidateAccessoryAccNo = Utils.findRequiredViewAsType(source, R.id.buttonValidateAccessoryAccNo, "field 'buttonValidateAccessoryAccNo'", Button.class);
    target.etAccessoryDealer = Utils.findRequiredViewAsType(source, R.id.etAccessoryDealer, "field 'etAccessoryDealer'", CustomEditText.class);
    target.etAccessoryAgent = Utils.findRequiredViewAsType(source, R.id.etAccessoryAgent, "field 'etAccessoryAgent'", CustomEditText.class);
    target.linearAccessory = Utils.findRequiredViewAsType(source, R.id.linearAccessory, "field 'linearAccessory'", LinearLayout.class);
    target.etPaymentSearch = Utils.findRequiredViewAsType(source, R.id.etPaymentSearch, "field 'etPaymentSearch'", CustomEditText.class);
    target.buttonValidatePaymentCode = Utils.findRequiredViewAsType(source, R.id.buttonValidatePaymentCode, "field 'buttonValidatePaymentCode'", Button.class);
    view = Utils.findRequiredView(source, R.id.buttonValidateDealerId, "field 'buttonValidateDealerId' and method 'onClick'");
    target.buttonValidateDealerId = Utils.castView(view, R.id.buttonValidateDealerId, "field 'buttonValidateDealerId'", Button.class);
    buttonValidateDealerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonValidateAgentId, "field 'buttonValidateAgentId' and method 'onClick'");
    target.buttonValidateAgentId = Utils.castView(view, R.id.buttonValidateAgentId, "field 'buttonValidateAgentId'", Button.class);
    buttonValidateAgentIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fragment's fields so it no longer holds the views once its view is gone, then
   * detaches the three listeners, each of which captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalProductInformationFragment target = this.target;
    // Reading the target before clearing it makes a repeated call fail fast instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProduct = null;
    target.etRatePlan = null;
    target.etAccountNumber = null;
    target.etAgent = null;
    target.etDealer = null;
    target.radioPaymentMethod = null;
    target.radioPaymentPlan = null;
    target.etContractTerms = null;
    target.etAllComponents = null;
    target.etPaymentSteps = null;
    target.buttonValidateAccNo = null;
    target.etAccessory = null;
    target.etAccessoryAccountNumber = null;
    target.buttonValidateAccessoryAccNo = null;
    target.etAccessoryDealer = null;
    target.etAccessoryAgent = null;
    target.linearAccessory = null;
    target.etPaymentSearch = null;
    target.buttonValidatePaymentCode = null;
    target.buttonValidateDealerId = null;
    target.buttonValidateAgentId = null;

    buttonValidateAccNoView.setOnClickListener(null);
    buttonValidateAccNoView = null;
    buttonValidateDealerIdView.setOnClickListener(null);
    buttonValidateDealerIdView = null;
    buttonValidateAgentIdView.setOnClickListener(null);
    buttonValidateAgentIdView = null;
  }
}
