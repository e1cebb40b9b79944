package com.jalrorex.customerregistration.data.view;

/**
 * One fixed choice shown in a spinner.
 */
public class LocationWrapper {

    private String location;

    public LocationWrapper(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
