/*
 * Binds the verify-ID fragment's views to its fields and clears them again. The constructor looks
 * up each view in the given root by resource id and stores it in the matching field on the
 * fragment. It must run before the fragment touches any of those fields. unbind() sets the same
 * fields back to null and can succeed only once per binding.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.util.CustomEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The binding keeps a reference to the fragment until unbind(), so the fragment stays reachable
 * through this object until then.
 */
public class VerifyIdFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which marks the binding as already cleared.
   */
  private VerifyIdFragment target;

  /**
   * Must run on the UI thread because it reads the view tree. The source is the root view,
   * normally the fragment's inflated layout.
   */
  @UiThread
  public VerifyIdFragment_ViewBinding(VerifyIdFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type. The quoted field name appears only in that error message.
    target.editTextIDNumber = Utils.findRequiredViewAsType(source, R.id.editTextIDNumber, "field 'editTextIDNumber'", CustomEditText.class);
    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    target.textViewIDNumber = Utils.findRequiredViewAsType(source, R.id.textViewIDNumber, "field 'textViewIDNumber'", TextView.class);
    target.textViewFirstName = Utils.findRequiredViewAsType(source, R.id.textViewFirstName, "field 'textViewFirstName'", TextView.class);
    target.textViewLastName = Utils.findRequiredViewAsType(source, R.id.textViewLastName, "field 'textViewLastName'", TextView.class);
    target.textViewGender = Utils.findRequiredViewAsType(source, R.id.textViewGender, "field 'textViewGender'", TextView.class);
    target.textViewDateofBirth = Utils.findRequiredViewAsType(source, R.id.textViewDateofBirth, "field 'textViewDateofBirth'", TextView.class);
    target.cardViewCustomerData = Utils.findRequiredViewAsType(source, R.id.cardViewCustomerData, "field 'cardViewCustomerData'", CardView.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyMainText = Utils.findRequiredViewAsType(source, R.id.tv_empty_main_text, "field 'tvEmptyMainText'", TextView.class);
    target.tvEmptySecondaryText = Utils.findRequiredViewAsType(source, R.id.tv_empty_secondary_text, "field 'tvEmptySecondaryText'", TextView.class);
    target.brokenImageLink = Utils.findRequiredViewAsType(source, R.id.brokenImageLink, "field 'brokenImageLink'", LinearLayout.class);
    target.brokenImageLinkId = Utils.findRequiredViewAsType(source, R.id.brokenImageLinkId, "field 'brokenImageLinkId'", LinearLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", CustomEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", CustomEditText.class);
    target.etDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etDateOfBirth, "field 'etDateOfBirth'", CustomEditText.class);
    // The gender input is a SearchableSpinner from the imported library, not a CustomEditText like
    // the other entry fields.
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", SearchableSpinner.class);
    target.linearLayoutFailedVerification = Utils.findRequiredViewAsType(source, R.id.linearLayoutFailedVerification, "field 'linearLayoutFailedVerification'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyIdFragment target = this.target;
    // A second unbind() fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its fragment reference even
    // though the fields are reset through the local copy.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without holding on to
    // destroyed views.
    target.editTextIDNumber = null;
    target.buttonSearch = null;
    target.textViewIDNumber = null;
    target.textViewFirstName = null;
    target.textViewLastName = null;
    target.textViewGender = null;
    target.textViewDateofBirth = null;
    target.cardViewCustomerData = null;
    target.ivEmptyIcon = null;
    target.tvEmptyMainText = null;
    target.tvEmptySecondaryText = null;
    target.brokenImageLink = null;
    target.brokenImageLinkId = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etDateOfBirth = null;
    target.etGender = null;
    target.linearLayoutFailedVerification = null;
  }
}
