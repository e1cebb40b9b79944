package com.jalrorex.customerregistration.data.retrofit;

/**
 * A county as the server lists it; parentId is its region's id.
 */
public class CountiesWrapper {

    private int id;
    private int parentId;
    private String name;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }
}
