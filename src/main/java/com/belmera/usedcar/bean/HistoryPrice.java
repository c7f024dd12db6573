/*
 * Read-only chart data, but getY returns the array itself, so a caller that changes it changes
 * this object too.
 */
package com.belmera.usedcar.bean;

import java.util.List;

/**
 * 类介绍：历史价格走势：各月价格、纵轴刻度、单位
 */
public class HistoryPrice {
    private List<FuturePrice> history;
    private int[] y;
    private String unit;

    public List<FuturePrice> getHistory() {
        return history;
    }

    public int[] getY() {
        return y;
    }

    public String getUnit() {
        return unit;
    }
}
