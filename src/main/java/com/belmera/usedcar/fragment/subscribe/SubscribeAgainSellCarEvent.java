/*
 * Event carrying one SubscribeAgainSellCar payload; QueryHistoryFragment reads its fg_type and
 * activate-order data to refresh and show a success dialog.
 */
package com.belmera.usedcar.fragment.subscribe;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.SubscribeAgainSellCar;

//再次订阅
public class SubscribeAgainSellCarEvent implements IBaseEvent<SubscribeAgainSellCar> {

    private SubscribeAgainSellCar data;

    @Override
    public SubscribeAgainSellCar getData() {
        return data;
    }

    @Override
    public void setData(SubscribeAgainSellCar activateOrderData) {
        this.data=activateOrderData;
    }
}
