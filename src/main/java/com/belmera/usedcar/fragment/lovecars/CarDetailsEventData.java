/*
 * Mutable record of the chosen car model. It extends CarBrandEventData with series, manufacturer,
 * model id and name, new-car price and year, all kept as strings.
 */
package com.belmera.usedcar.fragment.lovecars;

/**
 * 类介绍：选好的车型：品牌、车系、厂商、车型id与名称、新车价、年份
 */
public class CarDetailsEventData extends CarBrandEventData {
    /**
     * Series id, manufacturer id and new-car price have setters but no getters in this class.
     */
    private String seriasId;
    private String seriasName;
    private String manuId;
    private String carId;
    private String carName;
    private String newCarPrice;
    private String year;

    public void setSeriasId(String seriasId) {
        this.seriasId = seriasId;
    }

    public String getSeriasName() {
        return seriasName;
    }

    public void setSeriasName(String seriasName) {
        this.seriasName = seriasName;
    }

    public void setManuId(String manuId) {
        this.manuId = manuId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setNewCarPrice(String newCarPrice) {
        this.newCarPrice = newCarPrice;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
