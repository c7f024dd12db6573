/*
 * Read-only and Java-serializable with a fixed serialVersionUID. Nothing here ties typeAttr or
 * attr to the type, so a reader checks getType first. pushTime is a string and must be parsed
 * before it can become a date.
 */
package com.belmera.usedcar.bean;

import com.belmera.usedcar.fragment.message.MessageOrderInfo;

import java.io.Serializable;

/**
 * 类介绍：推送消息：类型（0文字，1网页，2订单）、标题、内容、图片、推送时间（毫秒）、网页地址、订单
 */
public class PushMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    private int type;
    private String title;
    private String content;
    private String imgUrl;
    private String pushTime;
    private String typeAttr;
    private MessageOrderInfo attr;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getTypeAttr() {
        return typeAttr;
    }

    public MessageOrderInfo getAttr() {
        return attr;
    }
}
