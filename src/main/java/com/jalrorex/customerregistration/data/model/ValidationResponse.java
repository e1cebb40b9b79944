package com.jalrorex.customerregistration.data.model;

/**
 * A check's answer: errorCode 400 means not valid; message carries the detail, or the country's
 * phone prefix for that call.
 */
public class ValidationResponse {

    private String message;
    private int errorCode;

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
