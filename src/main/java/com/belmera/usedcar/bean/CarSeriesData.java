/*
 * Response for the series list, whose data holds one CarSeriesInfo per brand group.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 车系列表返回的数据
 */
public class CarSeriesData extends ResponseData {


    private List<CarSeriesInfo> data;

    public List<CarSeriesInfo> getData() {
        return data;
    }

    public void setData(List<CarSeriesInfo> data) {
        this.data = data;
    }


}
