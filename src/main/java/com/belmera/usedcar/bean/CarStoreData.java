/*
 * Response for the favourites list, whose data holds the CarStoreInfoBean entries and is null
 * until set.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 收藏列表
 */
public class CarStoreData extends ResponseData {

    private List<CarStoreInfoBean> data;

    public List<CarStoreInfoBean> getData() {
        return data;
    }

    public void setData(List<CarStoreInfoBean> data) {
        this.data = data;
    }


}
