package com.jalrorex.customerregistration.data.view;

/**
 * One fixed choice shown in a spinner.
 */
public class AffordabilityWrapper {

    private String affordability_name;

    public AffordabilityWrapper(String affordability_name) {
        this.affordability_name = affordability_name;
    }

    public String getAffordability_name() {
        return affordability_name;
    }
}
