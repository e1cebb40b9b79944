/*
 * Holds one identity-check result as a record whose fields cannot be reassigned after
 * construction. The constructor takes all 33 values at once, and each getter hands back its field;
 * there are no setters. Several pairs of fields look alike (date_of_birth and dob, id_number and
 * identity_number, last_name and surname, has_error and success, error and error_message). The
 * class keeps each value as given and never compares the two in a pair. Fields typed Object have
 * no fixed type, so readers must check and cast what they get.
 */
package com.jalrorex.customerregistration.data.retrofit;

public class KYC {
    /**
     * Boxed Integer, so it may be null, and comparing two of these with == compares references
     * rather than values outside the small cached range; use equals or intValue().
     */
    private Integer api_code;
    private String citizenship;
    /**
     * Like the other Object fields, this stores whatever the constructor receives untouched, so a
     * String, a number, a map or null can all end up here.
     */
    private Object clan;
    private String date_of_birth;
    private Object date_of_death;
    private Object date_of_issue;
    /**
     * Kept apart from date_of_birth: the constructor fills each from its own argument, so the two
     * can differ or one can be null.
     */
    private String dob;
    private Object error;
    private Object error_message;
    private Object ethnic_group;
    private Object family;
    private Object fingerprint;
    private String first_name;
    private String gender;
    /**
     * Boolean wrapper: an unset value stays null, and unboxing it in a condition such as if
     * (getHas_error()) throws NullPointerException, which Boolean.TRUE.equals(...) avoids.
     */
    private Boolean has_error;
    private String id_number;
    private String identity_number;
    private String identity_type;
    private String ipaddress;
    private String last_name;
    private Object occupation;
    private String other_name;
    private Object photo;
    private Object pin;
    private Object place_of_birth;
    private Object place_of_death;
    private Object place_of_live;
    private Object regoffice;
    private String serial_number;
    private Object signature;
    private Boolean success;
    private String surname;
    private String trx_id;

    /**
     * Arguments map by position onto the fields, in the same alphabetical order as the
     * declarations. Because String parameters sit side by side (first_name and gender; id_number
     * through last_name), swapping two of them still compiles and silently stores values in the
     * wrong fields.
     */
    public KYC(Integer api_code, String citizenship, Object clan, String date_of_birth, Object date_of_death, Object date_of_issue, String dob, Object error, Object error_message, Object ethnic_group, Object family, Object fingerprint, String first_name, String gender, Boolean has_error, String id_number, String identity_number, String identity_type, String ipaddress, String last_name, Object occupation, String other_name, Object photo, Object pin, Object place_of_birth, Object place_of_death, Object place_of_live, Object regoffice, String serial_number, Object signature, Boolean success, String surname, String trx_id) {
        this.api_code = api_code;
        this.citizenship = citizenship;
        this.clan = clan;
        this.date_of_birth = date_of_birth;
        this.date_of_death = date_of_death;
        this.date_of_issue = date_of_issue;
        this.dob = dob;
        this.error = error;
        this.error_message = error_message;
        this.ethnic_group = ethnic_group;
        this.family = family;
        this.fingerprint = fingerprint;
        this.first_name = first_name;
        this.gender = gender;
        this.has_error = has_error;
        this.id_number = id_number;
        this.identity_number = identity_number;
        this.identity_type = identity_type;
        this.ipaddress = ipaddress;
        this.last_name = last_name;
        this.occupation = occupation;
        this.other_name = other_name;
        this.photo = photo;
        this.pin = pin;
        this.place_of_birth = place_of_birth;
        this.place_of_death = place_of_death;
        this.place_of_live = place_of_live;
        this.regoffice = regoffice;
        this.serial_number = serial_number;
        this.signature = signature;
        this.success = success;
        this.surname = surname;
        this.trx_id = trx_id;
    }

    /**
     * Each getter returns the stored reference itself, so a mutable object passed to the
     * constructor is shared with whoever built this KYC.
     */
    public Integer getApi_code() {
        return api_code;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public Object getClan() {
        return clan;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public Object getDate_of_death() {
        return date_of_death;
    }

    public Object getDate_of_issue() {
        return date_of_issue;
    }

    public String getDob() {
        return dob;
    }

    public Object getError() {
        return error;
    }

    public Object getError_message() {
        return error_message;
    }

    public Object getEthnic_group() {
        return ethnic_group;
    }

    public Object getFamily() {
        return family;
    }

    public Object getFingerprint() {
        return fingerprint;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getGender() {
        return gender;
    }

    public Boolean getHas_error() {
        return has_error;
    }

    public String getId_number() {
        return id_number;
    }

    public String getIdentity_number() {
        return identity_number;
    }

    public String getIdentity_type() {
        return identity_type;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public String getLast_name() {
        return last_name;
    }

    public Object getOccupation() {
        return occupation;
    }

    public String getOther_name() {
        return other_name;
    }

    public Object getPhoto() {
        return photo;
    }

    public Object getPin() {
        return pin;
    }

    public Object getPlace_of_birth() {
        return place_of_birth;
    }

    public Object getPlace_of_death() {
        return place_of_death;
    }

    public Object getPlace_of_live() {
        return place_of_live;
    }

    public Object getRegoffice() {
        return regoffice;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public Object getSignature() {
        return signature;
    }

    /**
     * Like getHas_error this may return null, and the class never derives success from has_error
     * or the reverse, so each must be read on its own.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getSurname() {
        return surname;
    }

    public String getTrx_id() {
        return trx_id;
    }
}
