/*
 * Event passing a whole UserOrderCancelOrderDataResponse, set in the constructor and replaceable
 * through setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

public class UserOrderCancelResultEvent implements IBaseEvent<UserOrderCancelOrderDataResponse> {
    private UserOrderCancelOrderDataResponse result;

    /**
     * The reference is kept as passed, so later changes to that response object show through
     * getData.
     */
    public UserOrderCancelResultEvent(UserOrderCancelOrderDataResponse result) {
        this.result = result;
    }

    @Override
    public UserOrderCancelOrderDataResponse getData() {
        return result;
    }

    @Override
    public void setData(UserOrderCancelOrderDataResponse data) {
        this.result = data;
    }
}
