/*
 * Two user-facing messages: wrong store information, and no cars added.
 */
package com.belmera.usedcar.common.helper;

public class GlobalErrorHelper {
    public static final String USER_CAR_STORE_ERROR = "门店信息有误";
    public static final String USER_STORE_EMPTY_INFO = "您还没有添加车辆";
}
