/*
 * One year group in the car model list, with that year's models in seriesList.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.activity.IExpandableChildData;

import java.util.List;

/**
 * 车型列表车系分组
 */
public class CarDetailInfoBean implements IExpandableChildData {
    private String year;
    private List<CarDetailBean> seriesList;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<CarDetailBean> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<CarDetailBean> seriesList) {
        this.seriesList = seriesList;
    }

    /**
     * Hands back seriesList itself as the group's children, not a copy, and null if it was never
     * set.
     */
    @Override
    public List getChild() {
        return this.seriesList;
    }

    /**
     * Always returns true, so each year group reports itself open.
     */
    @Override
    public boolean isOpen() {
        return true;
    }
}
