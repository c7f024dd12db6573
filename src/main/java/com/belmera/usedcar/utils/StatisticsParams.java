/*
 * Holds string constants used as statistics keys: PAGEVIEW_* names for page views and ONCLICK_*
 * names for clicks. The value, not the field name, is the key that gets recorded, and some values
 * drop the prefix of their field name. For example, PAGEVIEW_TRAFFICSEARCH is "TRAFFIC_SEARCH" and
 * ONCLICK_SEARCH_TRAFFIC is "SEARCH_TRAFFIC". Renaming a field keeps the recorded key, but editing
 * a value changes it.
 */
package com.belmera.usedcar.utils;

/**
 * 统计常量标识工具类
 */
public class StatisticsParams {

    //主页面
    public final static String PAGEVIEW_MAIN = "PAGEVIEW_MAIN";
    //爱车页面
    public final static String PAGEVIEW_LOVE_CAR = "PAGEVIEW_LOVE_CAR";
    //论坛页面
    public final static String PAGEVIEW_FORUM = "PAGEVIEW_FORUM";
    //我的页面
    public final static String PAGEVIEW_MINE = "PAGEVIEW_MINE";

    //车商
    public final static String PAGEVIEW_CARSTORE = "PAGEVIEW_CARSTORE";
    //车型选择
    public final static String PAGEVIEW_CARTYPECHOOSE = "PAGEVIEW_CARTYPECHOOSE";
    //用户登录
    public final static String PAGEVIEW_USERLOGIN = "PAGEVIEW_USERLOGIN";
    //车地图
    public final static String PAGEVIEW_CARMAP = "PAGEVIEW_CARMAP";
    //车地图无车
    public final static String PAGEVIEW_CARMAP_NO_SERVICE = "PAGEVIEW_CARMAP_NO_SERVICE";
    //增加车辆
    public final static String PAGEVIEW_ADDLOVECARS = "PAGEVIEW_ADDLOVECARS";
    //编辑车辆
    public final static String PAGEVIEW_EDITLOVECARS = "PAGEVIEW_EDITLOVECARS";
    //论坛详情
    public final static String PAGEVIEW_COMMENTDETAIL = "PAGEVIEW_COMMENTDETAIL";
    //论坛和我说
    public final static String PAGEVIEW_COMMENTIWSPEAK = "PAGEVIEW_COMMENTIWSPEAK";

    //消息
    public final static String PAGEVIEW_MESSAGE = "PAGEVIEW_MESSAGE";

    //查违章-搜索违章
    public final static String PAGEVIEW_TRAFFICSEARCH = "TRAFFIC_SEARCH";
    //查违章-违章搜搜搜索结果
    public final static String PAGEVIEW_TRAFFICRESULT = "TRAFFIC_RESULT";

    //智能查询评估
    public final static String PAGEVIEW_ASSESSMENT_RESULT = "PAGEVIEW_ASSESSMENT_RESULT";

    //h5中跳转出来的页面
    public final static String PAGEVIEW_WEBVIEWSHOW = "PAGEVIEW_WEBVIEWSHOW";

    //h5过户
    public final static String PAGEVIEW_HISTORY_TABLE = "PAGEVIEW_HISTORY_TABLE";
    /**
     * Listed with PAGEVIEW_HISTORY_TABLE under the H5 transfer group, and it uses its own name as
     * the value.
     */
    public final static String PAGEVIEW_FUTURE_TABLE = "PAGEVIEW_FUTURE_TABLE";

    /**
     * These two are page-view fields whose values are "SPEAK_SUCCESS" and "REPLAY_SUCCESS",
     * without the PAGEVIEW_ prefix.
     */
    public final static String PAGEVIEW_SPEAK = "SPEAK_SUCCESS";
    public final static String PAGEVIEW_REPLAY = "REPLAY_SUCCESS";

    //主页面一键卖车高级咨询事件集合
    public final static String PAGEVIEW_AKEY_SELL_CAR = "PAGEVIEW_AKEY_SELL_CAR";

    //******************************************************************************************************************************************************************************************************
    //点击主次页面底部tab
    public final static String ONCLICK_MAIN_PAGE = "ONCLICK_MAIN_PAGE";
    /**
     * The tab-click keys each share a suffix with a page-view key above, such as ONCLICK_FORUM and
     * PAGEVIEW_FORUM.
     */
    public final static String ONCLICK_LOVE_CAR = "ONCLICK_LOVE_CAR";
    public final static String ONCLICK_FORUM = "ONCLICK_FORUM";
    public final static String ONCLICK_MINE = "ONCLICK_MINE";

    //点击入口
    public final static String ONCLICK_ADD_CAR = "ONCLICK_ADD_CAR";
    public final static String ONCLICK_CAR_LOVE_BIDDING = "ONCLICK_CAR_LOVE_BIDDING";//竞价中
    public final static String ONCLICK_CAR_LOVE_REPORT = "ONCLICK_CAR_LOVE_REPORT";//车况报告
    public final static String ONCLICK_CAR_LOVE_TRANSFER = "ONCLICK_CAR_LOVE_TRANSFER";//过户
    /**
     * ONCLICK_PHONE keeps its own name as the value.
     */
    public final static String ONCLICK_PHONE = "ONCLICK_PHONE";
    /**
     * The value is "SPEAK_I_WANT", without the ONCLICK_ prefix of the field name.
     */
    public final static String ONCLICK_SPEAK_I_WANT = "SPEAK_I_WANT";

    //查违章
    public final static String ONCLICK_SEARCH_TRAFFIC = "SEARCH_TRAFFIC";

    //点击主页一键卖车
    public final static String ONCLICK_AKEY_SELL_CAR = "ONCLICK_AKEY_SELL_CAR";



}
