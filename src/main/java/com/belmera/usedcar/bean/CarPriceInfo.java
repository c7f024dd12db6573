/*
 * Response wrapper for evaluation-centre model data, carrying one PriceInfo in data.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 评估中心页面车型数据
 */
public class CarPriceInfo extends ResponseData {
    private PriceInfo data;

    public PriceInfo getData() {
        return data;
    }

    public void setData(PriceInfo data) {
        this.data = data;
    }

}
