/*
 * Result of an order cancel request: a numeric state code, its description texts and a flag for
 * whether booking is blocked.
 */
package com.belmera.usedcar.bean;

public class UserOrderCancelOrderData {
    //10 待定，11 取消成功，12 取消失败，13 已售出
    private int orderState;
    //详细描述
    private String orderCancelDesc;
    //表示是否地区用户不可出价（即是否可预约）true表示不可，false表示可以
    private boolean bookSign;
    //车的状态提示语
    private String orderStateDesc;

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public void setOrderCancelDesc(String orderCancelDesc) {
        this.orderCancelDesc = orderCancelDesc;
    }

    public void setBookSign(boolean bookSign) {
        this.bookSign = bookSign;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderCancelDesc() {
        return orderCancelDesc;
    }

    /**
     * Returns false if never set, which by the field comment means the user can book.
     */
    public boolean isBookSign() {
        return bookSign;
    }

    /**
     * An int, so an unset field reads as 0, which is none of the codes 10 to 13.
     */
    public int getOrderState() {
        return orderState;
    }
}
