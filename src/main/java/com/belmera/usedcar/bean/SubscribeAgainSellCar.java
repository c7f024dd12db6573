/*
 * Pairs the reactivated order's data with an int fg_type; neither is checked, and fg_type defaults
 * to 0 until set.
 */
package com.belmera.usedcar.bean;

/**
 * Desc :  再次卖车用户参加预约 实体类
 */

public class SubscribeAgainSellCar {

    private ActivateOrderData activateOrderData;

    private int fg_type ;

    public ActivateOrderData getActivateOrderData() {
        return activateOrderData;
    }

    public void setActivateOrderData(ActivateOrderData activateOrderData) {
        this.activateOrderData = activateOrderData;
    }

    public int getFg_type() {
        return fg_type;
    }

    public void setFg_type(int fg_type) {
        this.fg_type = fg_type;
    }
}
