/*
 * Event carrying the history report's button state as a string. getData returns the last value
 * passed to setData, or null until then.
 */
package com.belmera.usedcar.fragment.report;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * Description 历史报告按钮状态发送
 */

public class AssHisStateEvent implements IBaseEvent<String> {

    private String tableState;

    @Override
    public String getData() {
        return tableState;
    }

    @Override
    public void setData(String data) {
        tableState = data;
    }
}
