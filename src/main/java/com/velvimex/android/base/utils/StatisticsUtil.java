/*
 * Records page views and clicks by passing the tag "Statistics" and the event kind plus its id to
 * L.i.
 */
package com.velvimex.android.base.utils;

import android.content.Context;

import com.velvimex.android.base.log.L;

/**
 * 类介绍：页面访问与点击事件统计，记入日志
 */
public class StatisticsUtil {
    private static final String TAG = "Statistics";

    public static void pageView(Context context, String eventId) {
        // For the id "home", the message is "pageView home"; onClick builds "onClick home" the
        // same way.
        L.i(TAG, "pageView " + eventId);
    }

    public static void onClick(Context context, String eventId) {
        L.i(TAG, "onClick " + eventId);
    }
}
