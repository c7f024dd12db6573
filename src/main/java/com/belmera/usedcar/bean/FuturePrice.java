/*
 * Month and price are both strings; HistoryPrice reuses this type for its past points.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：一个月份的价格（未来走势和历史走势的一点）
 */
public class FuturePrice {
    private String month;
    private String price;

    public String getMonth() {
        return month;
    }

    public String getPrice() {
        return price;
    }
}
