/*
 * Texts and keys for the app update check: button labels, download progress words, prompts for
 * forced and optional updates, a mobile-data warning, and stored values.
 */
package com.belmera.usedcar.common.helper;

public class UpdateHelper {

    public static final String UPDATE_CONFIRM = "升级";               //升级
    public static final String UPDATE_CANCEL = "取消";                //取消
    public static final String UPDATE_FORCE_CONFIRM = "立即升级";     //立即升级
    public static final String UPDATE_DOWNLOAD_START = "开始下载";        //开始下载
    public static final String UPDATE_DOWNLOAD_OVER = "下载完成";        //下载完成
    public static final String UPDATE_FORCE_UPDATE_DESC = "检测到有新的版本请立即升级";//必须强制更新时提示信息
    public static final String UPDATE_UPDATE_DESC = "检测到有新的版本，是否升级？";
    public static final String UPDATE_NO_WIFI_DESC = "您当前使用移动网络，下载需要产生流量";//不是WIFI环境下的提示信息
    /**
     * This value and those of UPDATE_IS_HAVE_NEW_VERSION and UPDATE_REQUEST_TIME are key-style
     * names, unlike the display labels around them.
     */
    public static final String PUSH_CID = "pushcid";                              //个推cid

    public static final String UPDATE_HAVED_LATEST_VERSION = "当前为最新版本";
    public static final String UPDATE_IS_HAVE_NEW_VERSION = "isHaveNewVersion";   // 是否有新版本
    /**
     * Holds only the number 5, with no unit attached.
     */
    public static final int UPDATE_REQUEST_TIME_INTERVAL = 5; // 检查更新的时间间隔
    public static final String UPDATE_REQUEST_TIME = "UpdateRequestTime"; // 检查更新的时间
}
