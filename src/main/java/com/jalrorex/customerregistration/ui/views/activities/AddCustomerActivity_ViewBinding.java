/*
 * Connects AddCustomerActivity's title, toolbar, app bar and stepper fields to the views with
 * matching ids, and sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument constructor searches any view root it is given.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.stepper.StepperLayout;

public class AddCustomerActivity_ViewBinding implements Unbinder {
  private AddCustomerActivity target;

  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type, so the layout must contain all four views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarMain = Utils.findRequiredViewAsType(source, R.id.appBarMain, "field 'appBarMain'", AppBarLayout.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarMain = null;
    target.stepperLayout = null;
  }
}
