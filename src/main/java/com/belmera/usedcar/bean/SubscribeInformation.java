/*
 * Holds one booking's details: city code, store id and name, a rcmdTime string, the service
 * coordinates and address as strings, and a price float. Values are stored as given with no
 * parsing or checks, and storeId is an int that defaults to 0.
 */
package com.belmera.usedcar.bean;

/**
 * Desc : 预约信息
 */

public class SubscribeInformation {
    private String cityCode ;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private int storeId;
    private String storeName;
    private String rcmdTime;
    private String serviceLng;
    private String serviceLat;
    private String serviceAddress;
    private String priceFloat;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * The parameter is spelled storenName, but the value lands in storeName, which getStoreName
     * returns.
     */
    public void setStoreName(String storenName) {
        this.storeName = storenName;
    }

    public String getRcmdTime() {
        return rcmdTime;
    }

    public void setRcmdTime(String rcmdTime) {
        this.rcmdTime = rcmdTime;
    }

    public String getServiceLng() {
        return serviceLng;
    }

    public void setServiceLng(String serviceLng) {
        this.serviceLng = serviceLng;
    }

    public String getServiceLat() {
        return serviceLat;
    }

    public void setServiceLat(String serviceLat) {
        this.serviceLat = serviceLat;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getPriceFloat() {
        return priceFloat;
    }

    public void setPriceFloat(String priceFloat) {
        this.priceFloat = priceFloat;
    }

    /**
     * Prints every field but cityCode, under the label SubscribeInformationData and with the store
     * name key written storenName, so log text does not match the class or field names. A null
     * field prints as null rather than throwing.
     */
    @Override
    public String toString() {
        return "SubscribeInformationData{" +
                "storeId=" + storeId +
                ", storenName='" + storeName + '\'' +
                ", rcmdTime='" + rcmdTime + '\'' +
                ", serviceLng='" + serviceLng + '\'' +
                ", serviceLat='" + serviceLat + '\'' +
                ", serviceAddress='" + serviceAddress + '\'' +
                ", priceFloat='" + priceFloat + '\'' +
                '}';
    }
}
