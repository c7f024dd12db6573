/*
 * Event carrying the AssData of a future-report forecast. getData returns whatever setData last
 * stored, or null before any call.
 */
package com.belmera.usedcar.fragment.report;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.AssData;

/**
 * 未来报告预测数据发送
 */

public class AssFutureEvent implements IBaseEvent<AssData> {

    private AssData assData;

    @Override
    public AssData getData() {
        return assData;
    }

    @Override
    public void setData(AssData data) {
        assData = data;
    }
}
