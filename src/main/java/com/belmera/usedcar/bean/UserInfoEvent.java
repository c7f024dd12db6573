/*
 * Event carrying one String; with no constructor, getData returns null until setData is called.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

public class UserInfoEvent implements IBaseEvent<String> {

    String responseBean;

    @Override
    public void setData(String data) {
        responseBean = data;
    }

    @Override
    public String getData() {
        return responseBean;
    }
}
