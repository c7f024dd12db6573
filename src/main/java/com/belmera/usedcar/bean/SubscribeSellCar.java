/*
 * Pairs a SellOrderInfo with an int fg_type; the order info is kept by reference, and fg_type
 * defaults to 0 until set.
 */
package com.belmera.usedcar.bean;

import com.belmera.usedcar.api.SellOrderInfo;

public class SubscribeSellCar {

    private SellOrderInfo sellOrderInfo;

    private int fg_type ;

    public SellOrderInfo getSellOrderInfo() {
        return sellOrderInfo;
    }

    public void setSellOrderInfo(SellOrderInfo sellOrderInfo) {
        this.sellOrderInfo = sellOrderInfo;
    }

    public int getFg_type() {
        return fg_type;
    }

    public void setFg_type(int fg_type) {
        this.fg_type = fg_type;
    }
}
