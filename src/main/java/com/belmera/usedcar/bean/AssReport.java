/*
 * Adds the Report payload to the code and message inherited from ResponseData; the setter lets
 * callers build one by hand.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 类介绍：估价、保存爱车、卖车的回复，data为报告
 */
public class AssReport extends ResponseData {
    private Report data;

    public Report getData() {
        return data;
    }

    public void setData(Report data) {
        this.data = data;
    }
}
