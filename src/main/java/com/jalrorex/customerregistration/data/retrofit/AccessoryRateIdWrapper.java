/*
 * Carries one accessory rate record as twenty-eight mutable fields, all filled at once by the
 * single constructor and then read or replaced one at a time through matching getters and setters.
 * No method validates, copies or derives anything, so every value, including null, comes back
 * exactly as it was stored. The fields use boxed types such as Integer and Boolean, so each can be
 * null, and the fields typed Object leave their real type to the caller. Nothing ties related
 * fields together; for example, a serial length stays set even when the serial flag is false.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class AccessoryRateIdWrapper {

    private String name;
    private String rateName;
    /**
     * Deposit, financed price and cash price are separate Integer amounts that nothing here
     * relates, so a deposit larger than either price is stored as given.
     */
    private Integer deposit;
    private Integer financedPrice;
    private Integer cashPrice;
    private String componentType;
    private Integer componentId;
    private String productTypeName;
    /**
     * This is a String rather than a Boolean, so any text is accepted and callers must compare its
     * contents themselves.
     */
    private String active;
    /**
     * The constructor replaces this null initializer with its argument, so the list is null only
     * when null is passed in or set later.
     */
    private List<Object> rates = null;
    private List<Object> counties = null;
    private Boolean hasSerial;
    private Boolean requiresQualification;
    private Boolean hasAccountNumber;
    /**
     * These Object fields accept any value, so reading one needs an instanceof check or a cast by
     * the caller. A wrong cast fails with ClassCastException only at that point.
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
     * Assigns each of the twenty-eight arguments to its field in declaration order, with no
     * checks. Several arguments of the same type sit side by side, such as deposit, financedPrice
     * and cashPrice. Passing 100, 500 and 450 in the wrong order still compiles and silently
     * stores the amounts under the wrong fields.
     */
    public AccessoryRateIdWrapper(String name, String rateName, Integer deposit, Integer financedPrice, Integer cashPrice, String componentType, Integer componentId, String productTypeName, String active, List<Object> rates, List<Object> counties, Boolean hasSerial, Boolean requiresQualification, Boolean hasAccountNumber, Object daysSinceRegistration, Object percentagePaidOff, Object paymentProfileRequirement, Object delinquencyTimes, Object maxAccessories, Object dateFrom, Object dateTo, Boolean editable, Integer fixedAccessoryRateFee, Integer accessoryRateFee, Boolean availableOnRegistration, IncentiveType incentiveType, Integer accountNumberLength, Integer serialNumberLength) {
        this.name = name;
        this.rateName = rateName;
        this.deposit = deposit;
        this.financedPrice = financedPrice;
        this.cashPrice = cashPrice;
        this.componentType = componentType;
        this.componentId = componentId;
        this.productTypeName = productTypeName;
        this.active = active;
        // The lists are kept by reference rather than copied, so later changes made through the
        // caller's list also show up here.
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

    /**
     * Comparing two boxed results with == checks identity. For values outside -128 to 127, two
     * separately boxed 500s can compare false even though the amounts match, so use equals.
     */
    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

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
     * Returns the stored list itself, so a caller that adds or removes elements also changes this
     * object's state.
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
     * This can return null, and using the result directly in a condition unboxes it and throws
     * NullPointerException when no value was set.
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
     * The fixed fee and the rate fee are independent Integers, and this class never combines them
     * or chooses between them.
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
     * This is only a stored number: nothing here checks an account number against it, and it may
     * be null or disagree with hasAccountNumber.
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
     * Replaces the value without checks, so zero, a negative number or null is stored as given.
     */
    public void setSerialNumberLength(Integer serialNumberLength) {
        this.serialNumberLength = serialNumberLength;
    }

}
