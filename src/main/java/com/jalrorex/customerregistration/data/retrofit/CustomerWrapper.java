/*
 * Collects a customer's personal, contact, household, income and expense details as plain fields.
 * The single constructor fills all of them in one positional call, and each field then has one
 * getter and one setter. Every amount and count is kept as the String it was given, and no method
 * parses, checks or totals anything. Values are never linked: changing one field through its
 * setter leaves every other field as it was, including the total fields. The phone number list and
 * the PhoneNumbersWrapper are stored by reference, so the caller and this object share them.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class CustomerWrapper {


    /**
     * The null initializer is always replaced by the constructor argument, so this list is null
     * only when the caller passes null.
     */
    private List<String> approvedPhones = null;
    private String birthDate;
    private String city;
    private String countryId;
    /**
     * countyId is a nullable Integer while countryId just above is a String, so the two location
     * ids are set and compared in different ways.
     */
    private Integer countyId;
    private String currencyId;
    /**
     * Declared as Object, so it accepts any id type, and callers must check the type of what
     * `getCustomerId` returns before casting.
     */
    private Object customerId;
    private String firstName;
    private String gender;
    private String lastName;
    private String locationDescription;
    private String nationalIdNumber;
    private String nationalIdType;
    private String occupation;
    /**
     * This wrapper is kept separately from primaryPhone and secondaryPhone below, and no method
     * keeps the numbers in step, so updating one leaves the others as they were.
     */
    private PhoneNumbersWrapper phoneNumbers;
    private Integer preferredLanguage;
    private String primaryPhone;
    private String primarySourceOfLight;
    private String secondaryContactName;
    private String secondaryPhone;

    /**
     * The household, income and expense fields from here on are all Strings, so a count such as
     * noOfRooms or an amount such as rent can hold "", null or non-numeric text and must be parsed
     * by whoever uses it.
     */
    private String typeOfDwelling;
    private String dwellingOwnership;
    private String noOfRooms;
    private String noOfDependants;
    /**
     * The name keeps a lower-case o ("noof"), and its getter and setter follow that spelling, so
     * renaming the field alone would not change the methods callers use.
     */
    private String noofIncomeEarners;
    private String visualAffordability;
    /**
     * Stored as text exactly as given, for example "15000" or "15,000", and the class does not
     * normalize the format.
     */
    private String customerNetSalary;
    private String businessIncome;
    private String pension;
    private String otherBusinessIncome;
    private String otherIncome;
    /**
     * Stored as given, never computed from the income fields above, so with customerNetSalary
     * "10000" and pension "2000" this can still hold "9000" unless the caller sets it to "12000".
     */
    private String totalIncome;
    private String schoolFees;
    private String transport;
    private String water;
    private String electricity;
    private String phone;
    private String food;
    private String rent;
    private String otherLoanRepayment;
    private String otherExpenses;
    /**
     * Like totalIncome, this is never derived: with food "3000" and rent "5000" the class keeps
     * whatever total was passed, and later setFood or setRent calls leave it unchanged.
     */
    private String totalExpenses;

    /**
     * Primitive booleans, so they are always true or false and a missing answer can only be passed
     * as false.
     */
    private boolean ownsTV;
    private boolean ownsFridge;
    private boolean ownsSmartPhone;


    /**
     * All 45 values are positional, and most neighbours are Strings (for example water,
     * electricity and phone), so passing them in the wrong order still compiles and stores each
     * amount under the wrong field.
     */
    public CustomerWrapper(List<String> approvedPhones, String birthDate, String city,
                           String countryId, Integer countyId, String currencyId, Object customerId,
                           String firstName, String gender, String lastName,
                           String locationDescription, String nationalIdNumber, String nationalIdType,
                           String occupation, PhoneNumbersWrapper phoneNumbers, Integer preferredLanguage,
                           String primaryPhone, String primarySourceOfLight, String secondaryContactName,
                           String secondaryPhone, String typeOfDwelling, String dwellingOwnership,
                           String noOfRooms, String noOfDependants, String noofIncomeEarners,
                           String visualAffordability, String customerNetSalary, String businessIncome,
                           String pension, String otherBusinessIncome, String otherIncome,
                           String totalIncome, String schoolFees, String transport,
                           String water, String electricity, String phone,
                           String food, String rent, String otherLoanRepayment,
                           String otherExpenses, String totalExpenses,
                           boolean ownsTV, boolean ownsFridge, boolean ownsSmartPhone) {
        // Stores the caller's list reference rather than a copy, so later edits to that list are
        // seen through this object.
        this.approvedPhones = approvedPhones;
        this.birthDate = birthDate;
        this.city = city;
        this.countryId = countryId;
        this.countyId = countyId;
        this.currencyId = currencyId;
        this.customerId = customerId;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.locationDescription = locationDescription;
        this.nationalIdNumber = nationalIdNumber;
        this.nationalIdType = nationalIdType;
        this.occupation = occupation;
        this.phoneNumbers = phoneNumbers;
        this.preferredLanguage = preferredLanguage;
        this.primaryPhone = primaryPhone;
        this.primarySourceOfLight = primarySourceOfLight;
        this.secondaryContactName = secondaryContactName;
        this.secondaryPhone = secondaryPhone;
        this.typeOfDwelling = typeOfDwelling;
        this.dwellingOwnership = dwellingOwnership;
        this.noOfRooms = noOfRooms;
        this.noOfDependants = noOfDependants;
        this.noofIncomeEarners = noofIncomeEarners;
        this.visualAffordability = visualAffordability;
        this.customerNetSalary = customerNetSalary;
        this.businessIncome = businessIncome;
        this.pension = pension;
        this.otherBusinessIncome = otherBusinessIncome;
        this.otherIncome = otherIncome;
        this.totalIncome = totalIncome;
        this.schoolFees = schoolFees;
        this.transport = transport;
        this.water = water;
        this.electricity = electricity;
        this.phone = phone;
        this.food = food;
        this.rent = rent;
        this.otherLoanRepayment = otherLoanRepayment;
        this.otherExpenses = otherExpenses;
        this.totalExpenses = totalExpenses;
        this.ownsTV = ownsTV;
        this.ownsFridge = ownsFridge;
        this.ownsSmartPhone = ownsSmartPhone;

    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's data.
     */
    public List<String> getApprovedPhones() {
        return approvedPhones;
    }

    public void setApprovedPhones(List<String> approvedPhones) {
        this.approvedPhones = approvedPhones;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public Integer getCountyId() {
        return countyId;
    }

    public void setCountyId(Integer countyId) {
        this.countyId = countyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Returns whatever object and type were stored, or null.
     */
    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public String getNationalIdNumber() {
        return nationalIdNumber;
    }

    public void setNationalIdNumber(String nationalIdNumber) {
        this.nationalIdNumber = nationalIdNumber;
    }

    public String getNationalIdType() {
        return nationalIdType;
    }

    public void setNationalIdType(String nationalIdType) {
        this.nationalIdType = nationalIdType;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Returns the stored wrapper itself, so changes made through it are seen by every holder of
     * the same reference.
     */
    public PhoneNumbersWrapper getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(PhoneNumbersWrapper phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public Integer getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(Integer preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String getPrimarySourceOfLight() {
        return primarySourceOfLight;
    }

    public void setPrimarySourceOfLight(String primarySourceOfLight) {
        this.primarySourceOfLight = primarySourceOfLight;
    }

    public String getSecondaryContactName() {
        return secondaryContactName;
    }

    public void setSecondaryContactName(String secondaryContactName) {
        this.secondaryContactName = secondaryContactName;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public String getTypeOfDwelling() {
        return typeOfDwelling;
    }

    public void setTypeOfDwelling(String typeOfDwelling) {
        this.typeOfDwelling = typeOfDwelling;
    }

    public String getDwellingOwnership() {
        return dwellingOwnership;
    }

    public void setDwellingOwnership(String dwellingOwnership) {
        this.dwellingOwnership = dwellingOwnership;
    }

    public String getNoOfRooms() {
        return noOfRooms;
    }

    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public String getNoOfDependants() {
        return noOfDependants;
    }

    public void setNoOfDependants(String noOfDependants) {
        this.noOfDependants = noOfDependants;
    }

    /**
     * The method name matches the field's spelling, so callers must use getNoofIncomeEarners
     * exactly.
     */
    public String getNoofIncomeEarners() {
        return noofIncomeEarners;
    }

    public void setNoofIncomeEarners(String noofIncomeEarners) {
        this.noofIncomeEarners = noofIncomeEarners;
    }

    public String getVisualAffordability() {
        return visualAffordability;
    }

    public void setVisualAffordability(String visualAffordability) {
        this.visualAffordability = visualAffordability;
    }

    public String getCustomerNetSalary() {
        return customerNetSalary;
    }

    public void setCustomerNetSalary(String customerNetSalary) {
        this.customerNetSalary = customerNetSalary;
    }

    public String getBusinessIncome() {
        return businessIncome;
    }

    public void setBusinessIncome(String businessIncome) {
        this.businessIncome = businessIncome;
    }

    public String getPension() {
        return pension;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public String getOtherBusinessIncome() {
        return otherBusinessIncome;
    }

    public void setOtherBusinessIncome(String otherBusinessIncome) {
        this.otherBusinessIncome = otherBusinessIncome;
    }

    public String getOtherIncome() {
        return otherIncome;
    }

    public void setOtherIncome(String otherIncome) {
        this.otherIncome = otherIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    /**
     * Overwrites only the total; the separate income fields are left as they are, and nothing
     * checks that they add up to this value.
     */
    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getSchoolFees() {
        return schoolFees;
    }

    public void setSchoolFees(String schoolFees) {
        this.schoolFees = schoolFees;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getOtherLoanRepayment() {
        return otherLoanRepayment;
    }

    public void setOtherLoanRepayment(String otherLoanRepayment) {
        this.otherLoanRepayment = otherLoanRepayment;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public void setOtherExpenses(String otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public String getTotalExpenses() {
        return totalExpenses;
    }

    /**
     * Overwrites only the total, in the same way as setTotalIncome, so the expense fields and this
     * total can disagree.
     */
    public void setTotalExpenses(String totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    /**
     * Primitive boolean getters in this class use the "is" prefix, unlike the String and wrapper
     * getters above.
     */
    public boolean isOwnsTV() {
        return ownsTV;
    }

    public void setOwnsTV(boolean ownsTV) {
        this.ownsTV = ownsTV;
    }

    public boolean isOwnsFridge() {
        return ownsFridge;
    }

    public void setOwnsFridge(boolean ownsFridge) {
        this.ownsFridge = ownsFridge;
    }

    public boolean isOwnsSmartPhone() {
        return ownsSmartPhone;
    }

    /**
     * Replaces only this flag; ownsTV and ownsFridge keep their values.
     */
    public void setOwnsSmartPhone(boolean ownsSmartPhone) {
        this.ownsSmartPhone = ownsSmartPhone;
    }



}
