/*
 * Response wrapper whose data field holds a single CarListed object.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class CarListedInfo extends ResponseData {

    private CarListed data;
    public CarListed getData() {
        return data;
    }

    public void setData(CarListed data) {
        this.data = data;
    }


}
