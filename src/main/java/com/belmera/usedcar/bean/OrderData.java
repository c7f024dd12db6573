/*
 * Holds one order's number, its state as a string and a Boolean booking flag, each read and
 * written through plain accessors with no checks.
 */
package com.belmera.usedcar.bean;

public class OrderData {
    private String orderNo;
    private Boolean bookSign; //值为true表示已经预约
    private String orderState;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Boxed, so this returns null until set.
     */
    public Boolean getBookSign() {
        return bookSign;
    }

    public void setBookSign(Boolean bookSign) {
        this.bookSign = bookSign;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
