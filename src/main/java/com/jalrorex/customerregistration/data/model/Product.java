package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product that can be sold to a customer.
 */
@Entity
public class Product {

    @PrimaryKey
    private int id;
    private String name;

    public Product(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
