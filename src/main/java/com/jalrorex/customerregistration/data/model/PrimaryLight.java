package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A primary source of light; light_id is the server's and is unique, so a second sync
 * replaces the row.
 */
@Entity(indices = {@Index(value = "light_id", unique = true)})
public class PrimaryLight {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String light_id;
    private String name;

    public PrimaryLight(int id, String light_id, String name) {
        this.id = id;
        this.light_id = light_id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getLight_id() {
        return light_id;
    }

    public String getName() {
        return name;
    }
}
