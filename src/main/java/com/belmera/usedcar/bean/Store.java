/*
 * Response whose data is a StoreBasic, the store list with its coordinate strings; data is null
 * until set.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class Store extends ResponseData {

    private StoreBasic data ; //门店信息

    public StoreBasic getData() {
        return data;
    }

    public void setData(StoreBasic data) {
        this.data = data;
    }
}
