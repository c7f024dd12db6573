/*
 * Response wrapper whose data field carries one AssData with the base ResponseData fields.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class Assessment extends ResponseData {

    private AssData data;

    public AssData getData() {
        return data;
    }

    public void setData(AssData data) {
        this.data = data;
    }
}
