/*
 * Wraps one list of PrimarySourceOfLightList entries, stored and returned by reference without
 * copying.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class PrimaryLightWrapper {

    /**
     * The constructor overwrites this null default, so the field is null only when null is passed
     * in or set later.
     */
    private List<PrimarySourceOfLightList> primarySourceOfLightList = null;

    public PrimaryLightWrapper(List<PrimarySourceOfLightList> primarySourceOfLightList) {
        super();
        this.primarySourceOfLightList = primarySourceOfLightList;
    }

    public List<PrimarySourceOfLightList> getPrimarySourceOfLightList() {
        return primarySourceOfLightList;
    }

    public void setPrimarySourceOfLightList(List<PrimarySourceOfLightList> primarySourceOfLightList) {
        this.primarySourceOfLightList = primarySourceOfLightList;
    }

}
