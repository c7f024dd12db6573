/*
 * Read-only result of placing a sell or booking order: there are getters but no setters, so values
 * come only from whatever fills the fields directly. All values are strings except subResCode, an
 * int that reads 0 when never set, and subData, a nested OrderData that stays null in that case.
 */
package com.belmera.usedcar.api;

import com.belmera.usedcar.bean.OrderData;

/**
 * 类介绍：卖车、预约下单的结果：订单与预约信息，订单已存在时subResCode和subData说明
 */
public class SellOrderInfo {
    private String orderNo;
    private String orderState;
    private String bookType;
    private String storeName;
    private String bookTime;
    private String carName;
    private String bookCity;
    private String cityName;
    /**
     * Mileage is text, so any number parsing, and its failure, is left to the reader.
     */
    private String mile;
    private String onTime;
    private String serviceAddress;
    private int subResCode;
    private OrderData subData;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getBookType() {
        return bookType;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getCarName() {
        return carName;
    }

    public String getBookCity() {
        return bookCity;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMile() {
        return mile;
    }

    public String getOnTime() {
        return onTime;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public int getSubResCode() {
        return subResCode;
    }

    public OrderData getSubData() {
        return subData;
    }
}
