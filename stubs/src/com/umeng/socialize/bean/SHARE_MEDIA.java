/*
 * Stand-in for the share SDK's platforms (com.umeng.socialize.bean.SHARE_MEDIA), which no registry
 * serves.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
