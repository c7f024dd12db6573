/*
 * One letter section of the city list: letter labels it and citys holds its CityChoose entries.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.activity.IExpandableChildData;

import java.util.List;

/**
 * 城市列表分组
 */
public class CityChooseInfo implements IExpandableChildData {
    private String letter;
    private List<CityChoose> citys;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<CityChoose> getCitys() {
        return citys;
    }

    public void setCitys(List<CityChoose> citys) {
        this.citys = citys;
    }


    /**
     * Returns the citys list itself as the section's children, not a copy, and null if it was
     * never set.
     */
    @Override
    public List getChild() {
        return this.citys;
    }

    /**
     * Always returns true, so every section reports itself open.
     */
    @Override
    public boolean isOpen() {
        return true;
    }
}
