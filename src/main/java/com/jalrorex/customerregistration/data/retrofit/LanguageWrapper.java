package com.jalrorex.customerregistration.data.retrofit;

/**
 * An SMS language; identity is its numeric id as text.
 */
public class LanguageWrapper {

    private String identity;
    private String name;

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }
}
