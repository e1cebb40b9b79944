package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class OcuupationWrapper {

    private List<OccupationListWrapper> occupationList = null;

    /**
     * The constructor and setter keep the caller's list itself, so later changes to that list show
     * up here.
     */
    public OcuupationWrapper(List<OccupationListWrapper> occupationList) {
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
