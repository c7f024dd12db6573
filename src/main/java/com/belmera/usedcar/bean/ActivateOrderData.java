/*
 * Holds one activated order as plain fields with getters and setters. The fields cover the car
 * (name, city, registration time, mileage), the order (number, state, state text) and a booking
 * (type, city, store, time, on-site address). No method checks or links these values. Every String
 * starts null, the ints start at 0 and bookSign starts false until set.
 */
package com.belmera.usedcar.bean;

public class ActivateOrderData {
    //车型名称
    private String carName;
    //城市名称
    private String cityName;
    //上牌时间
    private String onTime;
    //行驶里程
    private String mile;
    //订单编号
    private String orderNo;
    //订单状态描述  支付状态文字显示
    private String orderStateDesc;
    /**
     * Read through getBookSign, not through an is-prefixed getter as in BaseInfo.
     */
    private boolean bookSign;
    //订单状态
    private int orderState;
    //预定类型
    private int bookType;
    //预约城市名称
    private String bookCity;
    //预约到店名称
    private String storeName;
    //预约到店时间
    private String bookTime;
    //上门预约详细地址
    private String serviceAddress;

    //用户车辆id
    private String userCarId;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public void setBookSign(boolean bookSign) {
        this.bookSign = bookSign;
    }

    /**
     * orderState is an int here, while BaseInfo keeps orderState as a String, so comparing the two
     * needs a conversion.
     */
    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    /**
     * No constants for bookType are declared here, and the booking fields are stored whatever its
     * value is.
     */
    public void setBookType(int bookType) {
        this.bookType = bookType;
    }


    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public boolean getBookSign() {
        return bookSign;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getBookType() {
        return bookType;
    }


    public String getCarName() {
        return carName;
    }

    public String getOnTime() {
        return onTime;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMile() {
        return mile;
    }

    /**
     * bookCity, storeName, bookTime and serviceAddress are independent; nothing here clears the
     * store fields when an on-site address is set, or the reverse.
     */
    public void setBookCity(String bookCity) {
        this.bookCity = bookCity;
    }

    public String getBookCity() {
        return bookCity;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }
}
