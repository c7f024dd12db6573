/*
 * Order detail response whose data payload is a UserOrder, read and written through getData and
 * setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class UserOrderDetailInfo extends ResponseData {
    UserOrder data;

    public UserOrder getData() {
        return data;
    }

    public void setData(UserOrder data) {
        this.data = data;
    }

}
