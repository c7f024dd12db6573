/*
 * Immutable once built: the constructor sets the letter, the brand and an int row type, and only
 * getters follow, so code that renders the list can pick a row kind from getType.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：品牌列表的一行：字母行或品牌行
 */
public class CarBrandLetterBean {
    private String letter;
    private CarBrandInfoBean brands;
    private int type;

    public CarBrandLetterBean(String letter, CarBrandInfoBean brands, int type) {
        this.letter = letter;
        this.brands = brands;
        this.type = type;
    }

    public String getLetter() {
        return letter;
    }

    public CarBrandInfoBean getBrands() {
        return brands;
    }

    public int getType() {
        return type;
    }
}
