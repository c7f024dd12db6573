/*
 * Collects the fields sent when a user saves or edits a car: model and car name, plate and engine
 * numbers, registration year and month, mileage, city code and name, image URL, valuation id, user
 * car id, phone and device id. All are strings with a getter and setter, except state, which has
 * only a getter. No method here sets state, so it stays null unless filled directly. The class is
 * Java-serializable with a fixed serialVersionUID.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

/**
 * 类介绍：保存或修改爱车时提交的车辆信息
 */
public class CarSaveObj implements Serializable {
    /**
     * Changing this value makes copies serialized earlier fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String carName;
    private String city;
    private String cityName;
    private String engineNum;
    private String equipmentId;
    private String evaluateId;
    private String imageUrl;
    private String mile;
    /**
     * model, year, month, mile, city and cityName have the same names and types as in AssParams,
     * so values can move between the two field by field.
     */
    private String model;
    private String month;
    private String year;
    private String plateNum;
    private String state;
    private String userCarId;
    private String userName;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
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

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getState() {
        return state;
    }

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Leaves out userName, equipmentId and imageUrl, so the phone and device id stay out of
        // the printed form, while plate and engine numbers are included.
        return "CarSaveObj{" +
                "carName=" + carName +
                ", model=" + model +
                ", year=" + year +
                ", month=" + month +
                ", mile=" + mile +
                ", city=" + city +
                ", cityName=" + cityName +
                ", plateNum=" + plateNum +
                ", engineNum=" + engineNum +
                ", userCarId=" + userCarId +
                ", evaluateId=" + evaluateId +
                ", state=" + state +
                '}';
    }
}
