/*
 * Response type whose data payload is a UserOrderTraceData, reached through getData and setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class UserOrderTraceDataResponse extends ResponseData {
    private UserOrderTraceData data;

    public UserOrderTraceData getData() {
        return data;
    }

    public void setData(UserOrderTraceData data) {
        this.data = data;
    }
}
