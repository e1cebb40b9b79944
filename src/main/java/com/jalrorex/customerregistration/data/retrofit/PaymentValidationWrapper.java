/*
 * Carries one payment entry as nine mutable fields, each set by the constructor and changeable
 * through its own setter; no method checks or combines the values.
 */
package com.jalrorex.customerregistration.data.retrofit;

public class PaymentValidationWrapper {
    /**
     * Only amount and the String fields have fixed types. date, days, index, isBuyoutPayment and
     * token are Object, so callers must test with instanceof before casting.
     */
    private Object date;
    private Object days;
    /**
     * Boxed Integer: null is possible, and unboxing it for arithmetic throws NullPointerException.
     */
    private Integer amount;
    private Object index;
    private Object isBuyoutPayment;
    private String fromPhoneNumber;
    private Object token;
    private String note;
    private String transactionCode;

    /**
     * The order here is date, days, amount and so on, whereas TransactionWrapper takes the same
     * nine values starting with amount, date, days. Converting between the two by hand needs the
     * arguments reordered, and because date and days are both Object the compiler will not catch a
     * swap.
     */
    public PaymentValidationWrapper(Object date, Object days, Integer amount, Object index, Object isBuyoutPayment, String fromPhoneNumber, Object token, String note, String transactionCode) {
        this.date = date;
        this.days = days;
        this.amount = amount;
        this.index = index;
        this.isBuyoutPayment = isBuyoutPayment;
        this.fromPhoneNumber = fromPhoneNumber;
        this.token = token;
        this.note = note;
        this.transactionCode = transactionCode;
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

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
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

    public String getFromPhoneNumber() {
        return fromPhoneNumber;
    }

    public void setFromPhoneNumber(String fromPhoneNumber) {
        this.fromPhoneNumber = fromPhoneNumber;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

}
