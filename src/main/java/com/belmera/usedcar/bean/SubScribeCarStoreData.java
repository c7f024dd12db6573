/*
 * Response whose data is a list of SubscribeCarStore entries, stored and returned by reference.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

public class SubScribeCarStoreData extends ResponseData {
    private List<SubscribeCarStore> data;

    public List<SubscribeCarStore> getData() {
        return data;
    }

    public void setData(List<SubscribeCarStore> data) {
        this.data = data;
    }
}
