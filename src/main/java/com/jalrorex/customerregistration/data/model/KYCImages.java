package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A customer photo on this device, by file name and the customer's ID number, with whether
 * it has reached the server.
 */
@Entity
public class KYCImages {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String id_number;
    private boolean synced;

    public KYCImages(int id, String name, String id_number, boolean synced) {
        this.id = id;
        this.name = name;
        this.id_number = id_number;
        this.synced = synced;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getId_number() {
        return id_number;
    }

    public boolean isSynced() {
        return synced;
    }
}
