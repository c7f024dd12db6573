/*
 * Adds one OilPriceInfo under data to the code and message inherited from ResponseData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 类介绍：油价回复
 */
public class OilPrice extends ResponseData {
    private OilPriceInfo data;

    public OilPriceInfo getData() {
        return data;
    }
}
