/*
 * One letter group of the brand list: firstByte is the group key and list holds the brands under
 * it.
 */
package com.belmera.usedcar.bean;

import java.util.List;

/**
 * 品牌列表字母分组
 */
public class CarBrandGroupInfo {

    private String firstByte;
    private List<CarBrandInfoBean> list;

    public String getFirstByte() {
        return firstByte;
    }

    public void setFirstByte(String firstByte) {
        this.firstByte = firstByte;
    }

    public List<CarBrandInfoBean> getList() {
        return list;
    }

    public void setList(List<CarBrandInfoBean> list) {
        this.list = list;
    }


}
