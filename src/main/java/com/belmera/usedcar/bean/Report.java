/*
 * Gathers what a report view needs about one order: price float, history and future prices, base
 * info, an int order state, booking and reactivation flags, the reactivated order's subscription
 * page data, a nested OrderData with its own message and result code, and a user car id. Each
 * field is independent; no setter checks or derives another.
 */
package com.belmera.usedcar.bean;

import java.util.List;

public class Report {

    private String orderNo;
    private String priceFloat;
    private HistoryPrice historyPrice; //历史价格
    private List<FuturePrice> futurePrice; //未来价格
    private BaseInfo basicInfo;
    /**
     * Kept as an int here, while the nested OrderData holds its state as a String.
     */
    private int orderState ; //订单状态
    private boolean bookSign ; //是否预约
    private boolean isActivateOrder ; //是否为再次卖车激活订单

    private ActivateOrderData activateOrderData; //再次卖车激活订单需要的订阅页面数据

    public ActivateOrderData getActivateOrderData() {
        return activateOrderData;
    }

    public void setActivateOrderData(ActivateOrderData activateOrderData) {
        this.activateOrderData = activateOrderData;
    }

    public boolean isActivateOrder() {
        return isActivateOrder;
    }

    /**
     * The field is isActivateOrder, but its accessors are isActivateOrder and setActivateOrder.
     */
    public void setActivateOrder(boolean activateOrder) {
        isActivateOrder = activateOrder;
    }

    /**
     * Sits beside subMsg and subResCode, which are set separately and are never checked against
     * it.
     */
    private OrderData subData ;

    public OrderData getSubData() {
        return subData;
    }

    public void setSubData(OrderData subData) {
        this.subData = subData;
    }

    private String subMsg ;
    /**
     * Defaults to 0 until set, as orderState does.
     */
    private int subResCode ;

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public int getSubResCode() {
        return subResCode;
    }

    public void setSubResCode(int subResCode) {
        this.subResCode = subResCode;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public boolean isBookSign() {
        return bookSign;
    }

    public void setBookSign(boolean bookSign) {
        this.bookSign = bookSign;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPriceFloat() {
        return priceFloat;
    }

    public void setPriceFloat(String priceFloat) {
        this.priceFloat = priceFloat;
    }

    public HistoryPrice getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(HistoryPrice historyPrice) {
        this.historyPrice = historyPrice;
    }

    public List<FuturePrice> getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(List<FuturePrice> futurePrice) {
        this.futurePrice = futurePrice;
    }

    public BaseInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BaseInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    private String userCarId;

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }

    /**
     * Prints only priceFloat, historyPrice, futurePrice and basicInfo; the order number, state,
     * flags, nested data and user car id are left out, so two orders with equal prices print the
     * same.
     */
    @Override
    public String toString() {
        return "Report{" +
                "priceFloat='" + priceFloat + '\'' +
                ", historyPrice=" + historyPrice +
                ", futurePrice=" + futurePrice +
                ", basicInfo=" + basicInfo +
                '}';
    }
}
