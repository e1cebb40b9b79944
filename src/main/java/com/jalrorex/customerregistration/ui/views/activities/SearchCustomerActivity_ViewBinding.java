/*
 * Looks up each view of the customer search screen by resource id in a root view, stores it in the
 * matching field of a SearchCustomerActivity, and clears those fields again on unbind. The
 * one-argument constructor uses the activity window's decor view as the root, so the activity's
 * layout must already be set; the other constructor accepts any root. Every lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type, and
 * puts the quoted field name in the message. unbind may succeed once per binding, and a second
 * call throws.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.google.android.material.appbar.AppBarLayout;

public class SearchCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SearchCustomerActivity target;

  @UiThread
  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target) {
    // Delegates with the decor view as root, so the lookups below fail unless the layout
    // containing these ids was already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target, View source) {
    this.target = target;

    // Each line writes straight into a field of target, so those fields cannot be private; the
    // quoted string only labels the error if the lookup fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarMain = Utils.findRequiredViewAsType(source, R.id.appBarMain, "field 'appBarMain'", AppBarLayout.class);
    target.editTextAccountNumber = Utils.findRequiredViewAsType(source, R.id.editTextAccountNumber, "field 'editTextAccountNumber'", CustomEditText.class);
    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.textViewCustomerName, "field 'textViewCustomerName'", TextView.class);
    target.textViewAccountNumber = Utils.findRequiredViewAsType(source, R.id.textViewAccountNumber, "field 'textViewAccountNumber'", TextView.class);
    target.textViewCustomerPhone = Utils.findRequiredViewAsType(source, R.id.textViewCustomerPhone, "field 'textViewCustomerPhone'", TextView.class);
    target.textViewCustomerLocation = Utils.findRequiredViewAsType(source, R.id.textViewCustomerLocation, "field 'textViewCustomerLocation'", TextView.class);
    target.textViewCustomerStatus = Utils.findRequiredViewAsType(source, R.id.textViewCustomerStatus, "field 'textViewCustomerStatus'", TextView.class);
    target.textViewCustomerRegistrer = Utils.findRequiredViewAsType(source, R.id.textViewCustomerRegistrer, "field 'textViewCustomerRegistrer'", TextView.class);
    target.textViewCustomerCountry = Utils.findRequiredViewAsType(source, R.id.textViewCustomerCountry, "field 'textViewCustomerCountry'", TextView.class);
    target.cardViewCustomerData = Utils.findRequiredViewAsType(source, R.id.cardViewCustomerData, "field 'cardViewCustomerData'", CardView.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyMainText = Utils.findRequiredViewAsType(source, R.id.tv_empty_main_text, "field 'tvEmptyMainText'", TextView.class);
    target.tvEmptySecondaryText = Utils.findRequiredViewAsType(source, R.id.tv_empty_secondary_text, "field 'tvEmptySecondaryText'", TextView.class);
    target.brokenImageLink = Utils.findRequiredViewAsType(source, R.id.brokenImageLink, "field 'brokenImageLink'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomerActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the check above.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree it was bound to.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarMain = null;
    target.editTextAccountNumber = null;
    target.buttonSearch = null;
    target.textViewCustomerName = null;
    target.textViewAccountNumber = null;
    target.textViewCustomerPhone = null;
    target.textViewCustomerLocation = null;
    target.textViewCustomerStatus = null;
    target.textViewCustomerRegistrer = null;
    target.textViewCustomerCountry = null;
    target.cardViewCustomerData = null;
    target.ivEmptyIcon = null;
    target.tvEmptyMainText = null;
    target.tvEmptySecondaryText = null;
    target.brokenImageLink = null;
  }
}
