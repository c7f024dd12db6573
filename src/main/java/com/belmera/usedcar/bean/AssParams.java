/*
 * Carries the inputs of one valuation as strings, each with a getter and setter, and nothing here
 * checks their format. It is Java-serializable, and toString prints the car and city fields.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

/**
 * 类介绍：估价参数：车型id、上牌年月、里程、城市编码、城市名、手机号、设备号、车名
 */
public class AssParams implements Serializable {
    /**
     * Fixed so serialized copies still load after compatible field changes; changing it makes
     * older copies fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String model;
    /**
     * Year and month are kept apart as plain strings with no range or format check, so a month of
     * "13" passes through.
     */
    private String year;
    private String month;
    private String mile;
    private String city;
    private String cityName;
    private String userName;
    private String equipmentId;
    private String carName;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Override
    public String toString() {
        // Leaves out userName and equipmentId, so the phone number and device id never appear in
        // the printed form.
        return "AssParams{" +
                "model=" + model +
                ", year=" + year +
                ", month=" + month +
                ", mile=" + mile +
                ", city=" + city +
                ", cityName=" + cityName +
                ", carName=" + carName +
                '}';
    }
}
