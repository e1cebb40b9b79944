package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

/**
 * A page of accessories: the total and the rows.
 */
public class AccessoryWrapper {

    private Integer totalItems;
    private List<AccessoryRowWrapper> rows;

    public Integer getTotalItems() {
        return totalItems;
    }

    public List<AccessoryRowWrapper> getRows() {
        return rows;
    }
}
