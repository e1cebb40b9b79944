/*
 * Implements the ButterKnife binding for DashboardActivity. The two-argument constructor looks up
 * the four buttons in a view tree and stores them in the activity's fields. The one-argument form
 * passes the window's decor view as that tree. unbind nulls the fields again and may run only once
 * per binding.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;

/**
 * Binds the activity's view fields to views in its layout and clears them again on unbind.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The decor view is the root of the whole window, so any id set by setContentView can be found
    // under it. Binding must therefore happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the tree or the view is not a Button. The quoted field name
    // appears in the exception message.
    target.buttonRegisterCustomer = Utils.findRequiredViewAsType(source, R.id.buttonRegisterCustomer, "field 'buttonRegisterCustomer'", Button.class);
    target.buttonSearchCustomer = Utils.findRequiredViewAsType(source, R.id.buttonSearchCustomer, "field 'buttonSearchCustomer'", Button.class);
    target.buttonCustomerTrends = Utils.findRequiredViewAsType(source, R.id.buttonCustomerTrends, "field 'buttonCustomerTrends'", Button.class);
    target.buttonProfile = Utils.findRequiredViewAsType(source, R.id.buttonProfile, "field 'buttonProfile'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws instead of passing silently. The target reference is cleared first,
    // so only the first call reaches the field assignments.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonRegisterCustomer = null;
    target.buttonSearchCustomer = null;
    target.buttonCustomerTrends = null;
    target.buttonProfile = null;
  }
}
