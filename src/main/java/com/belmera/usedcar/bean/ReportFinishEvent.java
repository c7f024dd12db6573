/*
 * Event carrying one close flag that starts false; getData boxes the primitive, so it never
 * returns null.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

public class ReportFinishEvent implements IBaseEvent<Boolean> {
    private boolean close;
    @Override
    public Boolean getData() {
        return close;
    }

    @Override
    public void setData(Boolean data) {
        close=data;
    }
}
