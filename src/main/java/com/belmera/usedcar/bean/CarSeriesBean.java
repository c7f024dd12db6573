/*
 * One series entry in a series list: its name and id plus the brandId and manuId it belongs to.
 * All are strings, and all are null until set.
 */
package com.belmera.usedcar.bean;

/**
 * 车系列车型实体类
 */
public class CarSeriesBean {
    private String seriasName;
    private String seriasId;
    private String brandId;
    private String manuId;

    public String getSeriasName() {
        return seriasName;
    }

    public void setSeriasName(String seriasName) {
        this.seriasName = seriasName;
    }

    public String getSeriasId() {
        return seriasId;
    }

    public void setSeriasId(String seriasId) {
        this.seriasId = seriasId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getManuId() {
        return manuId;
    }

    public void setManuId(String manuId) {
        this.manuId = manuId;
    }

    /**
     * Prints every field quoted, e.g. CarSeriesBean{seriasName='X', seriasId='1', brandId='2',
     * manuId='3'}; an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CarSeriesBean{" +
                "seriasName='" + seriasName + '\'' +
                ", seriasId='" + seriasId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", manuId='" + manuId + '\'' +
                '}';
    }
}
