package com.jalrorex.customerregistration.data.retrofit;

/**
 * The number of customers registered on one day.
 */
public class TotalWrapper {

    private int count;
    private String dateString;

    public int getCount() {
        return count;
    }

    public String getDateString() {
        return dateString;
    }
}
