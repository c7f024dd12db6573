/*
 * Adds read-only plate and engine numbers to whatever BaseInfo holds for a car in the garage.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：车库里的一辆车：估价基本信息加车牌号、发动机号
 */
public class CarStoreInfoBean extends BaseInfo {
    private String plateNum;
    private String engineNum;

    public String getPlateNum() {
        return plateNum;
    }

    public String getEngineNum() {
        return engineNum;
    }
}
