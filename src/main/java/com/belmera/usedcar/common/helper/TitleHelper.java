/*
 * Title bar texts for app screens, together with texts for the booking flow and a navigation
 * dialog.
 */
package com.belmera.usedcar.common.helper;

/**
 * Description:标题栏相关字段
 */
public class TitleHelper {
    // 用户协议
    public static final String USER_AGREEMENT = "用户协议";
    // 关于
    public static final String TITLE_ABOUT = "关于";
    // 我的车库
    public static final String TITLE_CAR_STORE = "我的车库";
    // 爱车
    public static final String TITLE_LOVE_CARS = "爱车";
    // 评估页面
    public static final String TITLE_ASSESSMENT = "评估页面";
    // 卖车须知
    public static final String TITLE_SELL_CAR_NOTES = "卖车须知";
    // 到店卖车
    public static final String TITLE_CAR_MAP = "到店卖车";
    // 订单追踪
    public static final String USER_ORDER_TRACE = "订单追踪";
    // 我的订单
    public static final String USER_ORDER_DETAIL = "我的订单";
    //未来价格走势
    public static final String TITLE_FUTURE_PRICE = "未来价格走势";

    /**
     * Titles for the booking flow: the fill-in form, then the time, city and service-address
     * pickers.
     */
    public static final String SUBSCRIBE_SELL_CAR = "填写预约信息";

    public static final String SUBSCRIBE_SELECT_TIME = "选择预约时间";
    public static final String SUBSCRIBE_CHOOSE_CITY = "选择预约城市";
    public static final String SUBSCRIBE_SERVICE_ADDRESS = "请选择服务地址";
    /**
     * These tab labels repeat the texts of SubscribeInfoHelper.SUB_CAR_STORE, SUB_CUSTOMER and
     * SUB_HOME. Changing one set does not change the other.
     */
    public static final String SUBSCRIBE_CAR_STORE_TAB = "到店检测";
    public static final String SUBSCRIBE_CUSTOMER_TAB = "电话预约";
    public static final String SUBSCRIBE_HOME_TAB = "上门检测";
    public static final String SUBSCRIBE_CAR_STORE = "推荐门店";

    /**
     * Dialog texts shown when navigation fails because location service is off: a title, the
     * message, a settings hint and an acknowledge button.
     */
    public static final String DAILOG_TITLE_INFO = "小易提示";
    public static final String DAILOG_NAV_INFO = "未开启定位服务,无法导航";
    public static final String DAILOG_NAV_INFO_DESC = "您需要在:设置中开启";
    public static final String DAILOG_NAV_INFO_YES = "我知道了";
    /**
     * Pairs with TITLE_FUTURE_PRICE above as the past-price chart title.
     */
    public static final String TITLE_HISTORY_PRICE = "历史价格走势";
    /**
     * Titles for the company and product introduction pages and the recommended-product pages.
     */
    public static final String INTRODUCTION_COMPANY = "公司介绍";
    public static final String INTRODUCTION_PRODUCT = "产品介绍";
    public static final String TITLE_CAR_INSURANCE = "推荐产品";
    public static final String TITLE_CAR_INSURANCE_WEI = "喂小保";
}
