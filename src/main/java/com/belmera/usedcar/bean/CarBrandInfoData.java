/*
 * Payload of the brand response: brands holds letter groups and hots a separate list. CarBrandApi
 * forwards them only when neither is null.
 */
package com.belmera.usedcar.bean;

import java.util.List;

/**
 * 品牌数据
 */
public class CarBrandInfoData {
    private List<CarBrandGroupInfo> brands;
    private List<CarBrandInfoHotBean> hots;

    public List<CarBrandGroupInfo> getBrands() {
        return brands;
    }

    public void setBrands(List<CarBrandGroupInfo> brands) {
        this.brands = brands;
    }

    public List<CarBrandInfoHotBean> getHots() {
        return hots;
    }

    public void setHots(List<CarBrandInfoHotBean> hots) {
        this.hots = hots;
    }

}
