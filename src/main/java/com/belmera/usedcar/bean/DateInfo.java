/*
 * Every value is a mutable string, so a caller can set the start date and later fill in the year
 * bounds from a CarListed reply. Nothing here checks that the start date lies inside the bounds,
 * or that the listed year comes before the delisted year.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：年月日选择框的初值与年份范围（上市年份到停产年份）
 */
public class DateInfo {
    private String year;
    private String month;
    private String day;
    private String listedYear;
    private String delistedYear;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getListedYear() {
        return listedYear;
    }

    public void setListedYear(String listedYear) {
        this.listedYear = listedYear;
    }

    public String getDelistedYear() {
        return delistedYear;
    }

    public void setDelistedYear(String delistedYear) {
        this.delistedYear = delistedYear;
    }
}
