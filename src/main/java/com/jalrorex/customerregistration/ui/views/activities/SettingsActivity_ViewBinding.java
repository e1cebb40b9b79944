/*
 * Finds each settings-screen view by resource id in a root view, writes it into the matching field
 * of a SettingsActivity, and nulls those fields on unbind. The one-argument constructor searches
 * the window's decor view, so it works only after setContentView; SettingsActivity.onCreate meets
 * this by calling ButterKnife.bind right after setting its layout. A missing id or a view of the
 * wrong type makes the lookup throw, naming the field in the message.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; null once unbind has run.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Fields are assigned directly, so they must stay non-private in SettingsActivity and sit in
    // the same package.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarMain = Utils.findRequiredViewAsType(source, R.id.appBarMain, "field 'appBarMain'", AppBarLayout.class);
    target.textViewFullName = Utils.findRequiredViewAsType(source, R.id.textViewFullName, "field 'textViewFullName'", TextView.class);
    target.textViewEmailAddress = Utils.findRequiredViewAsType(source, R.id.textViewEmailAddress, "field 'textViewEmailAddress'", TextView.class);
    target.textViewRole = Utils.findRequiredViewAsType(source, R.id.textViewRole, "field 'textViewRole'", TextView.class);
    target.textViewActive = Utils.findRequiredViewAsType(source, R.id.textViewActive, "field 'textViewActive'", TextView.class);
    target.textViewLocked = Utils.findRequiredViewAsType(source, R.id.textViewLocked, "field 'textViewLocked'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textViewAppVersion = Utils.findRequiredViewAsType(source, R.id.textViewAppVersion, "field 'textViewAppVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind, which throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    // Drops each view reference so the activity no longer holds the bound view tree.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarMain = null;
    target.textViewFullName = null;
    target.textViewEmailAddress = null;
    target.textViewRole = null;
    target.textViewActive = null;
    target.textViewLocked = null;
    target.linearLayout = null;
    target.textViewAppVersion = null;
  }
}
