/*
 * Carries the price result for one order: its number, a price float string, the car's base info,
 * one history price and a list of future prices, all held by reference through plain accessors
 * with no checks.
 */
package com.belmera.usedcar.bean;

import java.util.List;

public class PriceInfo {
    private String orderNo;
    private String priceFloat;
    private BaseInfo basicInfo; //基本信息
    private HistoryPrice historyPrice; //历史价格
    private List<FuturePrice> futurePrice; //未来价格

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

    public BaseInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BaseInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public HistoryPrice getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(HistoryPrice historyPrice) {
        this.historyPrice = historyPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * object; it is null until set.
     */
    public List<FuturePrice> getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(List<FuturePrice> futurePrice) {
        this.futurePrice = futurePrice;
    }
}
