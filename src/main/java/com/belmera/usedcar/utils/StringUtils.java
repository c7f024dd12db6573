/*
 * String emptiness check, plus today's date through TimeUtils.
 */
package com.belmera.usedcar.utils;

/**
 * 类介绍：字符串工具
 */
public class StringUtils {

    /**
     * null、空白或"null"都算空
     */
    public static boolean isNull(String str) {
        // Trims first, so "  NULL " also counts as empty.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 今天的日期，如2016-05-20
     */
    public static String getDay() {
        return TimeUtils.getCurrentDate();
    }
}
