package com.jalrorex.customerregistration.data.retrofit;

/**
 * A region as the server lists it.
 */
public class RegionWrapper {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
