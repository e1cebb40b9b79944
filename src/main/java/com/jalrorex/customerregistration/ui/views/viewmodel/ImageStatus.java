package com.jalrorex.customerregistration.ui.views.viewmodel;

/**
 * The new upload status of the photo record with this name and ID number.
 */
public class ImageStatus {

    private boolean synced;
    private String name;
    private String id_number;

    public ImageStatus(boolean synced, String name, String id_number) {
        this.synced = synced;
        this.name = name;
        this.id_number = id_number;
    }

    public boolean isSynced() {
        return synced;
    }

    public String getName() {
        return name;
    }

    public String getId_number() {
        return id_number;
    }
}
