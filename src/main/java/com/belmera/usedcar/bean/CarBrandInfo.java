/*
 * Response wrapper for the brand endpoint; data may be null, and CarBrandApi checks it before
 * reading.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 品牌数据
 */
public class CarBrandInfo extends ResponseData {

    public CarBrandInfoData data;

    public CarBrandInfoData getData() {
        return data;
    }

    public void setData(CarBrandInfoData data) {
        this.data = data;
    }


}
