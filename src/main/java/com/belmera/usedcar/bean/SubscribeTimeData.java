/*
 * Response whose data is a list of SubscribeTimeInfo, each with a date and its own list of time
 * slots.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * Desc : 预约时间
 *
 */

public class SubscribeTimeData extends ResponseData {

    private List<SubscribeTimeInfo> data;

    public List<SubscribeTimeInfo> getData() {
        return data;
    }

    public void setData(List<SubscribeTimeInfo> data) {
        this.data = data;
    }
}
