/*
 * Read-only car model record; the new-car price is kept as a string, so any number parsing is left
 * to the reader.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：车型：id、名称、新车价
 */
public class CarDetailBean {
    private String carId;
    private String carName;
    private String newCarPrice;

    public String getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getNewCarPrice() {
        return newCarPrice;
    }
}
