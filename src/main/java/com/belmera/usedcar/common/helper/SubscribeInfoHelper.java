/*
 * Constants for booking a car inspection: labels and codes for the three booking types,
 * slot-availability words, fragment type ids, and prompt messages.
 */
package com.belmera.usedcar.common.helper;

/**
 * 预约单 相关
 */
public class SubscribeInfoHelper {
    public static final String SUBSCRIBE_ERROR_TOAST = " 车辆信息有误，无法预约！请联系客服";
    /**
     * This is a string, not a number, so a text comparison with it would not match 0 or 0.00.
     */
    public static final String SUBSCRIBE_LAT_OR_LNG = "0.0";
    /**
     * The ids are not consecutive: 9 follows 2.
     */
    public static final int FG_TYPE_REPORT = 0;
    public static final int FG_TYPE_HOME = 1;
    public static final int FG_TYPE_LOVE_CAR = 2;
    public static final int FG_TYPE_ASSESS = 9;


    public static final String SUB_CUSTOMER = "电话预约";
    public static final String SUB_CAR_STORE = "到店检测";
    public static final String SUB_HOME = "上门检测";
    public static final String SUB_LOOK_ORDER = "查看订单";
    public static final String SUB_TITLE = "小易已收到您的卖车信息！";
    /**
     * Codes 1, 2 and 3 map to home, store and phone booking. XEDialogHelper.showSuccess relies on
     * this mapping.
     */
    public static final String BOOK_TYPE_1 = "1";
    public static final String BOOK_TYPE_2 = "2";
    public static final String BOOK_TYPE_3 = "3";
    public static final String SUB_TIME_TODAY = "今天";
    public static final String SUB_TIME_SELECT_OTHER = "请选择其它时间";
    public static final String SUB_TIME_STATUS_NERVOUS = "紧张";
    public static final String SUB_TIME_STATUS_FULL = "充足";
    public static final String SUB_TIME_STATUS_OUT = "过时";
    public static final String SUB_TIME_STATUS_LIMITED = "有限";
    public static final String SUB_CAR_STORE_HINT = "您附近没有可推荐的门店，请选择";
}
