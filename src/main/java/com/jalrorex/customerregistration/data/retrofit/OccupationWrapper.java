/*
 * Wraps one list of OccupationListWrapper items, stored and returned by reference without copying.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class OccupationWrapper {

    /**
     * The null default is replaced by the constructor argument.
     */
    private List<OccupationListWrapper> occupationList = null;

    public OccupationWrapper(List<OccupationListWrapper> occupationList) {
        super();
        this.occupationList = occupationList;
    }

    public List<OccupationListWrapper> getOccupationList() {
        return occupationList;
    }

    public void setOccupationList(List<OccupationListWrapper> occupationList) {
        this.occupationList = occupationList;
    }

}
