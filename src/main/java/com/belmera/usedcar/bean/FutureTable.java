/*
 * Response for the value-retention table, whose data holds FuturePrice rows and is null until set.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 汽车保值率表
 */

public class FutureTable extends ResponseData {

    private List<FuturePrice> data;

    public List<FuturePrice> getData() {
        return data;
    }

    public void setData(List<FuturePrice> data) {
        this.data = data;
    }
}
