/*
 * One entry in the city chooser: a display name, an integer identification and a data type, plus
 * optional coordinates and city code. Constants name fixed city labels.
 */
package com.belmera.usedcar.bean;

/**
 * 城市数据类
 */
public class CityData {
    /**
     * Static but not final, so the value 1 can be reassigned and the change is seen by all code
     * using the class.
     */
    public static int CHOOSE_TYPE_CLICK = 1;

    /**
     * Fixed Chinese city names used as labels; CITY_CITYS and CITY_COUNTRY are list and nationwide
     * labels rather than single cities.
     */
    public static final String CITY_BEIJING = "北京";
    public static final String CITY_SHANGHAI = "上海";
    public static final String CITY_TIANJIN = "天津";
    public static final String CITY_GUANGZHOU = "广州";
    public static final String CITY_CHENGDU = "成都";
    public static final String CITY_HANGHZOU = "杭州";
    public static final String CITY_SUZHOU = "苏州";
    public static final String CITY_NANJIN = "南京";
    public static final String CITY_CITYS = "城市列表";
    public static final String CITY_COUNTRY="全国";

    private String cityName;
    private int cityIdentification;
    private int dataType;
    /**
     * cityCode, latitude and longitude are public and can be written directly; only cityCode also
     * has accessors.
     */
    public String cityCode;
    public double latitude;
    public double longitude;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Leaves latitude and longitude at 0.0 and cityCode null.
     */
    public CityData(String cityName, int cityIdentification, int dataType) {
        this.cityName = cityName;
        this.cityIdentification = cityIdentification;
        this.dataType = dataType;
    }

    /**
     * Sets coordinates but leaves cityCode null.
     */
    public CityData(String cityName, int cityIdentification, int dataType, double latitude, double longitude) {
        this.cityName = cityName;
        this.cityIdentification = cityIdentification;
        this.dataType = dataType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The only constructor that fills every field.
     */
    public CityData(String cityName, int cityIdentification, int dataType, double latitude, double longitude,String cityCode) {
        this.cityName = cityName;
        this.cityIdentification = cityIdentification;
        this.dataType = dataType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityCode=cityCode;
    }

    public int getCityIdentification() {
        return cityIdentification;
    }

    public void setCityIdentification(int cityIdentification) {
        this.cityIdentification = cityIdentification;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Omits cityCode and the coordinates, e.g. CityData{cityName='北京', cityIdentification=1,
     * dataType=0}.
     */
    @Override
    public String toString() {
        return "CityData{" +
                "cityName='" + cityName + '\'' +
                ", cityIdentification=" + cityIdentification +
                ", dataType=" + dataType +
                '}';
    }
}
