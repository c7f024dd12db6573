/*
 * Response wrapping one SubscribeInformation in its data field, which is package-visible and null
 * until set.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class SubscribeInformationData extends ResponseData {
    SubscribeInformation data;

    public SubscribeInformation getData() {
        return data;
    }

    public void setData(SubscribeInformation data) {
        this.data = data;
    }
}
