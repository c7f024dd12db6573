/*
 * Event carrying a StoreInfo for map address display through IBaseEvent; data stays null until
 * setData is called.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * 兼容360D客户端的地图地址显示Event事件
 */
public class MapAddressEvent implements IBaseEvent<StoreInfo> {
    private StoreInfo data;

    @Override
    public StoreInfo getData() {
        return data;
    }

    @Override
    public void setData(StoreInfo mapAddressEventData) {
        this.data = mapAddressEventData;
    }

}
