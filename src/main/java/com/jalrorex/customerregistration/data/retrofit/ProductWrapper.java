package com.jalrorex.customerregistration.data.retrofit;

/**
 * A product as the server lists it; text is its name.
 */
public class ProductWrapper {

    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
