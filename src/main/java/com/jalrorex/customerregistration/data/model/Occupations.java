package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * An occupation; occupation_id is the server's and is unique, so a second sync replaces the row.
 */
@Entity(indices = {@Index(value = "occupation_id", unique = true)})
public class Occupations {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String occupation_id;
    private String name;

    public Occupations(int id, String occupation_id, String name) {
        this.id = id;
        this.occupation_id = occupation_id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getOccupation_id() {
        return occupation_id;
    }

    public String getName() {
        return name;
    }
}
