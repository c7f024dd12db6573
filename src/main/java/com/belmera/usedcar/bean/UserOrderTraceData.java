/*
 * Holds an order number, a state string and a list of UserOrderTrace entries, all accessed through
 * plain getters and setters with no checks.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;
import java.util.List;

public class UserOrderTraceData implements Serializable {
    private String orderNo;

    private String state;

    private List<UserOrderTrace> orderTrailList;

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The parameter is named order_no but it sets orderNo; only the setter uses that spelling.
     */
    public void setOrderNo(String order_no) {
        this.orderNo = order_no;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<UserOrderTrace> getOrderTrailList() {
        return orderTrailList;
    }

    public void setOrderTrailList(List<UserOrderTrace> orderTrailList) {
        this.orderTrailList = orderTrailList;
    }

}
