/*
 * Event names for usage statistics, covering user actions, interface calls and interface failures,
 * plus one integer.
 */
package com.belmera.usedcar.common.helper;

/**
 * 统计相关
 */
public class StatisticsHelper {
    public static final int USER_COUNT = 20;
    /**
     * Session events for app open and close, and for account login and logout.
     */
    public static final String USER_OPEN = "user_open";
    public static final String USER_CLOSE = "user_close";
    public static final String USER_LOGIN = "user_login";
    public static final String USER_LOGOUT = "user_logout";
    public static final String USER_ADD_CAR = "user_add_car";//我要卖车→添加车辆
    public static final String USER_BOOKING_CAR = "user_booking_car";
    public static final String USER_CHECK_VALUATION = "user_check_valuation";
    public static final String USER_CHECK_VIOLATION = "user_check_violation";
    public static final String USER_VIEW_REPORT = "user_view_report";//&查看历史报告
    public static final String USER_VIEW_BID = "user_view_bid";//&查看报价
    public static final String USER_STORE_NAVIGATE = "user_store_navigate";//&检测门店导航
    public static final String USER_DELIVER_TALK_ABOUT = "user_deliver_talk_about";//&发布曲线说说
    public static final String USER_ANSWER_TALK_ABOUT = "user_answer_talk_about";//&回复曲线说说
    /**
     * Model base, location and order each have a success event here and a matching error_ event
     * below.
     */
    public static final String USER_MODEL_BASE_INTERFACE = "user_model_base_interface";
    public static final String USER_LOCATION_INTERFACE = "user_location_interface";
    public static final String USER_ORDER_INTERFACE = "user_order_interface";//&预约单数统计
    public static final String ERROR_MODEL_BASE_INTERFACE = "error_model_base_interface";
    public static final String ERROR_LOCATION_INTERFACE = "error_location_interface";
    public static final String ERROR_ORDER_INTERFACE = "error_order_interface";
    public static final String ERROR_VIOLATION_INTERFACE = "error_violation_interface";
    /**
     * The value carries the error_ prefix while the constant name starts with USER_, so group
     * events by value, not by name.
     */
    public static final String USER_CLIENT_CRASH = "error_client_crash";
}
