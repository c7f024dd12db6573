/*
 * Response for the city list, whose data holds the letter sections as CityChooseInfo, each
 * exposing its cities as children.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 城市列表数据
 */
public class CityChooseResponse extends ResponseData {


    /**
     * data分组数据
     */

    private List<CityChooseInfo> data;

    public List<CityChooseInfo> getData() {
        return data;
    }

    public void setData(List<CityChooseInfo> data) {
        this.data = data;
    }

}
