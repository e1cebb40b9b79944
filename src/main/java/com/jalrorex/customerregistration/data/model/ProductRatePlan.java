/*
 * Stores one row per server rate plan, linked to its product through productId, the column that
 * RegistrationDao filters on.
 */
package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A rate plan of the product with id productId.
 */
@Entity
public class ProductRatePlan {

    /**
     * Not generated: the server's id is the key, so a repeated sync overwrites the row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private int productId;
    private boolean eligibleForAccessory;

    public ProductRatePlan(int id, String name, int productId, boolean eligibleForAccessory) {
        this.id = id;
        this.name = name;
        this.productId = productId;
        this.eligibleForAccessory = eligibleForAccessory;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public boolean isEligibleForAccessory() {
        return eligibleForAccessory;
    }
}
