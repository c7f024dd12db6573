/*
 * Serializable wrapper whose data holds the order details attached to an order message.
 */
package com.belmera.usedcar.fragment.message;

import java.io.Serializable;

/**
 * 类介绍：订单消息的附加内容
 */
public class MessageOrderInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private MessageOrderInfoBean data;

    public MessageOrderInfoBean getData() {
        return data;
    }
}
