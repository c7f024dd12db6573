/*
 * Holds one string payload for the IBaseEvent contract; getData returns null until setData is
 * called, and each later setData replaces the value.
 */
package com.belmera.usedcar.fragment.subscribe;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * 类介绍：选好预约时间的事件，内容为"日期 时段"
 */
public class SubscribeTimeEvent implements IBaseEvent<String> {
    private String data;

    @Override
    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }
}
