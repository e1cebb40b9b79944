/*
 * Describes one product's pricing and flags as twenty mutable fields, all filled by the
 * constructor and each replaceable through its setter. Nothing here computes or validates.
 * totalPrice, deposit, cashPrice, buyoutPrice and ratePerUnit are stored independently, so the
 * class does not ensure, for example, that deposit is below totalPrice. ProductRatePlanWrapper has
 * fields with the same names, but some types differ and its constructor order differs, so values
 * cannot be moved between the two by matching parameter positions.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class ProductDataWrapper {

    /**
     * Prices are Integer, so only whole numbers fit and any of them may be null. Arithmetic such
     * as totalPrice - deposit unboxes both and throws NullPointerException if either is null.
     */
    private Integer buyoutPrice;
    private Integer cashPrice;
    /**
     * Yes/no flags come in two styles here. cashPriceEnabled, eligibleForAccessory and
     * financedPriceEnabled are Boolean, while isActive, isForEmployee and isPromo are Integer and
     * must be compared to a number rather than tested as booleans.
     */
    private Boolean cashPriceEnabled;
    private Object currencyId;
    private Integer deposit;
    private Object description;
    private Boolean eligibleForAccessory;
    private Boolean financedPriceEnabled;
    private Integer id;
    private Integer isActive;
    private Integer isForEmployee;
    private Integer isPromo;
    /**
     * The three list fields start as null and the constructor overwrites them with its arguments,
     * so each ends up holding exactly the list reference passed in, or null. Their elements are
     * untyped Object.
     */
    private List<Object> productCMs = null;
    private List<Object> productCounties = null;
    private Integer productId;
    private String productName;
    private String productTypeName;
    private List<Object> productVersions = null;
    private Integer ratePerUnit;
    private Integer totalPrice;

    /**
     * Twenty positional arguments, with several neighbours sharing a type: id, isActive,
     * isForEmployee and isPromo are all Integer, productCMs and productCounties are both
     * List<Object>, and productName and productTypeName are both String. A swap among them
     * compiles and misfiles data.
     */
    public ProductDataWrapper(Integer buyoutPrice, Integer cashPrice, Boolean cashPriceEnabled, Object currencyId, Integer deposit, Object description, Boolean eligibleForAccessory, Boolean financedPriceEnabled, Integer id, Integer isActive, Integer isForEmployee, Integer isPromo, List<Object> productCMs, List<Object> productCounties, Integer productId, String productName, String productTypeName, List<Object> productVersions, Integer ratePerUnit, Integer totalPrice) {
        // Calls Object's no-argument constructor explicitly, which Java would do anyway.
        super();
        this.buyoutPrice = buyoutPrice;
        this.cashPrice = cashPrice;
        this.cashPriceEnabled = cashPriceEnabled;
        this.currencyId = currencyId;
        this.deposit = deposit;
        this.description = description;
        this.eligibleForAccessory = eligibleForAccessory;
        this.financedPriceEnabled = financedPriceEnabled;
        this.id = id;
        this.isActive = isActive;
        this.isForEmployee = isForEmployee;
        this.isPromo = isPromo;
        this.productCMs = productCMs;
        this.productCounties = productCounties;
        this.productId = productId;
        this.productName = productName;
        this.productTypeName = productTypeName;
        this.productVersions = productVersions;
        this.ratePerUnit = ratePerUnit;
        this.totalPrice = totalPrice;
    }

    public Integer getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(Integer buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public Integer getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(Integer cashPrice) {
        this.cashPrice = cashPrice;
    }

    public Boolean getCashPriceEnabled() {
        return cashPriceEnabled;
    }

    public void setCashPriceEnabled(Boolean cashPriceEnabled) {
        this.cashPriceEnabled = cashPriceEnabled;
    }

    public Object getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Boolean getEligibleForAccessory() {
        return eligibleForAccessory;
    }

    public void setEligibleForAccessory(Boolean eligibleForAccessory) {
        this.eligibleForAccessory = eligibleForAccessory;
    }

    public Boolean getFinancedPriceEnabled() {
        return financedPriceEnabled;
    }

    public void setFinancedPriceEnabled(Boolean financedPriceEnabled) {
        this.financedPriceEnabled = financedPriceEnabled;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsForEmployee() {
        return isForEmployee;
    }

    public void setIsForEmployee(Integer isForEmployee) {
        this.isForEmployee = isForEmployee;
    }

    public Integer getIsPromo() {
        return isPromo;
    }

    public void setIsPromo(Integer isPromo) {
        this.isPromo = isPromo;
    }

    /**
     * Returns the live list, so changes made through it are seen by every holder of this wrapper.
     */
    public List<Object> getProductCMs() {
        return productCMs;
    }

    public void setProductCMs(List<Object> productCMs) {
        this.productCMs = productCMs;
    }

    public List<Object> getProductCounties() {
        return productCounties;
    }

    public void setProductCounties(List<Object> productCounties) {
        this.productCounties = productCounties;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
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

    public List<Object> getProductVersions() {
        return productVersions;
    }

    public void setProductVersions(List<Object> productVersions) {
        this.productVersions = productVersions;
    }

    public Integer getRatePerUnit() {
        return ratePerUnit;
    }

    public void setRatePerUnit(Integer ratePerUnit) {
        this.ratePerUnit = ratePerUnit;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

}
