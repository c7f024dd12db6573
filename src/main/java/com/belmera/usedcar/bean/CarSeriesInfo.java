/*
 * Groups series under a brand: brandName labels the group and seriesList holds its CarSeriesBean
 * entries. Both are null until set.
 */
package com.belmera.usedcar.bean;

import java.util.List;

/**
 * 车系列表
 */
public class CarSeriesInfo {
    private String brandName;
    private List<CarSeriesBean> seriesList;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<CarSeriesBean> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<CarSeriesBean> seriesList) {
        this.seriesList = seriesList;
    }
}
