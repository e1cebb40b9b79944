/*
 * Describes a product rate plan with the same twenty field names as ProductDataWrapper, again as
 * mutable fields set by the constructor and replaceable by setters, with no computation or checks.
 * The types differ in four fields. ratePerUnit is Object rather than Integer, financedPriceEnabled
 * and cashPriceEnabled are Object rather than Boolean, and productCounties is a bare Object rather
 * than a List. The constructor also lists the fields in its own order, starting with id,
 * productName and productTypeName.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class ProductRatePlanWrapper {

    private Integer id;
    private String productName;
    private String productTypeName;
    /**
     * Whole-number, possibly-null prices, as in ProductDataWrapper. Nothing links totalPrice,
     * deposit, buyoutPrice and cashPrice to one another.
     */
    private Integer totalPrice;
    private Integer deposit;
    private Integer buyoutPrice;
    /**
     * Object rather than a number type, so computing with it needs an instanceof check and a cast.
     * Casting it to Integer without checking throws ClassCastException when it holds anything
     * else.
     */
    private Object ratePerUnit;
    private Object currencyId;
    /**
     * Integer flags: test them against a number, and guard against null before unboxing.
     */
    private Integer isActive;
    private Integer isPromo;
    private Integer isForEmployee;
    private Integer productId;
    private Integer cashPrice;
    /**
     * Both enable flags are Object here, so a test like if (getCashPriceEnabled()) will not
     * compile. They must be cast to Boolean first, and that cast fails if another type was stored.
     */
    private Object financedPriceEnabled;
    private Object cashPriceEnabled;
    private Object description;
    /**
     * The constructor overwrites these null defaults with whatever list references it receives,
     * and they are not copied.
     */
    private List<Object> productCMs = null;
    private List<Object> productVersions = null;
    private Boolean eligibleForAccessory;
    /**
     * A plain Object, unlike productCMs and productVersions, so it may hold a list, a single value
     * or null, and callers must check which.
     */
    private Object productCounties;

    /**
     * Twenty positional arguments in declaration order. Neighbours of one type (totalPrice,
     * deposit and buyoutPrice; isActive, isPromo, isForEmployee, productId and cashPrice;
     * financedPriceEnabled, cashPriceEnabled and description) can be swapped without a compile
     * error.
     */
    public ProductRatePlanWrapper(Integer id, String productName, String productTypeName, Integer totalPrice, Integer deposit, Integer buyoutPrice, Object ratePerUnit, Object currencyId, Integer isActive, Integer isPromo, Integer isForEmployee, Integer productId, Integer cashPrice, Object financedPriceEnabled, Object cashPriceEnabled, Object description, List<Object> productCMs, List<Object> productVersions, Boolean eligibleForAccessory, Object productCounties) {
        super();
        this.id = id;
        this.productName = productName;
        this.productTypeName = productTypeName;
        this.totalPrice = totalPrice;
        this.deposit = deposit;
        this.buyoutPrice = buyoutPrice;
        this.ratePerUnit = ratePerUnit;
        this.currencyId = currencyId;
        this.isActive = isActive;
        this.isPromo = isPromo;
        this.isForEmployee = isForEmployee;
        this.productId = productId;
        this.cashPrice = cashPrice;
        this.financedPriceEnabled = financedPriceEnabled;
        this.cashPriceEnabled = cashPriceEnabled;
        this.description = description;
        this.productCMs = productCMs;
        this.productVersions = productVersions;
        this.eligibleForAccessory = eligibleForAccessory;
        this.productCounties = productCounties;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public Integer getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(Integer buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public Object getRatePerUnit() {
        return ratePerUnit;
    }

    public void setRatePerUnit(Object ratePerUnit) {
        this.ratePerUnit = ratePerUnit;
    }

    public Object getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsPromo() {
        return isPromo;
    }

    public void setIsPromo(Integer isPromo) {
        this.isPromo = isPromo;
    }

    public Integer getIsForEmployee() {
        return isForEmployee;
    }

    public void setIsForEmployee(Integer isForEmployee) {
        this.isForEmployee = isForEmployee;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(Integer cashPrice) {
        this.cashPrice = cashPrice;
    }

    public Object getFinancedPriceEnabled() {
        return financedPriceEnabled;
    }

    public void setFinancedPriceEnabled(Object financedPriceEnabled) {
        this.financedPriceEnabled = financedPriceEnabled;
    }

    public Object getCashPriceEnabled() {
        return cashPriceEnabled;
    }

    public void setCashPriceEnabled(Object cashPriceEnabled) {
        this.cashPriceEnabled = cashPriceEnabled;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public List<Object> getProductCMs() {
        return productCMs;
    }

    public void setProductCMs(List<Object> productCMs) {
        this.productCMs = productCMs;
    }

    public List<Object> getProductVersions() {
        return productVersions;
    }

    public void setProductVersions(List<Object> productVersions) {
        this.productVersions = productVersions;
    }

    public Boolean getEligibleForAccessory() {
        return eligibleForAccessory;
    }

    public void setEligibleForAccessory(Boolean eligibleForAccessory) {
        this.eligibleForAccessory = eligibleForAccessory;
    }

    /**
     * Returns Object, so code expecting a list must check instanceof List before casting.
     */
    public Object getProductCounties() {
        return productCounties;
    }

    public void setProductCounties(Object productCounties) {
        this.productCounties = productCounties;
    }

}
