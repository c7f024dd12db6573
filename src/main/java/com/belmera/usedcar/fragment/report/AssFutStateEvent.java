/*
 * Event carrying a string that reports the table button state for the future-report forecast.
 * getData returns whatever setData last stored.
 */
package com.belmera.usedcar.fragment.report;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * Description 未来报告预测时表格按键状态
 */

public class AssFutStateEvent implements IBaseEvent<String> {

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
