/*
 * Keeps one shared, process-wide record of a customer registration while it is being filled in,
 * covering identity, contact, location, household, income, expenses, product and payment details,
 * plus flags for photos taken and terms confirmed. getInstance creates the object lazily, and
 * every caller gets that same object, so a value set from one place is read back from any other
 * until it is set again. Nothing in the class clears or resets the fields, so values from an
 * earlier registration stay in place in the same process unless each setter is called again. It
 * stores only what it is given and derives nothing.
 */
package com.jalrorex.customerregistration.data.model.register;

public class CustomerBus {

    /**
     * Static holder of the one instance; it is null until the first getInstance call and then
     * lives as long as the class stays loaded.
     */
    private static CustomerBus single_instance = null;

    /**
     * Every value here, counts and money amounts included, is a String that keeps exactly the text
     * it was given, so any parsing, checking or summing has to happen outside this class; each one
     * is null until its setter runs.
     */
    private String national_id, first_name, last_name, gender, date_of_birth, primary_phone_number, occupation, secondary_contact_name,
            secondary_contact_phone,county, town, village, location_description, dwelling_ownership, no_of_rooms, no_of_dependants,
            no_of_income_earners,visual_affordability, net_salary, business_income, pension, other_business_income, other_income,
            total_income, school_fees, transport, water, electricity, phone, food, rent, total_expenses, product, account_number,
            dealer, agent, payment_method, payment_plan, payment, lightId,region,dwelling_type, reg_at_home,rateId,rate,productId,loan_repayment,other_expenses;

    /**
     * These flags start false when the instance is created, so each reads false until its setter
     * is called with true.
     */
    private boolean taken_national_id, taken_head_shot, taken_signed_contract, taken_product_acc,contract_terms,all_components,payment_steps,ownsTV,ownsFridge,ownsSmartPhone;
    /**
     * Starts at 0 until setLanguageId is called, so 0 means no language has been set here.
     */
    private int languageId;

    /**
     * Private, so the only way to obtain an instance is through getInstance.
     */
    private CustomerBus() {
    }

    /**
     * The first call builds the object and stores it in single_instance; each later call skips the
     * null check's body and returns that same object, so all callers share one set of fields.
     */
    public static CustomerBus getInstance() {
        if (single_instance == null) {
            single_instance = new CustomerBus();
        }
        return single_instance;
    }

    /**
     * The TV, fridge and smartphone ownership flags are stored independently; setting one leaves
     * the others as they were.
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

    public void setOwnsSmartPhone(boolean ownsSmartPhone) {
        this.ownsSmartPhone = ownsSmartPhone;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    /**
     * Returns null if setNational_id has never been called on the shared instance.
     */
    public String getNational_id() {
        return national_id;
    }

    public void setNational_id(String national_id) {
        this.national_id = national_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getPrimary_phone_number() {
        return primary_phone_number;
    }

    public void setPrimary_phone_number(String primary_phone_number) {
        this.primary_phone_number = primary_phone_number;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSecondary_contact_name() {
        return secondary_contact_name;
    }

    public void setSecondary_contact_name(String secondary_contact_name) {
        this.secondary_contact_name = secondary_contact_name;
    }

    /**
     * lightId is kept as a String and is not tied to productId or rateId; each is set separately.
     */
    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public String getSecondary_contact_phone() {
        return secondary_contact_phone;
    }

    public void setSecondary_contact_phone(String secondary_contact_phone) {
        this.secondary_contact_phone = secondary_contact_phone;
    }

    /**
     * region, county, town and village are separate Strings, and nothing here checks that they
     * agree with each other.
     */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getLocation_description() {
        return location_description;
    }

    public void setLocation_description(String location_description) {
        this.location_description = location_description;
    }

    /**
     * Held as a String rather than a boolean, so its meaning depends on the text callers store in
     * it.
     */
    public String getReg_at_home() {
        return reg_at_home;
    }

    public void setReg_at_home(String reg_at_home) {
        this.reg_at_home = reg_at_home;
    }

    /**
     * The taken flags only record what callers set; no photo or file is checked when they read
     * true.
     */
    public boolean isTaken_national_id() {
        return taken_national_id;
    }

    public void setTaken_national_id(boolean taken_national_id) {
        this.taken_national_id = taken_national_id;
    }

    public boolean isTaken_head_shot() {
        return taken_head_shot;
    }

    public void setTaken_head_shot(boolean taken_head_shot) {
        this.taken_head_shot = taken_head_shot;
    }

    public boolean isTaken_signed_contract() {
        return taken_signed_contract;
    }

    public void setTaken_signed_contract(boolean taken_signed_contract) {
        this.taken_signed_contract = taken_signed_contract;
    }

    public boolean isTaken_product_acc() {
        return taken_product_acc;
    }

    public void setTaken_product_acc(boolean taken_product_acc) {
        this.taken_product_acc = taken_product_acc;
    }

    public String getDwelling_type() {
        return dwelling_type;
    }

    public void setDwelling_type(String dwelling_type) {
        this.dwelling_type = dwelling_type;
    }

    public String getDwelling_ownership() {
        return dwelling_ownership;
    }

    public void setDwelling_ownership(String dwelling_ownership) {
        this.dwelling_ownership = dwelling_ownership;
    }

    /**
     * Counts are Strings, so a reader must parse them: Integer.parseInt("3") gives 3, but an unset
     * value (null) or "" throws NumberFormatException.
     */
    public String getNo_of_rooms() {
        return no_of_rooms;
    }

    public void setNo_of_rooms(String no_of_rooms) {
        this.no_of_rooms = no_of_rooms;
    }

    public String getNo_of_dependants() {
        return no_of_dependants;
    }

    public void setNo_of_dependants(String no_of_dependants) {
        this.no_of_dependants = no_of_dependants;
    }

    public String getNo_of_income_earners() {
        return no_of_income_earners;
    }

    public void setNo_of_income_earners(String no_of_income_earners) {
        this.no_of_income_earners = no_of_income_earners;
    }

    public String getVisual_affordability() {
        return visual_affordability;
    }

    public void setVisual_affordability(String visual_affordability) {
        this.visual_affordability = visual_affordability;
    }

    /**
     * Income parts are stored one by one; setting any of them has no effect on total_income.
     */
    public String getNet_salary() {
        return net_salary;
    }

    public void setNet_salary(String net_salary) {
        this.net_salary = net_salary;
    }

    public String getBusiness_income() {
        return business_income;
    }

    public void setBusiness_income(String business_income) {
        this.business_income = business_income;
    }

    public String getPension() {
        return pension;
    }

    public void setPension(String pension) {
        this.pension = pension;
    }

    public String getOther_business_income() {
        return other_business_income;
    }

    public void setOther_business_income(String other_business_income) {
        this.other_business_income = other_business_income;
    }

    public String getOther_income() {
        return other_income;
    }

    public void setOther_income(String other_income) {
        this.other_income = other_income;
    }

    /**
     * Not computed from the income parts: after setNet_salary("1000") and
     * setBusiness_income("500"), this still returns null until setTotal_income("1500") is called
     * by the caller.
     */
    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    /**
     * Expense parts are plain stored Strings, with no link between them and total_expenses.
     */
    public String getSchool_fees() {
        return school_fees;
    }

    public void setSchool_fees(String school_fees) {
        this.school_fees = school_fees;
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

    public String getLoan_repayment() {
        return loan_repayment;
    }

    public void setLoan_repayment(String loan_repayment) {
        this.loan_repayment = loan_repayment;
    }

    public String getOther_expenses() {
        return other_expenses;
    }

    public void setOther_expenses(String other_expenses) {
        this.other_expenses = other_expenses;
    }

    /**
     * Like total_income, this returns only what setTotal_expenses stored; loan_repayment and
     * other_expenses are not added into it here.
     */
    public String getTotal_expenses() {
        return total_expenses;
    }

    public void setTotal_expenses(String total_expenses) {
        this.total_expenses = total_expenses;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    /**
     * payment_method, payment_plan and payment are independent Strings; changing the plan does not
     * change the stored payment amount.
     */
    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getPayment_plan() {
        return payment_plan;
    }

    public void setPayment_plan(String payment_plan) {
        this.payment_plan = payment_plan;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * The contract_terms, all_components and payment_steps confirmation flags start false and
     * change only through their setters.
     */
    public boolean isContract_terms() {
        return contract_terms;
    }

    public void setContract_terms(boolean contract_terms) {
        this.contract_terms = contract_terms;
    }

    public boolean isAll_components() {
        return all_components;
    }

    public void setAll_components(boolean all_components) {
        this.all_components = all_components;
    }

    public boolean isPayment_steps() {
        return payment_steps;
    }

    public void setPayment_steps(boolean payment_steps) {
        this.payment_steps = payment_steps;
    }

    /**
     * productId and rateId are Strings here, so comparing them with int ids such as
     * Accessories.component_id needs a conversion first.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRateId() {
        return rateId;
    }

    public void setRateId(String rateId) {
        this.rateId = rateId;
    }

    /**
     * rate and rateId are stored separately; setting one leaves the other unchanged, so both must
     * be set to stay consistent.
     */
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
