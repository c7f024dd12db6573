/*
 * Response type whose data payload is a CarShowInfo, reachable only through getData and setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class UserCarShow extends ResponseData {
    private CarShowInfo data;

    public CarShowInfo getData() {
        return data;
    }

    public void setData(CarShowInfo data) {
        this.data = data;
    }
}
