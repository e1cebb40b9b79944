/*
 * Holds the file paths of four captured photos (national ID, headshot, contract and product) in a
 * ViewModel. As a ViewModel, it keeps these values across configuration changes for the owner it
 * is scoped to.
 */
package com.jalrorex.customerregistration.ui.views.viewmodel;

import androidx.lifecycle.ViewModel;

public class ImagesViewModel extends ViewModel {

  /**
   * Each path stays null until its setter is called, so callers must handle a photo that has not
   * been captured yet.
   */
  private String nationalIdPhotoPath;

  private String customerHeadshotPath;

  private String contractPhotoPath;

  private String productPhotoPath;

  public String getNationalIdPhotoPath() {
    return nationalIdPhotoPath;
  }

  public void setNationalIdPhotoPath(String nationalIdPhotoPath) {
    this.nationalIdPhotoPath = nationalIdPhotoPath;
  }

  public String getCustomerHeadshotPath() {
    return customerHeadshotPath;
  }

  public void setCustomerHeadshotPath(String customerHeadshotPath) {
    this.customerHeadshotPath = customerHeadshotPath;
  }

  public String getContractPhotoPath() {
    return contractPhotoPath;
  }

  public void setContractPhotoPath(String contractPhotoPath) {
    this.contractPhotoPath = contractPhotoPath;
  }

  public String getProductPhotoPath() {
    return productPhotoPath;
  }

  public void setProductPhotoPath(String productPhotoPath) {
    this.productPhotoPath = productPhotoPath;
  }
}
