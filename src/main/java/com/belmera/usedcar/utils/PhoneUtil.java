/*
 * Rejects null or empty input before CheckUtils.checkMobile, whose result decides every other
 * case.
 */
package com.belmera.usedcar.utils;

import android.text.TextUtils;

/**
 * 类介绍：手机号判断
 */
public class PhoneUtil {

    /**
     * 空号码不算手机号（CheckUtils.checkMobile把空号码算作合法）
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && CheckUtils.checkMobile(mobile);
    }
}
