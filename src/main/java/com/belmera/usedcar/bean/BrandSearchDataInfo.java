/*
 * Response wrapper whose data is a list of CarSeriesBean. The list stays null until set, and
 * nothing here guards against an empty list.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

public class BrandSearchDataInfo extends ResponseData {


    private List<CarSeriesBean> data;

    public void setData(List<CarSeriesBean> data) {
        this.data = data;
    }

    public List<CarSeriesBean> getData() {
        return data;
    }
}
