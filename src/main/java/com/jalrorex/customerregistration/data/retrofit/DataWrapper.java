/*
 * Mirrors the customer search reply as nested objects filled by the reply parser: a data block
 * that holds a count and a list of rows.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

/**
 * The customer search reply: the number of customers found and, for each, what the search card
 * shows.
 */
public class DataWrapper {

    /**
     * Stays null when the reply has no data block.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Boxed, so a missing count stays null instead of reading as 0.
         */
        private Integer totalItems;
        private List<Row> rows;

        public Integer getTotalItems() {
            return totalItems;
        }

        public List<Row> getRows() {
            return rows;
        }
    }

    /**
     * Each field is kept as the string the server sent, with no conversion or checks.
     */
    public static class Row {

        private String name;
        private String accountNumber;
        private String phone;
        private String location;
        private String status;
        private String registeredBy;
        private String country;

        public String getName() {
            return name;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getPhone() {
            return phone;
        }

        public String getLocation() {
            return location;
        }

        public String getStatus() {
            return status;
        }

        public String getRegisteredBy() {
            return registeredBy;
        }

        public String getCountry() {
            return country;
        }
    }
}
