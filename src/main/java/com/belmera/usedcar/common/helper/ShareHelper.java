/*
 * Share texts for the app: title, body, a microblog variant that adds the download link and an
 * account tag, the target link, and result messages for success, failure and cancel.
 */
package com.belmera.usedcar.common.helper;

public class ShareHelper {
    /** 分享标题 */
    public static final String SHARE_TITLE = "【示例平台】不仅能帮我卖车！";

    /** 分享内容 */
    public static final String SHARE_TEXT = "一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！";

    /** 微博分享的内容 */
    public static final String SHARE_TEXT_SINA = "一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！移动端下载地址：http://download.example/app @示例平台";

    /** 分享Url */
    public static final String SHARE_TARGET_URL = "http://download.example/app";

    /** 分享成功 */
    public static final String SHARE_SUCCESS = "分享成功";

    /** 分享失败 */
    public static final String SHARE_FAILED = "分享失败";

    /** 分享取消 */
    public static final String SHARE_CANCEL = "分享取消";

}
