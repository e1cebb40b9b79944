package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A region of the agent's country, kept under the server's id so a second sync replaces it.
 */
@Entity
public class Region {

    @PrimaryKey
    private int id;
    private String name;

    public Region(int id, String name) {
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
