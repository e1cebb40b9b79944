/*
 * Holds a single string, apn1, set by the constructor and replaceable through its setter.
 */
package com.jalrorex.customerregistration.data.retrofit;

public class PhoneNumbersWrapper {
    private String apn1;

    public PhoneNumbersWrapper(String apn1) {
        this.apn1 = apn1;
    }

    public String getApn1() {
        return apn1;
    }

    public void setApn1(String apn1) {
        this.apn1 = apn1;
    }
}
