/*
 * Holds a single AccessoryWrapper reference, set by the constructor and replaceable through the
 * setter, with no null checks.
 */
package com.jalrorex.customerregistration.data.retrofit;

public class AccessoryDataWrapper {

    private AccessoryWrapper data;

    public AccessoryDataWrapper(AccessoryWrapper data) {
        this.data = data;
    }

    public AccessoryWrapper getData() {
        return data;
    }

    public void setData(AccessoryWrapper data) {
        this.data = data;
    }

}
