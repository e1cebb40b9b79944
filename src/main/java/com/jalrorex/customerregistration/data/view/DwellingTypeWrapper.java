package com.jalrorex.customerregistration.data.view;

/**
 * One fixed choice shown in a spinner.
 */
public class DwellingTypeWrapper {

    private String dwelling_type_name;

    public DwellingTypeWrapper(String dwelling_type_name) {
        this.dwelling_type_name = dwelling_type_name;
    }

    public String getDwelling_type_name() {
        return dwelling_type_name;
    }
}
