/*
 * Read-only; the coordinates come both as one combined cityData string and as separate lat and lng
 * strings. Nothing here checks that the two agree or parses either into numbers.
 */
package com.belmera.usedcar.bean;

/**
 * 服务城市：名称、城市编码、简称（车牌前缀式）、"纬度,经度"与坐标
 */
public class StoreArea {
    private String city;
    private String cityCode;
    private String cityShort;
    private String cityData;
    private String lat;
    private String lng;

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityShort() {
        return cityShort;
    }

    public String getCityData() {
        return cityData;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
