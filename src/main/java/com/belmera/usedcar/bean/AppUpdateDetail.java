/*
 * Response wrapper whose data field carries one AppUpdateInfo alongside the base ResponseData
 * fields.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class AppUpdateDetail extends ResponseData{
    private AppUpdateInfo data;

    public AppUpdateInfo getData() {
        return data;
    }

    public void setData(AppUpdateInfo data) {
        this.data = data;
    }


}
