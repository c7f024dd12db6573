/*
 * Defines the literal key names the app uses for backend request parameters, grouped by feature
 * under comments, plus a single numeric page-size default. The class has only static fields and no
 * methods, so each value is exactly the key text produced wherever the constant is read. Several
 * constants share the same text, and the groups use different naming styles (snake_case,
 * camelCase, capitalized), so each value must match the server field it targets, not a common
 * style.
 */
package com.belmera.usedcar.common;

/**
 * 描述：接口--参数中的标示
 *
 */
@SuppressWarnings("all")
public class APIParams {
    public static final String API_PARAMS  = "param"; // 接口请求最外层封装参数
    /**
     * version and version_no are two distinct keys; API_APP_VERSION further down also holds
     * "version", so those two constants give the same key.
     */
    public static final String VERSION     = "version"; // 版本
    public static final String VERSION_NO  = "version_no";
    public static final String PLATFORM    = "platform";

    /**
     * Plain "id" is also the text of API_USER_BOOK_ID, so either constant yields the same key; the
     * group a constant sits in does not change the key it produces.
     */
    public static final String API_ID = "id";


    // 通用接口--参数中对应的标示
    public static final String API_PHONE_NUM = "phone";
    public static final String API_TYPE = "type";
    public static final String API_TRAFFIC_LICENSE = "license";
    public static final String API_TRAFFIC_CARVIN = "carvin";
    public static final String API_TRAFFIC_ENGINES = "engines";
    public static final String API_TRAFFIC_REGAREA = "regarea";
    // 用户接口--参数中对应的标示
    /**
     * 用户车辆id
     */
    public static final String API_USER_CAR_ID = "user_car_id";
    public static final String API_USER_PHONE = "user_phone";

    // 登录接口
    public static final String API_LOGIN_CLIENT_ID = "client_id";
    /**
     * The key text is "password" even though the constant name and its comment describe the login
     * verification code; match the server on the literal, not on the name.
     */
    public static final String API_LOGIN_CODE = "password"; // 登录时获取到的验证码

    /**
     * 登录token
     */
    public static final String API_LOGIN_TOKEN = "loginToken";

    //品牌搜索关键字
    public static final String API_CAR_BRAND_SEARCH_ID = "queryStr";

    //汽车品牌
    public static final String API_CAR_BRAND_ID = "brand_id";
    public static final String API_CAR_BRAND_NAME = "brandName";
    //汽车车系
    public static final String API_CAR_SERIAS_ID = "serias_id";
    //汽车详情
    public static final String API_CAR_MANU_ID = "manu_id";
    /**
     * API_ASSESSMENT_CAR_ID below carries the same "car_id" text, so the detail and assessment
     * groups share one key.
     */
    public static final String API_CAR_ID = "car_id";

    //自动评估
    //操作方式
    public static final String API_ASSESSMENT_OPT_TYPE = "opt_type";
    /**
     * 用户token
     */
    public static final String API_ASSESSMENT_USER_TOKEN = "token";
    //车牌号
    public static final String API_ASSESSMENT_PLATE_NUM = "plate_num";

    //行驶里程
    public static final String API_ASSESSMENT_MAIL = "mile";
    public static final String API_ASSESSMENT_IMAGE_URL = "image_url";//车辆图片
    //城市
    public static final String API_ASSESSMENT_CITY = "city";
    public static final String API_ASSESSMENT_CITY_CODE = "city_code";
    public static final String API_ASSESSMENT_CITY_NAME = "city_name";
    //汽车型号id
    public static final String API_ASSESSMENT_CAR_ID = "car_id";
    //汽车型号名称
    public static final String API_ASSESSMENT_CAR_NAME = "car_name";
    //购车年份
    public static final String API_ASSESSMENT_YEAR = "year";
    //购车月份
    public static final String API_ASSESSMENT_MONTH = "month";
    //发动机号
    public static final String API_ASSESSMENT_ENGINE_NUM = "engine_num";
    //估车用参数
    public static final String API_ASSESSMENT_BPARAM = "bParam";
    //设备编号
    public static final String API_ASSESSMENT_EQUIPMENT_ID = "equipment_id";

    /**
     * Same idea as API_ASSESSMENT_EQUIPMENT_ID above but spelled "equipmentId" instead of
     * "equipment_id"; the two are not interchangeable, since each matches a different field
     * spelling.
     */
    public static final String API_ASSESSMENT_EQUIPMENTID = "equipmentId";
    /**
     * Likewise "orderNo" differs from API_ORDER_NO's "order_no"; use the spelling the target
     * endpoint expects.
     */
    public static final String API_ORDER_NO_NEW = "orderNo";

    // 推荐专题id
    public static final String API_RECOMMON_SUBJECT_ID = "recommendSubjectId";
    public static final String API_INDEX_DREAM_ARRAY = "seriaJsonArray";
    public static final String API_INDEX_DREAM_ARRAYLIST = "seriaJsonArrayList";

    // 评论相关
    public static final String API_COMMIT_CONTENT = "content";

    //油价
    public static final String API_OIL_PROVINCE = "province";

    //收藏
    public static final String API_CAR_STORE_DETELE = "evaluate_id";

    //订单详情
    public static final String API_ORDER_EVALUATEID = "evaluate_id";
    // 订单号
    public static final String API_ORDER_NO = "order_no";
    // 订单状态
    public static final String API_ORDER_STATE = "order_state";
    // 取消原因
    public static final String API_ORDER_CANCEL_REASON = "cancel_reason";

    //App更新
    public static final String API_APP_VERSION = "version";

    /**
     * 卖车
     */
    public static final String API_SELLCAR_TOKEN = "Token";
    /**
     * The sell-car keys are capitalized or abbreviated ("UMobile", "orid", "CarModelID"), unlike
     * the rest of the file, and their exact case must be kept.
     */
    public static final String API_SELLCAR_MOBILE = "UMobile";
    public static final String API_SELLCAR_CITY_ID = "orid";
    public static final String API_SELLCAR_CAR_MODEL_ID = "CarModelID";
    public static final String API_SELLCAR_EVALUATEID = "EvaluateID";
    public static final String API_SELLCAR_MODEL_NAME = "ModelName";

    //商品列表
    public static final String API_CAR_GOODSLIST_PRICERANGE ="priceRange";
    public static final String API_CAR_GOODSLIST_LOCATION ="regCity";
    public static final String API_CAR_GOODSLIST_YEARRANGE ="yearRange";
    public static final String API_CAR_GOODSLIST_SORT ="sort";
    public static final String API_CAR_GOODSLIST_KEYWORDS ="keywords";
    /**
     * The goods list pages with "page", while API_PAGENUM below uses "pageNum"; the two paging
     * keys are separate and not interchangeable.
     */
    public static final String API_CAR_GOODSLIST_PAGEINDEX ="page";
    public static final String API_CAR_GOODSLIST_SERIANAMES ="seriaNames";

    // 订阅接口
    public static final String API_MY_FAV_ID = "goodsId";
    public static final String API_STORE_ID = "storeId";
    public static final String API_USER_BOOK_ID = "id";
    public static final String API_BOOK_TYPE = "bookType";
    public static final String API_BOOK_TIME = "bookTime";
    public static final String API_BOOK_SERVICE_LAT = "serviceLat";
    public static final String API_BOOK_SERVICE_LNG = "serviceLng";
    public static final String API_BOOK_SERVICE_ADDRESS = "serviceAddress";


    //门店列表
    public static final String API_SUB_CITYNAME = "cityName";
    /**
     * Store lists carry coordinates under full names here, while API_SUB_LAT and API_SUB_LNG below
     * use the short "lat" and "lng".
     */
    public static final String API_SUB_LATITUDE = "latitude";
    public static final String API_SUB_LONGITUDE = "longitude";

    public static final String API_SUB_STORE_ID = "storeId";
    public static final String API_SUB_LAT = "lat";
    public static final String API_SUB_LNG = "lng";

    //分页
    public static final String API_PAGENUM = "pageNum";
    /**
     * This is only the key name; DEFAULT_PAGE_SIZE just below holds the count 20 and is not final,
     * so an assignment anywhere changes it for every later reader.
     */
    public static final String API_PAGE_SIZE = "pageSize";

    //默认查询20条
    public static  int DEFAULT_PAGE_SIZE = 20;

}
