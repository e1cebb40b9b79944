/*
 * Holds one accessory row for a Room database: its name, rate name, deposit, financed and cash
 * prices, the type and id of the component it refers to, and a product type name. Room builds the
 * table from these fields and rebuilds rows through the all-field constructor, with the getters
 * and setters giving it access to each column.
 */
package com.jalrorex.customerregistration.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * With no arguments, Room names the table after the class, Accessories, and makes one column per
 * field, named exactly as the field is spelled.
 */
@Entity()
public class Accessories {

    /**
     * Because autoGenerate is on, inserting an object whose id is 0 lets SQLite assign the next
     * row id; any other value is stored as given and can clash with an existing key.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;
    private String name;
    private String rate_name;
    /**
     * The deposit and both prices are ints, so amounts are whole units and no fraction can be
     * held.
     */
    private int deposit;
    private int financed_price;
    private int cash_price;
    private String component_type;
    private int component_id;
    private String product_type_name;

    /**
     * Takes every column in field order, so Room can use it to rebuild a row it reads; passing 0
     * as id leaves the key for the database to assign on insert.
     */
    public Accessories(int id, String name, String rate_name, int deposit, int financed_price, int cash_price, String component_type, int component_id, String product_type_name) {
        this.id = id;
        this.name = name;
        this.rate_name = rate_name;
        this.deposit = deposit;
        this.financed_price = financed_price;
        this.cash_price = cash_price;
        this.component_type = component_type;
        this.component_id = component_id;
        this.product_type_name = product_type_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate_name() {
        return rate_name;
    }

    public void setRate_name(String rate_name) {
        this.rate_name = rate_name;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getFinanced_price() {
        return financed_price;
    }

    public void setFinanced_price(int financed_price) {
        this.financed_price = financed_price;
    }

    public int getCash_price() {
        return cash_price;
    }

    public void setCash_price(int cash_price) {
        this.cash_price = cash_price;
    }

    public String getComponent_type() {
        return component_type;
    }

    public void setComponent_type(String component_type) {
        this.component_type = component_type;
    }

    public int getComponent_id() {
        return component_id;
    }

    public void setComponent_id(int component_id) {
        this.component_id = component_id;
    }

    public String getProduct_type_name() {
        return product_type_name;
    }

    public void setProduct_type_name(String product_type_name) {
        this.product_type_name = product_type_name;
    }
}
