/*
 * Gathers the server addresses the app uses: fixed base URLs, a reassignable image root, full
 * web-page URLs and a computed push hub URL, followed by many relative endpoint paths grouped by
 * feature under comments. The relative paths carry no host, so a caller must join each one to a
 * base, and nothing here records which base goes with which path. Several constants hold the same
 * path under different names, such as the advert path, the sell-car order path and the user order
 * list path, so editing one leaves its twin unchanged. Only the push hub field runs code, reading
 * a system property when the class initializes.
 */
package com.belmera.usedcar.common;

/**
 * 接口配置信息
 */
public class APIS {
    /**
     * BaseDomain, TradeDomain and SellCarDmain each end with a slash, and the relative paths below
     * start without one, so concatenating a base and a path gives exactly one separator; for
     * example, BaseDomain plus LOGIN_IN would end in "/api/user/login".
     */
    public final static String BaseDomain = "http://sapi.carmarket.example/";
    public final static String TradeDomain = "http://www.carmarket.example/";
    /**
     * This base is written as a numeric host with an explicit port instead of a domain name.
     */
    public final static String SellCarDmain = "http://203.0.113.10:8088/";

    /**
     * Unlike the bases above, this field is not final, so code may reassign the image root at
     * runtime; its value ends in a photo directory with a trailing slash.
     */
    public static String BaseImageDomain = "http://203.0.113.11:8081/dbs/photo/";

    // 车险
    public final static String CAR_INSURANCE_WEI = "http://m.insurance.example/mobile/?channelNo=YOUR_CHANNEL_NO&channelSite=s01";

    // 卖车须知
    public final static String SELL_CAR_NOTICE = "http://c.carmarket.example/sellcarinfo/sellCarInformation.html";

    // 用户协议
    public final static String USER_CENTER_AGREEMNET = "http://c.carmarket.example/info/userInformation.html";

    // 意见反馈
    public final static String SERVER_SUBMIT_ADVISE = "api/user/feedbackAdd";

    // 用户行为
    public final static String USER_ACTION_LOG = "http://uniapi.carmarket.example/sapi/dataMonitor";

    //卖车下单
    public final static String SERVER_SELLCAR_ADD_ORDER = "api/c1/SOI_Order_AddServerOrderFun";
    //品牌页
    public final static String ONE_HUNDRED_URL = "http://y.carmarket.example/brands.html";

    //车服务页
    public final static String MOENY_URL = "http://y.carmarket.example/carservice.html";

    //汽车担保
    public final static String GUARANTEE_URL = "http://mall.carmarket.example/ios/hangzhibao.html";
    //分期付
    public final static String INSTALLMENT_URL = "http://mall.carmarket.example/ios/fenqifu.html";

    /**
     * 竞拍
     */
    //竞价总列表
    public final static String SERVER_TRADE_AUCTION_LIST = "ApiAuction/GetAuctionList";
    //竞价总成交量， 今日成交量和当前竞价
    public final static String SERVER_TRADE_BASE_INFO = "ApiAuction/GetTradingCount";
    //发送验证码
    public final static String LOGIN_SMS_SEND = "api/user/loginSmsSend";

    //激活订单
    public final static String SERVER_S_ACTIVATE_ORDER = "api/s/activateOrder";
    //取消订单
    public final static String SERVER_S_CANCEL_ORDER = "api/s/cancelOrder";




    /**
     * 获取所有品牌
     */
    public static final String SERVER_CAR_BRAND_LIST = "api/s/getAllBrands";

    /*获取热门品牌*/
    public static final String SERVER_CAR_BRAND_WITH_HOT_LIST = "api/s/info/ios/brands";

    //卖车提交订单
    public final static String SERVER_S_SELL_CAR = "api/s/sellMyCar";

    //广告
    public final static String SERVER_S_ADVERT_1 = "api/s/advert";

    //商城自定义轮播
    public final static String SERVER_RECOMMOND_LIST = "api/recommend/bannerList";

    //商城，猜你喜欢关键词
    public final static String SERVER_RECOMMOND_KEWORD_LIST = "api/recommend/keywordList";

    //商城：猜你喜欢热门车型 热门品牌
    public final static String SERVER_RECOMMOND_HOTLIST = "api/recommend/hotList";

    /**
     * The brand, subject and subject-goods lists share the api/recommend prefix with the banner,
     * keyword and hot-list paths above.
     */
    public final static String SERVER_RECOMMOND_BRAND_LIST = "api/recommend/brandList";

    //商城：专题列表
    public final static String SERVER_RECOMMOND_SUBJECT_LIST = "api/recommend/subjectList";

    public final static String SERVER_RECOMMOND_SUBJECT_GOODS_LIST = "api/recommend/subjectGoodsList";

    //商城：专题图片
    public final static String SERVER_RECOMMOND_SUBJECT_IMG_LIST = "api/recommend/subjectImgList";

    /**
     * This path uses the api/car prefix, unlike the api/s and api/recommend groups around it.
     */
    public final static String SERVER_CAR_BRANDS_GOODS_LIST = "api/car/brandsFromGoods";


    //汽车车系
    public final static String SERVER_CAR_SERIAS = "api/s/info/car/series";
    /**
     * 汽车-详情
     */
    public static final String SERVER_CAR_DETAILS = "api/s/info/car/series/manu";

    /**
     * Path for listed and delisted years, under api/s like the car series and detail paths above.
     */
    public static final String SERVER_CAR_YEAR = "api/s/getListedAndDelistedYear";

    //交易列表
    public static final String SERVER_GOODS_LIST = "api/goods/goodsList";
    //交易详情
    public static final String SERVER_GOODS_DETAIL = "api/goods/goodsDetail";
    /**
     * 评估-网页
     */
    public static final String FUTURE_TABLE__CARFUTURE = "api/s/carevaluate/";

    //评估记录列表
    public static final String SERVER_USER_CAR_STORE = "api/s/getAllCarInfo";
    //评估记录删除接口
    public static final String CAR_STORE_DELETE = "api/s/deleteMyCar";
    //监测报告
    public static final String ASSESSMENT_GETREPORT = "api/s/getReport";

    //品牌相关

    /**
     * 清除品牌历史记录
     */
    public static final String BRAND_SEARCH_DELETE_HISTORY = "api/s/deleteHistorySearch";

    /**
     * 拿到品牌搜索历史记录
     */
    public static final String BRAND_SEARCH_GET_HISTROY = "api/s/getHistorySearch";

    /**
     * 热门车系搜索
     */
    public static final String BRAND_SEARCH_HOT_SEARCH = "api/s/getHotSerias";

    /**
     * 汽车品牌的搜索
     */
    public static final String BRAND_SEARCH_SERIAS = "api/s/query";

    //登陆接口
    public final static String LOGIN_IN = "api/user/login";

    /**
     * 退出登陆
     */
    public final static String LOGIN_OUT = "api/user/out";

    //用于拉取全国所有的城市信息
    public final static String SERVER_ALL_CITYS_WITH_LETTER = "api/s/getAllCity";

    /**
     * 消息中心获取列表
     */
    public final static String MESSAGE_CENTER_LIST = "api/s/push/list";

    /**
     * 消息中心是否有未读消息
     */
    public final static String MESSAGE_CENTER_IF_NOTREAD = "api/s/push/ifReadMesg";

    //轮播图片
    public static final String BANNER_ADVERT = "api/s/advert";

    //油价
    public static final String OIL_PRICE = "api/s/getOilPriceInfo";

    //首页服务网点数量
    public static final String SERVER_INDEX_SERVER_POINT = "api/s/index/servicePointCount";

    //卖车
    //主界面获取车品牌
    public static final String SERVER_SELLCAR_BRANDLIST = "api/c1/SOI_Car_GetAllBrands";
    //根据brandID获取车系列表(根据品牌Id)
    public static final String SERVER_SELLCAR_SERIESLIST_BY_ID = "api/c1/SOI_Car_GetCarSeriesByBrandIDNew";
    //根据车系ID和年份获取车型
    public static final String SERVER_SELLCAR_MODELS_BY_SERIES_ID_YEAR = "api/c1/SOI_Car_GetCarModelsBySeriesIDAndYear";
    //根据车系ID获取车年份列表
    public static final String SERVER_SELLCAR_YEARS_BY_SERIES_ID = "api/c1/SOI_Car_GetCarYearsBySeriesID";

    /**
     * 用户订单列表
     */
    public final static String SERVER_S_User_ORDER_LIST = "api/s/getMyOrderList";
    //根据订单id查看订单详情
    public final static String SERVER_S_User_ORDER_DETAIL = "api/s/getOrderDetail";

    //首页车辆详情
    public final static String SERVER_S_INDEX_CAR_INFO = "api/s/getFristPageCarInfo";

    //更新首页车辆详情
    public static final String SERVER_S_UPDATE_INDEX_CAR_INFO = "api/s/updateFristPageCarInfo";


    //获取订单轨迹
    public final static String SERVER_S_User_ORDER_TRACE = "api/s/getOrderTrail";

    //订单
    public final static String SERVER_S_USER_ORDER = "api/s/getMyOrderList";

    //卖车订单
    public final static String SELL_CAR_COMMIT = "api/c1/SOI_Order_AddServerOrderFun";

    //登录token校验
    public static final String SERVER_USER_LOGIN_TOKEN_VALIDATE = "api/user/loginTokenValidate";


    //心愿车型
    public final static String SERVER_USER_DREAM_lIST_NEW = "api/user/dreamListNew";
    /**
     * The wish-list paths come in plain and New (or N1) variants that are separate server paths,
     * so switching a caller between them changes which handler receives the request.
     */
    public final static String SERVER_USER_DREAM_lIST = "api/user/dreamList";
    public final static String SERVER_USER_DREAM_DEL = "api/user/dreamDelete";
    public final static String SERVER_USER_DREAM_ADD = "api/user/dreamAdd";

    public final static String SERVER_USER_DREAM_ADD_NEW = "api/user/dreamAddNew";

    public final static String SERVER_USER_DREAM_UPDATE = "api/user/dreamUpdate";

    public final static String SERVER_USER_DREAM_UPDATE_N1 = "api/user/dreamUpdateNew";


    /**
     * Booking, favourite and loan submissions all sit under api/user, the same prefix as login and
     * logout.
     */
    public final static String SERVER_USER_ORDER_ADD = "api/user/orderAdd";
    public final static String SERVER_USER_FAVORITE_ADD = "api/user/favoriteAdd";
    public final static String SERVER_USER_FAVORITE_DEL = "api/user/favoriteDelete";
    public final static String SERVER_USER_LOAN_ADD = "api/user/loanInfoAdd";

    /**
     * 商品是否已预订
     */
    public static final String SERVER_GOODS_IS_ORDER = "api/user/isOrderGoods";

    public static final String SERVER_USER_IS_FAVORITED = "api/user/isFavoirteGoods";
    public static final String SERVER_USER_CAR_SELL_ADD = "api/user/sellerInfoAdd";


    /**
     * Topic endpoints: list, the user's own topics, details, add, like and remark each have their
     * own api/s/topic path.
     */
    public final static String SERVER_S_COMMENTBASE = "api/s/topic/list";
    public final static String SERVER_S_User_COMMENTBASE = "api/s/topic/mine";
    public final static String SERVER_S_COMMENTDETAILS = "api/s/topic/details";
    public final static String SERVER_S_COMMENTADD = "api/s/topic/add";
    public final static String SERVER_S_COMMENTZAN = "api/s/topic/like";
    public final static String SERVER_S_COMMENTSENDBACK = "api/s/topic/remark";

    public final static String SERVER_S_TRAFFICSEARCH = "api/s/illegalquery";


    /**
     * api/user/orderList is a different endpoint from the api/s/getMyOrderList path that
     * SERVER_S_User_ORDER_LIST and SERVER_S_USER_ORDER both hold.
     */
    public final static String SERVER_ORDER_LIST = "api/user/orderList";
    public final static String SERVER_ORDER_CANCE = "api/user/orderCancel";

    /**
     * Message list, delete and add live under api/user, while the message center constants above
     * use api/s/push.
     */
    public final static String SERVER_USER_MESSAGE_LIST = "api/user/msgList";
    public final static String SERVER_USER_MESSAGE_DEL = "api/user/msgDelete";
    public final static String SERVER_USER_MESSAGE_ADD = "api/user/msgAdd";

    //初始化预约信息
    public final static String SUB_INIT_BOOK_INFO = "api/s/initBookInfo";

    //门店可服务日期
    public final static String SUB_TIME_SELECT = "api/s/getServiceDateByStoreId";

    //可预约门店列表
    public final static String SUB_CAR_STORE = "api/s/getBookStoreList";


    //App更新
    public final static String SERVER_APP_UPDATE = "api/s/appUpload";

    //获取所有用户信息
    public final static String SERVER_ALL_USER_ACCOUNT = "api/s/getuser";

    //用户信息更新
    public final static String SERVER_ALL_USER_ACCOUNT_UPDATE = "api/s/updateuser";

    //门店区域
    public final static String SERVER_S_STORE_AREA = "api/s/storearea";
    //门店
    public final static String SERVER_S_STORE = "api/s/store";


    /**
     * Resolved once when the class initializes: if the system property usedcar.server is unset, a
     * fixed hub URL is used; otherwise "signalr/hubs" is appended directly to the property. The
     * property must therefore end in a slash: "abc/" gives "abc/signalr/hubs", while "abc" gives
     * "abcsignalr/hubs". Setting the property later has no effect unless this non-final field is
     * reassigned.
     */
    public static String USER_ORDER_BIDDING_PUSH_SERVER = System.getProperty("usedcar.server") == null ? "http://pushandroid.carmarket.example/signalr/hubs" : System.getProperty("usedcar.server") + "signalr/hubs";

}
