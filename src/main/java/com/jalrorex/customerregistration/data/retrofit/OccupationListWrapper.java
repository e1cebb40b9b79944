package com.jalrorex.customerregistration.data.retrofit;

/**
 * An occupation as the server lists it.
 */
public class OccupationListWrapper {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
