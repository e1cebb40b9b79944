/*
 * Wires the financial-information fragment's form fields to the views of an inflated layout, and
 * clears them again when the binding is released. The constructor looks up each view by resource
 * id through ButterKnife's Utils and stores it straight into the matching field of the fragment,
 * so the fragment must expose those fields to this package. unbind nulls the same fields and drops
 * its own reference to the fragment. That reference is also the flag that shows whether clearing
 * has already happened, so a binding can be released only once.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class PersonalFinancialInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set in the constructor and set to null by unbind,
   * which uses the null to detect a second call.
   */
  private PersonalFinancialInformationFragment target;

  /**
   * Must run on the UI thread, since it reads views from the hierarchy under source. Each lookup
   * throws IllegalStateException, naming the field given in the quoted text, if the id is absent
   * from source or the view is not of the stated class, so a layout missing any of these widgets
   * fails here rather than later.
   */
  @UiThread
  public PersonalFinancialInformationFragment_ViewBinding(PersonalFinancialInformationFragment target,
      View source) {
    this.target = target;

    // Dwelling type, dwelling ownership and visual affordability are SearchableSpinner pickers;
    // every other field is a CustomEditText input.
    target.etTypeofDwelling = Utils.findRequiredViewAsType(source, R.id.etTypeofDwelling, "field 'etTypeofDwelling'", SearchableSpinner.class);
    target.etDwellingOwnership = Utils.findRequiredViewAsType(source, R.id.etDwellingOwnership, "field 'etDwellingOwnership'", SearchableSpinner.class);
    target.etNoOfRooms = Utils.findRequiredViewAsType(source, R.id.etNoOfRooms, "field 'etNoOfRooms'", CustomEditText.class);
    target.etNoofDependants = Utils.findRequiredViewAsType(source, R.id.etNoofDependants, "field 'etNoofDependants'", CustomEditText.class);
    target.etNoofIncomeEarners = Utils.findRequiredViewAsType(source, R.id.etNoofIncomeEarners, "field 'etNoofIncomeEarners'", CustomEditText.class);
    target.etVisualAffordability = Utils.findRequiredViewAsType(source, R.id.etVisualAffordability, "field 'etVisualAffordability'", SearchableSpinner.class);
    target.etCustomerNetSalary = Utils.findRequiredViewAsType(source, R.id.etCustomerNetSalary, "field 'etCustomerNetSalary'", CustomEditText.class);
    target.etBusinessIncome = Utils.findRequiredViewAsType(source, R.id.etBusinessIncome, "field 'etBusinessIncome'", CustomEditText.class);
    target.etCustomerPension = Utils.findRequiredViewAsType(source, R.id.etCustomerPension, "field 'etCustomerPension'", CustomEditText.class);
    target.etOtherBusinessIncome = Utils.findRequiredViewAsType(source, R.id.etOtherBusinessIncome, "field 'etOtherBusinessIncome'", CustomEditText.class);
    target.etOtherIncome = Utils.findRequiredViewAsType(source, R.id.etOtherIncome, "field 'etOtherIncome'", CustomEditText.class);
    // The total fields are bound like any other input; nothing here derives them from the income
    // or expense fields.
    target.etTotalIncome = Utils.findRequiredViewAsType(source, R.id.etTotalIncome, "field 'etTotalIncome'", CustomEditText.class);
    target.etSchoolFees = Utils.findRequiredViewAsType(source, R.id.etSchoolFees, "field 'etSchoolFees'", CustomEditText.class);
    target.etTransport = Utils.findRequiredViewAsType(source, R.id.etTransport, "field 'etTransport'", CustomEditText.class);
    target.etWater = Utils.findRequiredViewAsType(source, R.id.etWater, "field 'etWater'", CustomEditText.class);
    target.etElectricity = Utils.findRequiredViewAsType(source, R.id.etElectricity, "field 'etElectricity'", CustomEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", CustomEditText.class);
    target.etFood = Utils.findRequiredViewAsType(source, R.id.etFood, "field 'etFood'", CustomEditText.class);
    target.etRent = Utils.findRequiredViewAsType(source, R.id.etRent, "field 'etRent'", CustomEditText.class);
    target.etOtherLoanRepayment = Utils.findRequiredViewAsType(source, R.id.etOtherLoanRepayment, "field 'etOtherLoanRepayment'", CustomEditText.class);
    target.etOtherExpenses = Utils.findRequiredViewAsType(source, R.id.etOtherExpenses, "field 'etOtherExpenses'", CustomEditText.class);
    target.etTotalExpenses = Utils.findRequiredViewAsType(source, R.id.etTotalExpenses, "field 'etTotalExpenses'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFinancialInformationFragment target = this.target;
    // Calling unbind twice throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old views once its view is gone; any
    // access after this sees null.
    target.etTypeofDwelling = null;
    target.etDwellingOwnership = null;
    target.etNoOfRooms = null;
    target.etNoofDependants = null;
    target.etNoofIncomeEarners = null;
    target.etVisualAffordability = null;
    target.etCustomerNetSalary = null;
    target.etBusinessIncome = null;
    target.etCustomerPension = null;
    target.etOtherBusinessIncome = null;
    target.etOtherIncome = null;
    target.etTotalIncome = null;
    target.etSchoolFees = null;
    target.etTransport = null;
    target.etWater = null;
    target.etElectricity = null;
    target.etPhone = null;
    target.etFood = null;
    target.etRent = null;
    target.etOtherLoanRepayment = null;
    target.etOtherExpenses = null;
    target.etTotalExpenses = null;
  }
}
