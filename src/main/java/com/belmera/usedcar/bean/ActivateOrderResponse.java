/*
 * Response wrapper whose data field carries one ActivateOrderData on top of the base ResponseData
 * fields.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class ActivateOrderResponse extends ResponseData {
    private ActivateOrderData data;

    public ActivateOrderData getData() {
        return data;
    }

    public void setData(ActivateOrderData data) {
        this.data = data;
    }
}
