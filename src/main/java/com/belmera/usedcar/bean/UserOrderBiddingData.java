/*
 * Wraps a list of UserOrderBiddingInfo entries; the field is named Data and is read through
 * getData.
 */
package com.belmera.usedcar.bean;

import java.util.List;

public class UserOrderBiddingData {

    private List<UserOrderBiddingInfo> Data;

    public List<UserOrderBiddingInfo> getData() {
        return Data;
    }

    public void setData(List<UserOrderBiddingInfo> Data) {
        this.Data = Data;
    }
}
