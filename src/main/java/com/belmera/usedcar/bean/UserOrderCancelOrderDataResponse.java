/*
 * Response type whose data payload is a UserOrderCancelOrderData from a cancel request.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class UserOrderCancelOrderDataResponse extends ResponseData {
    private UserOrderCancelOrderData data;

    public UserOrderCancelOrderData getData() {
        return data;
    }

    public void setData(UserOrderCancelOrderData data) {
        this.data = data;
    }
}
