/*
 * Reply to the message list request: the base reply fields plus a list of PushMessage in data.
 */
package com.belmera.usedcar.fragment.message;

import com.velvimex.android.base.api.ResponseData;
import com.belmera.usedcar.bean.PushMessage;

import java.util.List;

/**
 * 类介绍：消息列表的回复
 */
public class MessageInfo extends ResponseData {
    private List<PushMessage> data;

    public List<PushMessage> getData() {
        return data;
    }
}
