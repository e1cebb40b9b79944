package com.jalrorex.customerregistration.data.model;

/**
 * One stored photo in the upload reply: the name the server gave the file.
 */
public class Image {

    private String filename;

    public String getFilename() {
        return filename;
    }
}
