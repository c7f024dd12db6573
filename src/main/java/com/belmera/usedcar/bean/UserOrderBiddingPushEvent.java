/*
 * Event carrying a UserOrderBiddingData, set at construction and replaceable later through
 * setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

public class UserOrderBiddingPushEvent implements IBaseEvent<UserOrderBiddingData> {
    private UserOrderBiddingData data;

    /**
     * Stores the passed reference without a copy or null check.
     */
    public UserOrderBiddingPushEvent(UserOrderBiddingData data) {
        this.data = data;
    }

    @Override
    public UserOrderBiddingData getData() {
        return data;
    }

    @Override
    public void setData(UserOrderBiddingData data) {
        this.data = data;
    }
}
