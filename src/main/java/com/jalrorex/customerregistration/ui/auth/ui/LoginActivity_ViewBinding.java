/*
 * Connects LoginActivity's two text fields and its sign-in button to their layout views by id; on
 * unbind it nulls all three fields so the activity no longer holds them.
 */
package com.jalrorex.customerregistration.ui.auth.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.util.CustomEditText;

/**
 * Binds the activity's view fields to views in its layout and clears them again on unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // broken layout shows up as soon as the activity is bound.
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", CustomEditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", CustomEditText.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUsername = null;
    target.editTextPassword = null;
    target.buttonLogin = null;
  }
}
