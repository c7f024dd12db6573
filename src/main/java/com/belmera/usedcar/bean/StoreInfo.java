/*
 * Holds one store, or a point picked on the map, as plain fields with accessors; type 1 marks a
 * store. Name, address, city and both coordinates have setters, while id, image address, phone and
 * type have only getters in this class.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：门店或地图上选的地点：id、名称、地址、城市、坐标、图片、电话、类型（1为门店）
 */
public class StoreInfo {
    private int id;
    private String name;
    private String address;
    private String city;
    /**
     * Latitude and longitude are floats, so a coordinate taken from a double keeps only about
     * seven significant digits.
     */
    private float lat;
    private float lng;
    private String imgUrl;
    private String telephone;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }
}
