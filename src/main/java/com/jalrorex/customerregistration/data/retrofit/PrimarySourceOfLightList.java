package com.jalrorex.customerregistration.data.retrofit;

/**
 * A primary source of light as the server lists it.
 */
public class PrimarySourceOfLightList {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
