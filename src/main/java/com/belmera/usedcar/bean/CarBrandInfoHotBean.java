/*
 * Read-only hot-brand record holding the same three values as CarBrandInfoBean, but
 * Java-serializable and with the id read through getBrandId.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

/**
 * 类介绍：热门品牌：id、名称、logo
 */
public class CarBrandInfoHotBean implements Serializable {
    private String brandId;
    private String brandName;
    private String brandLogo;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }
}
