/*
 * Gson fills this object from a JSON response: four photo strings under capitalised keys and a
 * list of Image entries under the lowercase key images.
 */
package com.jalrorex.customerregistration.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImagesResponse {
    /**
     * SerializedName ties each field to its exact JSON key, so spelling and case must match the
     * response; Expose keeps the field included even when Gson is built to skip fields that lack
     * it.
     */
    @SerializedName("ContractPhoto")
    @Expose
    private String contractPhoto;
    @SerializedName("CustomerHeadshot")
    @Expose
    private String customerHeadshot;
    @SerializedName("NationalIdPhoto")
    @Expose
    private String nationalIdPhoto;
    @SerializedName("ProductPhoto")
    @Expose
    private String productPhoto;
    /**
     * images stays null, not empty, when the key is missing from the JSON, so code reading it has
     * to handle null before iterating.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images = null;

    public String getNationalIdPhoto() {
        return nationalIdPhoto;
    }

    public void setNationalIdPhoto(String nationalIdPhoto) {
        this.nationalIdPhoto = nationalIdPhoto;
    }

    public String getCustomerHeadshot() {
        return customerHeadshot;
    }

    public void setCustomerHeadshot(String customerHeadshot) {
        this.customerHeadshot = customerHeadshot;
    }

    public String getContractPhoto() {
        return contractPhoto;
    }

    public void setContractPhoto(String contractPhoto) {
        this.contractPhoto = contractPhoto;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
