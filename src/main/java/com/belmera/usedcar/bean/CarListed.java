/*
 * Read-only pair of years as strings; DateInfo carries the same two values as the bounds of a date
 * picker, and toString prints both.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：车型的上市年份和停产年份，停产年份可为空
 */
public class CarListed {
    private String listedYear;
    private String delistedYear;

    public String getListedYear() {
        return listedYear;
    }

    public String getDelistedYear() {
        return delistedYear;
    }

    @Override
    public String toString() {
        return "CarListed{" +
                "listedYear=" + listedYear +
                ", delistedYear=" + delistedYear +
                '}';
    }
}
