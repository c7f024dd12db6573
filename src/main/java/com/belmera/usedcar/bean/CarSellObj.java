/*
 * Order parameters for selling a car, with mixed access. Car name and valuation id can be set and
 * read. User name and city code can only be set. Booking type, store, time, service coordinates
 * and address can only be read, so they stay null unless filled directly.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：卖车下单的参数
 */
public class CarSellObj {
    private String carName;
    private String userName;
    private String cityCode;
    private String evaluateId;
    private String bookType;
    private String storeId;
    private String bookTime;
    /**
     * Latitude and longitude are strings, not numbers, so no parsing happens here.
     */
    private String serviceLat;
    private String serviceLng;
    private String serviceAddress;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getBookType() {
        return bookType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getServiceLat() {
        return serviceLat;
    }

    public String getServiceLng() {
        return serviceLng;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }
}
