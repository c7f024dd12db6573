/*
 * Read-only city choice; unlike StoreArea's string cityCode, the id here is an int, so it reads 0
 * when absent.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：可选城市：名称和城市id
 */
public class CityChoose {
    private String city;
    private int cityID;

    public String getCity() {
        return city;
    }

    public int getCityID() {
        return cityID;
    }

    @Override
    public String toString() {
        return "CityChoose{" +
                "city=" + city +
                ", cityID=" + cityID +
                '}';
    }
}
