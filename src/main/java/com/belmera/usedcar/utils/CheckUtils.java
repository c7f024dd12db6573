/*
 * Regex checks for a mobile number and for a mileage value with up to two decimals.
 */
package com.belmera.usedcar.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtils {
    /**
     * Eleven digits beginning with 13, 15, 17 or 18: 13812345678 passes, while 14812345678 fails.
     */
    private static final String PHONE_PATTERN = "^((17[0-9]{1})|(18[0-9]{1})|(13[0-9]{1})|(15[0-9]{1}))\\d{8}$";
    private static final String Mile_PATTERN = "^\\d{1,2}(\\.\\d{0,2})?$";

    /**
     * Null or empty input is reported as valid; only a non-empty value is matched against the
     * pattern.
     */
    public static boolean checkMobile(String userTel) {
        Pattern pPhone = Pattern.compile(PHONE_PATTERN);
        if (userTel != null && !"".equals(userTel)) {
            Matcher m = pPhone.matcher(userTel);
            if (!m.matches())
                return false;
            return true;
        }
        return true;
    }

    /**
     * Accepts one or two integer digits with an optional dot and up to two decimals: "5.25" and
     * "12." pass, while "100" and empty input fail.
     */
    public static boolean checkMile(String mile) {
        Pattern pmile = Pattern.compile(Mile_PATTERN);
        if (!TextUtils.isEmpty(mile)) {
            Matcher m = pmile.matcher(mile);
            if (m.matches()) {
                return true;
            }

        }
        return false;

    }

}
