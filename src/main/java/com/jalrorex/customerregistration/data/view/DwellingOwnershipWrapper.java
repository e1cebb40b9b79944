/*
 * Holds one label for a spinner entry; the constructor sets it once and after that it is only
 * read.
 */
package com.jalrorex.customerregistration.data.view;

/**
 * One fixed choice shown in a spinner.
 */
public class DwellingOwnershipWrapper {

    private String dwelling_ownership_name;

    public DwellingOwnershipWrapper(String dwelling_ownership_name) {
        this.dwelling_ownership_name = dwelling_ownership_name;
    }

    public String getDwelling_ownership_name() {
        return dwelling_ownership_name;
    }
}
