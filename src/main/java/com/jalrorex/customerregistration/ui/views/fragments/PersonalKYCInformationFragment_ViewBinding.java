/*
 * Binds the KYC fragment's four camera cards and four status images to views from its layout, and
 * clears them again on unbind. The constructor must run on the UI thread and fails with
 * IllegalStateException if any id is missing or has another class. unbind nulls each field and the
 * stored target, and a second call throws. No listeners are set here; the fragment attaches its
 * card click handlers itself after binding.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;

public class PersonalKYCInformationFragment_ViewBinding implements Unbinder {
  private PersonalKYCInformationFragment target;

  @UiThread
  public PersonalKYCInformationFragment_ViewBinding(PersonalKYCInformationFragment target,
      View source) {
    this.target = target;

    target.cardViewNationalID = Utils.findRequiredViewAsType(source, R.id.cardViewNationalID, "field 'cardViewNationalID'", CardView.class);
    target.cardViewHeadShot = Utils.findRequiredViewAsType(source, R.id.cardViewHeadShot, "field 'cardViewHeadShot'", CardView.class);
    target.cardViewSignedContract = Utils.findRequiredViewAsType(source, R.id.cardViewSignedContract, "field 'cardViewSignedContract'", CardView.class);
    // Field and id share the spelling cardViewProducAccountNumber. It is the card the fragment
    // uses for capture request 3.
    target.cardViewProducAccountNumber = Utils.findRequiredViewAsType(source, R.id.cardViewProducAccountNumber, "field 'cardViewProducAccountNumber'", CardView.class);
    target.imageViewNationalID = Utils.findRequiredViewAsType(source, R.id.imageViewNationalID, "field 'imageViewNationalID'", ImageView.class);
    target.imageViewHeadShot = Utils.findRequiredViewAsType(source, R.id.imageViewHeadShot, "field 'imageViewHeadShot'", ImageView.class);
    target.imageViewSignedContract = Utils.findRequiredViewAsType(source, R.id.imageViewSignedContract, "field 'imageViewSignedContract'", ImageView.class);
    target.imageViewAccNo = Utils.findRequiredViewAsType(source, R.id.imageViewAccNo, "field 'imageViewAccNo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalKYCInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.cardViewNationalID = null;
    target.cardViewHeadShot = null;
    target.cardViewSignedContract = null;
    target.cardViewProducAccountNumber = null;
    target.imageViewNationalID = null;
    target.imageViewHeadShot = null;
    target.imageViewSignedContract = null;
    target.imageViewAccNo = null;
  }
}
