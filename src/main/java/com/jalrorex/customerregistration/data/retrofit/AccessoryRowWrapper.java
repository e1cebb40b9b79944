/*
 * Holds the same twenty-eight fields as AccessoryRateIdWrapper, in the same order and with the
 * same constructor signature, as a mutable record read and replaced through plain getters and
 * setters. Neither class extends the other, so moving a record between them means passing each
 * value across by hand. Neither overrides equals, so two instances holding identical values still
 * compare unequal. Every value, null included, is stored and returned unchanged, with no
 * validation and no link between related fields.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class AccessoryRowWrapper {

    private String name;
    private String rateName;
    /**
     * The three price fields are independent Integers, so no rule keeps the deposit at or below
     * the financed or cash price.
     */
    private Integer deposit;
    private Integer financedPrice;
    private Integer cashPrice;
    private String componentType;
    private Integer componentId;
    private String productTypeName;
    /**
     * This is text rather than a flag, so callers decide for themselves which strings count as
     * active.
     */
    private String active;
    /**
     * The constructor always overwrites this null initializer with its argument, so the list is
     * null only if null was supplied.
     */
    private List<Object> rates = null;
    private List<Object> counties = null;
    private Boolean hasSerial;
    private Boolean requiresQualification;
    private Boolean hasAccountNumber;
    /**
     * Each Object field may hold any type, so callers must check or cast before use, and a
     * mismatch surfaces as ClassCastException only where the cast happens.
     */
    private Object daysSinceRegistration;
    private Object percentagePaidOff;
    private Object paymentProfileRequirement;
    private Object delinquencyTimes;
    private Object maxAccessories;
    private Object dateFrom;
    private Object dateTo;
    private Boolean editable;
    private Integer fixedAccessoryRateFee;
    private Integer accessoryRateFee;
    private Boolean availableOnRegistration;
    private IncentiveType incentiveType;
    private Integer accountNumberLength;
    private Integer serialNumberLength;

    /**
     * Copies each argument straight into its field, with no defaults or checks, so null arguments
     * give null fields. The neighbouring parameters of equal type, such as name and rateName or
     * the three price Integers, compile in any order. Swapping them stores, for example, a cash
     * price of 450 as the deposit without any error.
     */
    public AccessoryRowWrapper(String name, String rateName, Integer deposit, Integer financedPrice, Integer cashPrice, String componentType, Integer componentId, String productTypeName, String active, List<Object> rates, List<Object> counties, Boolean hasSerial, Boolean requiresQualification, Boolean hasAccountNumber, Object daysSinceRegistration, Object percentagePaidOff, Object paymentProfileRequirement, Object delinquencyTimes, Object maxAccessories, Object dateFrom, Object dateTo, Boolean editable, Integer fixedAccessoryRateFee, Integer accessoryRateFee, Boolean availableOnRegistration, IncentiveType incentiveType, Integer accountNumberLength, Integer serialNumberLength) {
        this.name = name;
        this.rateName = rateName;
        this.deposit = deposit;
        this.financedPrice = financedPrice;
        this.cashPrice = cashPrice;
        this.componentType = componentType;
        this.componentId = componentId;
        this.productTypeName = productTypeName;
        this.active = active;
        // Both lists are stored by reference, so changes the caller makes to them afterwards are
        // visible through this object.
        this.rates = rates;
        this.counties = counties;
        this.hasSerial = hasSerial;
        this.requiresQualification = requiresQualification;
        this.hasAccountNumber = hasAccountNumber;
        this.daysSinceRegistration = daysSinceRegistration;
        this.percentagePaidOff = percentagePaidOff;
        this.paymentProfileRequirement = paymentProfileRequirement;
        this.delinquencyTimes = delinquencyTimes;
        this.maxAccessories = maxAccessories;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.editable = editable;
        this.fixedAccessoryRateFee = fixedAccessoryRateFee;
        this.accessoryRateFee = accessoryRateFee;
        this.availableOnRegistration = availableOnRegistration;
        this.incentiveType = incentiveType;
        this.accountNumberLength = accountNumberLength;
        this.serialNumberLength = serialNumberLength;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    /**
     * This returns a boxed Integer, so compare values with equals. With == two separately boxed
     * amounts like 500 can differ as objects even when equal.
     */
    public Integer getFinancedPrice() {
        return financedPrice;
    }

    public void setFinancedPrice(Integer financedPrice) {
        this.financedPrice = financedPrice;
    }

    public Integer getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(Integer cashPrice) {
        this.cashPrice = cashPrice;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public Integer getComponentId() {
        return componentId;
    }

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Hands out the stored list itself, so modifying the result changes this record too.
     */
    public List<Object> getRates() {
        return rates;
    }

    public void setRates(List<Object> rates) {
        this.rates = rates;
    }

    public List<Object> getCounties() {
        return counties;
    }

    public void setCounties(List<Object> counties) {
        this.counties = counties;
    }

    /**
     * The result may be null, and unboxing it in a condition throws NullPointerException when
     * nothing was set.
     */
    public Boolean getHasSerial() {
        return hasSerial;
    }

    public void setHasSerial(Boolean hasSerial) {
        this.hasSerial = hasSerial;
    }

    public Boolean getRequiresQualification() {
        return requiresQualification;
    }

    public void setRequiresQualification(Boolean requiresQualification) {
        this.requiresQualification = requiresQualification;
    }

    public Boolean getHasAccountNumber() {
        return hasAccountNumber;
    }

    public void setHasAccountNumber(Boolean hasAccountNumber) {
        this.hasAccountNumber = hasAccountNumber;
    }

    public Object getDaysSinceRegistration() {
        return daysSinceRegistration;
    }

    public void setDaysSinceRegistration(Object daysSinceRegistration) {
        this.daysSinceRegistration = daysSinceRegistration;
    }

    public Object getPercentagePaidOff() {
        return percentagePaidOff;
    }

    public void setPercentagePaidOff(Object percentagePaidOff) {
        this.percentagePaidOff = percentagePaidOff;
    }

    public Object getPaymentProfileRequirement() {
        return paymentProfileRequirement;
    }

    public void setPaymentProfileRequirement(Object paymentProfileRequirement) {
        this.paymentProfileRequirement = paymentProfileRequirement;
    }

    public Object getDelinquencyTimes() {
        return delinquencyTimes;
    }

    public void setDelinquencyTimes(Object delinquencyTimes) {
        this.delinquencyTimes = delinquencyTimes;
    }

    public Object getMaxAccessories() {
        return maxAccessories;
    }

    public void setMaxAccessories(Object maxAccessories) {
        this.maxAccessories = maxAccessories;
    }

    /**
     * Returns the stored object with no type check, so any date handling depends on what the
     * caller put in.
     */
    public Object getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Object dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Object getDateTo() {
        return dateTo;
    }

    public void setDateTo(Object dateTo) {
        this.dateTo = dateTo;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    /**
     * The fixed fee and the rate fee are unrelated here, and nothing adds them together or picks
     * one of them.
     */
    public Integer getFixedAccessoryRateFee() {
        return fixedAccessoryRateFee;
    }

    public void setFixedAccessoryRateFee(Integer fixedAccessoryRateFee) {
        this.fixedAccessoryRateFee = fixedAccessoryRateFee;
    }

    public Integer getAccessoryRateFee() {
        return accessoryRateFee;
    }

    public void setAccessoryRateFee(Integer accessoryRateFee) {
        this.accessoryRateFee = accessoryRateFee;
    }

    public Boolean getAvailableOnRegistration() {
        return availableOnRegistration;
    }

    public void setAvailableOnRegistration(Boolean availableOnRegistration) {
        this.availableOnRegistration = availableOnRegistration;
    }

    public IncentiveType getIncentiveType() {
        return incentiveType;
    }

    public void setIncentiveType(IncentiveType incentiveType) {
        this.incentiveType = incentiveType;
    }

    /**
     * This holds only a number: it is not checked against hasAccountNumber or any actual account
     * number, and it may be null.
     */
    public Integer getAccountNumberLength() {
        return accountNumberLength;
    }

    public void setAccountNumberLength(Integer accountNumberLength) {
        this.accountNumberLength = accountNumberLength;
    }

    public Integer getSerialNumberLength() {
        return serialNumberLength;
    }

    /**
     * Stores the argument as given, so zero, a negative length or null all pass unchanged.
     */
    public void setSerialNumberLength(Integer serialNumberLength) {
        this.serialNumberLength = serialNumberLength;
    }

}
