/*
 * Response for the car model list, where data holds the year groups.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 车型数据接口
 */
public class CarDetailsInfoData extends ResponseData {

    private List<CarDetailInfoBean> data;

    public List<CarDetailInfoBean> getData() {
        return data;
    }

    public void setData(List<CarDetailInfoBean> data) {
        this.data = data;
    }

    /**
     * Prints only data, not the inherited status fields, and relies on each group's own toString.
     */
    @Override
    public String toString() {
        return "CarDetailsInfoData{" +
                "data=" + data +
                '}';
    }
}
