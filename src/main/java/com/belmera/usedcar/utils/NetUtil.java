/*
 * Reads the active network from ConnectivityManager for connection checks, and builds an APK file
 * name for DownloadAdmin when fetching an update.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belmera.usedcar.bean.AppUpdateInfo;

/**
 * 类介绍：网络状态和新版本下载
 */
public class NetUtil {

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no service or no active network; both callers then return false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 下载新版本的安装包，文件名取自版本信息的名称和版本号
     */
    public static void download(Context context, String url, DownloadAdmin.OnDownloadListener listener, AppUpdateInfo info) {
        String name = info.getName() == null ? "usedcar" : info.getName();
        // The name falls back to usedcar, so version 12 with no name saves as usedcar_12.apk.
        new DownloadAdmin(context).download(url, name + "_" + info.getVersion() + ".apk", listener);
    }
}
