/*
 * Wraps one list of TotalWrapper items in the capitalized field Total, stored and returned by
 * reference without copying.
 */
package com.jalrorex.customerregistration.data.retrofit;

import java.util.List;

public class TrendsWrapper {
    public List<TotalWrapper> getTotal() {
        return Total;
    }

    public void setTotal(List<TotalWrapper> total) {
        Total = total;
    }

    private List<TotalWrapper> Total;

    public TrendsWrapper(List<TotalWrapper> total) {
        Total = total;
    }
}
