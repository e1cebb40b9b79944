/*
 * Connects the personal-information fragment to the views of its layout. Fields are filled by id
 * lookups, and the validate-phone button also gets a click listener that calls the fragment's
 * onClick. The button view is kept in a field of its own, so unbind can remove that listener after
 * it has nulled the fragment's fields. The fragment reference is both the bound target and the
 * guard against a second unbind.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  private PersonalInformationFragment target;

  /**
   * Kept apart from the fragment's button field, because unbind nulls that field before it
   * detaches the listener from this view.
   */
  private View buttonValidatePhoneNumberView;

  /**
   * Runs on the UI thread. Each required lookup throws IllegalStateException naming the field if
   * the id is missing or the view has another class.
   */
  @UiThread
  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    this.target = target;

    // Holds the button's raw view between the lookup and the cast, so the same object gets both
    // the field and the listener.
    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", CustomEditText.class);
    target.etOccupation = Utils.findRequiredViewAsType(source, R.id.etOccupation, "field 'etOccupation'", SearchableSpinner.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", CustomEditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", CustomEditText.class);
    target.etRegion = Utils.findRequiredViewAsType(source, R.id.etRegion, "field 'etRegion'", SearchableSpinner.class);
    // The layout id here is etCountys while the field is etCounty. The quoted text names the
    // field, so an error message points at etCounty.
    target.etCounty = Utils.findRequiredViewAsType(source, R.id.etCountys, "field 'etCounty'", SearchableSpinner.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown, "field 'etTown'", CustomEditText.class);
    target.etVillage = Utils.findRequiredViewAsType(source, R.id.etVillage, "field 'etVillage'", CustomEditText.class);
    target.etLocationDescription = Utils.findRequiredViewAsType(source, R.id.etLocationDescription, "field 'etLocationDescription'", CustomEditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", SearchableSpinner.class);
    target.etTV = Utils.findRequiredViewAsType(source, R.id.etTV, "field 'etTV'", SearchableSpinner.class);
    target.etFridge = Utils.findRequiredViewAsType(source, R.id.etFridge, "field 'etFridge'", SearchableSpinner.class);
    target.tvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tvPhonePrefix, "field 'tvPhonePrefix'", TextView.class);
    target.tvOtherPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tvOtherPhonePrefix, "field 'tvOtherPhonePrefix'", TextView.class);
    // Found as a plain View first, because the description covers both the field and the onClick
    // method. It is then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.buttonValidatePhoneNumber, "field 'buttonValidatePhoneNumber' and method 'onClick'");
    target.buttonValidatePhoneNumber = Utils.castView(view, R.id.buttonValidatePhoneNumber, "field 'buttonValidatePhoneNumber'", Button.class);
    buttonValidatePhoneNumberView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one, so a rapid double tap normally reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final in the constructor so this listener can capture it. The fragment's
        // onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.etSmartphone = Utils.findRequiredViewAsType(source, R.id.etSmartphone, "field 'etSmartphone'", SearchableSpinner.class);
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.etLanguage, "field 'etLanguage'", SearchableSpinner.class);
    target.etLight = Utils.findRequiredViewAsType(source, R.id.etLight, "field 'etLight'", SearchableSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etOccupation = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.etRegion = null;
    target.etCounty = null;
    target.etTown = null;
    target.etVillage = null;
    target.etLocationDescription = null;
    target.etLocation = null;
    target.etTV = null;
    target.etFridge = null;
    target.tvPhonePrefix = null;
    target.tvOtherPhonePrefix = null;
    target.buttonValidatePhoneNumber = null;
    target.etSmartphone = null;
    target.etLanguage = null;
    target.etLight = null;

    // Uses the saved view, because target.buttonValidatePhoneNumber is already null by this point.
    // Removing the listener stops later clicks from reaching the fragment.
    buttonValidatePhoneNumberView.setOnClickListener(null);
    buttonValidatePhoneNumberView = null;
  }
}
