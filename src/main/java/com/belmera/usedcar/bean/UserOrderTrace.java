/*
 * Read-only, serializable step of an order's history: order number, status, creation time as a
 * string of milliseconds, and a description.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

/**
 * 类介绍：订单轨迹的一条：订单号、状态、时间（毫秒）、描述
 */
public class UserOrderTrace implements Serializable {
    private static final long serialVersionUID = 1L;
    private String orderNo;
    private String orderStatus;
    private String createTime;
    private String description;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The getter is all lowercase after get, so callers must spell it getdescription.
     */
    public String getdescription() {
        return description;
    }
}
