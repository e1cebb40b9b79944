/*
 * Carries the same nine values as PaymentValidationWrapper, with identical names and types, as
 * mutable fields set by the constructor and replaceable through setters; nothing is checked or
 * computed.
 */
package com.jalrorex.customerregistration.data.retrofit;

public class TransactionWrapper {
    /**
     * Boxed Integer that may be null; unboxing it for arithmetic throws NullPointerException.
     */
    private Integer amount;
    private Object date;
    private Object days;
    private String fromPhoneNumber;
    private Object index;
    private Object isBuyoutPayment;
    private String note;
    private Object token;
    private String transactionCode;

    /**
     * The order is amount, date, days, fromPhoneNumber, index, isBuyoutPayment, note, token,
     * transactionCode, which is alphabetical and unlike PaymentValidationWrapper's. date, days,
     * index, isBuyoutPayment and token are all Object, so swapping any two of them compiles.
     */
    public TransactionWrapper(Integer amount, Object date, Object days, String fromPhoneNumber, Object index, Object isBuyoutPayment, String note, Object token, String transactionCode) {
        this.amount = amount;
        this.date = date;
        this.days = days;
        this.fromPhoneNumber = fromPhoneNumber;
        this.index = index;
        this.isBuyoutPayment = isBuyoutPayment;
        this.note = note;
        this.token = token;
        this.transactionCode = transactionCode;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public Object getDays() {
        return days;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    public String getFromPhoneNumber() {
        return fromPhoneNumber;
    }

    public void setFromPhoneNumber(String fromPhoneNumber) {
        this.fromPhoneNumber = fromPhoneNumber;
    }

    public Object getIndex() {
        return index;
    }

    public void setIndex(Object index) {
        this.index = index;
    }

    public Object getIsBuyoutPayment() {
        return isBuyoutPayment;
    }

    public void setIsBuyoutPayment(Object isBuyoutPayment) {
        this.isBuyoutPayment = isBuyoutPayment;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

}
