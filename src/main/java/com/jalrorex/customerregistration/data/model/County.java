package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A county; parentId is the id of the region it lies in.
 */
@Entity
public class County {

    @PrimaryKey
    private int id;
    private int parentId;
    private String name;

    public County(int id, int parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }
}
