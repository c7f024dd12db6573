/*
 * Event carrying one string payload through IBaseEvent; it is null until setData is called, as
 * there is no constructor.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

public class SendSpeakEvent implements IBaseEvent<String> {

    String responseBean;

    @Override
    public void setData(String data) {
        this.responseBean=data;
    }

    @Override
    public String getData() {
        return responseBean;
    }

}
