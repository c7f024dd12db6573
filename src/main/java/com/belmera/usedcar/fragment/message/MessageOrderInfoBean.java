/*
 * Read-only, serializable order details from an order message: the order number, the order state
 * and the phone number the order was placed with.
 */
package com.belmera.usedcar.fragment.message;

import java.io.Serializable;

/**
 * 类介绍：订单消息里的订单：订单号、状态、下单手机号
 */
public class MessageOrderInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String orderNo;
    private String orderState;
    private String userPhone;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
