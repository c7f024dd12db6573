/*
 * Read-only brand record with id, name and logo as strings; CarBrandLetterBean wraps it as one row
 * of the lettered list.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：按字母分组的品牌：id、名称、logo
 */
public class CarBrandInfoBean {
    private String brandID;
    private String brandName;
    private String brandLogo;

    public String getBrandID() {
        return brandID;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }
}
