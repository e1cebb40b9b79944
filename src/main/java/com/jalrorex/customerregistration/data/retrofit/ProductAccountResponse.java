/*
 * Holds one string, InventoryID, read and replaced through its getter and setter.
 */
package com.jalrorex.customerregistration.data.retrofit;

public class ProductAccountResponse {
    public String getInventoryID() {
        return InventoryID;
    }

    public void setInventoryID(String inventoryID) {
        InventoryID = inventoryID;
    }

    private String InventoryID;
}
