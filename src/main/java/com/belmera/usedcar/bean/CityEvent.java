/*
 * Carries one CityData through IBaseEvent; VelvimexApplication fills it after each location fix
 * and posts it on the default EventBus.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * 当前城市变化的事件：定位结果或用户选择的城市
 */
public class CityEvent implements IBaseEvent<CityData> {
    private CityData data;

    @Override
    public CityData getData() {
        return data;
    }

    @Override
    public void setData(CityData data) {
        this.data = data;
    }
}
