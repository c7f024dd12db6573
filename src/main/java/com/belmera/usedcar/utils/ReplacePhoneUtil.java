/*
 * Masks the fourth to seventh characters of a phone string with asterisks.
 */
package com.belmera.usedcar.utils;

/**
 * 类介绍：隐藏手机号中间四位，如138****1234
 */
public class ReplacePhoneUtil {

    /**
     * null时为空串，不足7位原样返回
     */
    public static String getReplacePhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        // Keeps the first 3 characters and everything from index 7, e.g. 12345678 becomes
        // 123****8.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
