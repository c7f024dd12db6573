/*
 * A response type that adds one MessageNotReadBean payload to ResponseData, held in data and read
 * and written through a plain getter and setter.
 */
package com.belmera.usedcar.fragment.message;

import com.velvimex.android.base.api.ResponseData;

/**
 * 消息角标信息
 */
public class MessageNotReadInfo extends ResponseData{
    private MessageNotReadBean data;

    public MessageNotReadBean getData() {
        return data;
    }

    public void setData(MessageNotReadBean data) {
        this.data = data;
    }


}
