/*
 * Event that carries a Report through IBaseEvent's getData and setData. State, user car id and
 * source can be set but cannot be read back through any method here. source is an Integer, so it
 * stays null rather than 0 when it is never set.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * 类介绍：车辆订单变化的事件：报告、订单状态、用户车辆id、来源
 */
public class CarOrderEvent implements IBaseEvent<Report> {
    private Report data;
    private String state;
    private String userCarId;
    private Integer source;

    @Override
    public Report getData() {
        return data;
    }

    @Override
    public void setData(Report data) {
        this.data = data;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
