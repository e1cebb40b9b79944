/*
 * Holds one customer product request as a mutable set of fields: the single constructor fills
 * every field, and each field then has its own getter and setter. No method reads or changes more
 * than one field, so no state is shared between calls and the order of calls does not matter.
 * Values go in and out exactly as given, with no checks, defaults or derived values. Wrapper
 * fields (Integer, Boolean) may hold null, while the primitive fields further down always hold a
 * number or a boolean. Two fields are typed as Object and so accept a value of any type.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class CustomerProductWrapper {


    /**
     * The Integer and Boolean fields in this first group can be null, because the constructor and
     * setters accept null, so a caller that unboxes them (for example `int d =
     * getAccessoryDeposit();`) throws a NullPointerException when the value is missing.
     */
    private Integer accessoryDeposit;
    private String accountId;
    private String accountNumberA;
    private String accountNumberB;
    private String accountNumberC;
    private Boolean addTv;
    private Boolean allComponentsAvailable;
    private String customerId;
    private ProductDataWrapper data;
    private String dealerId;
    private Boolean explainedContractTerms;
    private Boolean explainedPaymentSteps;
    private String mpesaVerification;
    private String paymentMethod;
    private Integer productId;
    private String rateId;
    /**
     * Declared as Object, so any value type can be stored and callers must check or cast what
     * `getSalesAgentId` returns before using it as a specific type.
     */
    private Object salesAgentId;
    private Integer transactionAmount;
    /**
     * The null initializer is always replaced by the constructor argument, so this field ends up
     * null only if the caller passes null.
     */
    private List<TransactionWrapper> transactions = null;
    private String tvAccountId;
    /**
     * Like salesAgentId, this is typed as Object and keeps whatever value and type the caller
     * supplies.
     */
    private Object tvComponentPriceId;
    private String tvSerialId;
    private String type;
    private String accessoryRateName;
    /**
     * From here down the fields are primitives, so they can never be null; a caller with no value
     * must pass 0, false or 0.0, and these cannot be told apart from a real zero or false.
     */
    private int accessoryFinancedPrice;
    private int accessoryCashPrice;
    private boolean accessoryHasAccountNumber;
    /**
     * Only stored here; the class never compares this length with any account number string, and
     * the same holds for accessorySerialNumberLength and the serial flag.
     */
    private int accessoryAccountNumberLength;
    private boolean accessoryHasSerialNumber;
    private int accessorySerialNumberLength;
    /**
     * These two are double, unlike the int and Integer amounts, so they can hold fractions but
     * carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double expectedIncrease;
    private double newRatePerUnit;
    private int updatedBuyoutPrice;
    private String tvDealerId;

    /**
     * All 34 values are positional and copied one to one; several neighbours share a type
     * (accountNumberA, B and C; accessoryFinancedPrice and accessoryCashPrice), so swapping two of
     * them still compiles and silently stores each value in the other field.
     */
    public CustomerProductWrapper(Integer accessoryDeposit, String accountId, String accountNumberA, String accountNumberB, String accountNumberC, Boolean addTv, Boolean allComponentsAvailable, String customerId, ProductDataWrapper data, String dealerId, Boolean explainedContractTerms, Boolean explainedPaymentSteps, String mpesaVerification, String paymentMethod, Integer productId, String rateId, Object salesAgentId, Integer transactionAmount, List<TransactionWrapper> transactions, String tvAccountId, Object tvComponentPriceId, String tvSerialId, String type, String accessoryRateName, int accessoryFinancedPrice, int accessoryCashPrice, boolean accessoryHasAccountNumber, int accessoryAccountNumberLength, boolean accessoryHasSerialNumber, int accessorySerialNumberLength, double expectedIncrease, double newRatePerUnit, int updatedBuyoutPrice, String tvDealerId) {
        this.accessoryDeposit = accessoryDeposit;
        this.accountId = accountId;
        this.accountNumberA = accountNumberA;
        this.accountNumberB = accountNumberB;
        this.accountNumberC = accountNumberC;
        this.addTv = addTv;
        this.allComponentsAvailable = allComponentsAvailable;
        this.customerId = customerId;
        this.data = data;
        this.dealerId = dealerId;
        this.explainedContractTerms = explainedContractTerms;
        this.explainedPaymentSteps = explainedPaymentSteps;
        this.mpesaVerification = mpesaVerification;
        this.paymentMethod = paymentMethod;
        this.productId = productId;
        this.rateId = rateId;
        this.salesAgentId = salesAgentId;
        this.transactionAmount = transactionAmount;
        // The list reference itself is stored, so later changes the caller makes to that list show
        // up through `getTransactions`, and changes made through the returned list reach the
        // caller's list.
        this.transactions = transactions;
        this.tvAccountId = tvAccountId;
        this.tvComponentPriceId = tvComponentPriceId;
        this.tvSerialId = tvSerialId;
        this.type = type;
        this.accessoryRateName = accessoryRateName;
        this.accessoryFinancedPrice = accessoryFinancedPrice;
        this.accessoryCashPrice = accessoryCashPrice;
        this.accessoryHasAccountNumber = accessoryHasAccountNumber;
        this.accessoryAccountNumberLength = accessoryAccountNumberLength;
        this.accessoryHasSerialNumber = accessoryHasSerialNumber;
        this.accessorySerialNumberLength = accessorySerialNumberLength;
        this.expectedIncrease = expectedIncrease;
        this.newRatePerUnit = newRatePerUnit;
        this.updatedBuyoutPrice = updatedBuyoutPrice;
        this.tvDealerId = tvDealerId;
    }

    public Integer getAccessoryDeposit() {
        return accessoryDeposit;
    }

    public void setAccessoryDeposit(Integer accessoryDeposit) {
        this.accessoryDeposit = accessoryDeposit;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumberA() {
        return accountNumberA;
    }

    public void setAccountNumberA(String accountNumberA) {
        this.accountNumberA = accountNumberA;
    }

    public String getAccountNumberB() {
        return accountNumberB;
    }

    public void setAccountNumberB(String accountNumberB) {
        this.accountNumberB = accountNumberB;
    }

    public String getAccountNumberC() {
        return accountNumberC;
    }

    public void setAccountNumberC(String accountNumberC) {
        this.accountNumberC = accountNumberC;
    }

    /**
     * Returns the boxed value, which may be null; write `Boolean.TRUE.equals(getAddTv())` rather
     * than `if (getAddTv())` to treat null as false without throwing.
     */
    public Boolean getAddTv() {
        return addTv;
    }

    public void setAddTv(Boolean addTv) {
        this.addTv = addTv;
    }

    public Boolean getAllComponentsAvailable() {
        return allComponentsAvailable;
    }

    public void setAllComponentsAvailable(Boolean allComponentsAvailable) {
        this.allComponentsAvailable = allComponentsAvailable;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public ProductDataWrapper getData() {
        return data;
    }

    public void setData(ProductDataWrapper data) {
        this.data = data;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public Boolean getExplainedContractTerms() {
        return explainedContractTerms;
    }

    public void setExplainedContractTerms(Boolean explainedContractTerms) {
        this.explainedContractTerms = explainedContractTerms;
    }

    public Boolean getExplainedPaymentSteps() {
        return explainedPaymentSteps;
    }

    public void setExplainedPaymentSteps(Boolean explainedPaymentSteps) {
        this.explainedPaymentSteps = explainedPaymentSteps;
    }

    public String getMpesaVerification() {
        return mpesaVerification;
    }

    public void setMpesaVerification(String mpesaVerification) {
        this.mpesaVerification = mpesaVerification;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getRateId() {
        return rateId;
    }

    public void setRateId(String rateId) {
        this.rateId = rateId;
    }

    /**
     * The result has the type of whatever was stored, which may be null.
     */
    public Object getSalesAgentId() {
        return salesAgentId;
    }

    public void setSalesAgentId(Object salesAgentId) {
        this.salesAgentId = salesAgentId;
    }

    public Integer getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(Integer transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public List<TransactionWrapper> getTransactions() {
        return transactions;
    }

    /**
     * Replaces the whole list reference without copying; passing null makes `getTransactions`
     * return null.
     */
    public void setTransactions(List<TransactionWrapper> transactions) {
        this.transactions = transactions;
    }

    public String getTvAccountId() {
        return tvAccountId;
    }

    public void setTvAccountId(String tvAccountId) {
        this.tvAccountId = tvAccountId;
    }

    public Object getTvComponentPriceId() {
        return tvComponentPriceId;
    }

    public void setTvComponentPriceId(Object tvComponentPriceId) {
        this.tvComponentPriceId = tvComponentPriceId;
    }

    public String getTvSerialId() {
        return tvSerialId;
    }

    public void setTvSerialId(String tvSerialId) {
        this.tvSerialId = tvSerialId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccessoryRateName() {
        return accessoryRateName;
    }

    public void setAccessoryRateName(String accessoryRateName) {
        this.accessoryRateName = accessoryRateName;
    }

    public int getAccessoryFinancedPrice() {
        return accessoryFinancedPrice;
    }

    public void setAccessoryFinancedPrice(int accessoryFinancedPrice) {
        this.accessoryFinancedPrice = accessoryFinancedPrice;
    }

    public int getAccessoryCashPrice() {
        return accessoryCashPrice;
    }

    public void setAccessoryCashPrice(int accessoryCashPrice) {
        this.accessoryCashPrice = accessoryCashPrice;
    }

    /**
     * Primitive boolean getters use the "is" prefix, while the Boolean fields above use "get", so
     * the two kinds of flag are read with differently named methods.
     */
    public boolean isAccessoryHasAccountNumber() {
        return accessoryHasAccountNumber;
    }

    public void setAccessoryHasAccountNumber(boolean accessoryHasAccountNumber) {
        this.accessoryHasAccountNumber = accessoryHasAccountNumber;
    }

    /**
     * Returns 0 when the constructor or setter was given 0, and nothing here tells that apart from
     * an unset length.
     */
    public int getAccessoryAccountNumberLength() {
        return accessoryAccountNumberLength;
    }

    public void setAccessoryAccountNumberLength(int accessoryAccountNumberLength) {
        this.accessoryAccountNumberLength = accessoryAccountNumberLength;
    }

    public boolean isAccessoryHasSerialNumber() {
        return accessoryHasSerialNumber;
    }

    public void setAccessoryHasSerialNumber(boolean accessoryHasSerialNumber) {
        this.accessoryHasSerialNumber = accessoryHasSerialNumber;
    }

    public int getAccessorySerialNumberLength() {
        return accessorySerialNumberLength;
    }

    public void setAccessorySerialNumberLength(int accessorySerialNumberLength) {
        this.accessorySerialNumberLength = accessorySerialNumberLength;
    }

    public double getExpectedIncrease() {
        return expectedIncrease;
    }

    public void setExpectedIncrease(double expectedIncrease) {
        this.expectedIncrease = expectedIncrease;
    }

    public double getNewRatePerUnit() {
        return newRatePerUnit;
    }

    public void setNewRatePerUnit(double newRatePerUnit) {
        this.newRatePerUnit = newRatePerUnit;
    }

    public int getUpdatedBuyoutPrice() {
        return updatedBuyoutPrice;
    }

    /**
     * Stores any int, including negative values; the class keeps no link between this value and
     * the accessory prices or the rate fields.
     */
    public void setUpdatedBuyoutPrice(int updatedBuyoutPrice) {
        this.updatedBuyoutPrice = updatedBuyoutPrice;
    }

    /**
     * This dealer id is held separately from dealerId, and setting one never changes the other.
     */
    public String getTvDealerId() {
        return tvDealerId;
    }

    public void setTvDealerId(String tvDealerId) {
        this.tvDealerId = tvDealerId;
    }




}
