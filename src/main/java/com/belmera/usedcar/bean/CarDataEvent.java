/*
 * Event carrying one PriceInfo through IBaseEvent; data stays null until setData is called.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * 车300d端数据Event类
 */
public class CarDataEvent implements IBaseEvent<PriceInfo> {
    private PriceInfo data;

    @Override
    public PriceInfo getData() {
        return data;
    }

    @Override
    public void setData(PriceInfo data) {
        this.data = data;
    }
}
