/*
 * Reply type for the sell-car endpoint: the shared response fields plus one SellOrderInfo payload,
 * read by SellCarApi and SubscribeSellCarApi.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.ResponseData;

public class SellOrder extends ResponseData {
    private SellOrderInfo data;

    public SellOrderInfo getData() {
        return data;
    }

    public void setData(SellOrderInfo data) {
        this.data = data;
    }
}
