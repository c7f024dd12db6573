/*
 * Event carrying the SubscribeSellCar result of a successful sell-car booking, filled with setData
 * before posting and read with getData.
 */
package com.belmera.usedcar.fragment.subscribe;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.SubscribeSellCar;

/**
 * 类介绍：预约卖车下单成功的事件
 */
public class SubscribeSellCarEvent implements IBaseEvent<SubscribeSellCar> {
    private SubscribeSellCar data;

    @Override
    public SubscribeSellCar getData() {
        return data;
    }

    @Override
    public void setData(SubscribeSellCar data) {
        this.data = data;
    }
}
