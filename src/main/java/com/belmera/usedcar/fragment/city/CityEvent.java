/*
 * Event carrying the CityChoose picked in the city list, filled with setData before posting and
 * read back by receivers with getData.
 */
package com.belmera.usedcar.fragment.city;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.CityChoose;

/**
 * 类介绍：在城市列表里选了一个城市的事件
 */
public class CityEvent implements IBaseEvent<CityChoose> {
    private CityChoose data;

    @Override
    public CityChoose getData() {
        return data;
    }

    @Override
    public void setData(CityChoose data) {
        this.data = data;
    }
}
