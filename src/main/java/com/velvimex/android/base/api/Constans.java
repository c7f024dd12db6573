/*
 * Holds the base server URL, read from the usedcar.server system property with a built-in default,
 * and builds the header and parameter maps that requests carry. getHeader fills and returns one
 * shared static map, so every caller receives the same instance. getParams builds a fresh
 * FilterMap on each call from app identity, device and network details, and the logged-in user's
 * name and login token.
 */
package com.velvimex.android.base.api;

import com.velvimex.android.base.modules.app.AppInfoHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.FilterMap;

import java.util.HashMap;
import java.util.Map;

public class Constans {
    public static final String BASE_URL = System.getProperty("usedcar.server", "https://sapi.autotrade.example/");
    private static HashMap<String, String> header = new HashMap<>();

    public static HashMap<String, String> getHeader() {

        header.put("Accept-Encoding", "gzip, deflate");
        return header;
    }

    /**
     * 通用参数
     */

    public static Map<String, String> getParams() {
        // filterPut is used for every entry, so how a missing value such as an absent login token
        // is handled is decided by FilterMap.
        FilterMap<String, String> params = new FilterMap<>();
        params.filterPut("app", "VelviMex");
        params.filterPut("deviceToken", Eutils.getDeviceId());
       // userId and cid both carry the user name.
       params.filterPut("userId", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        params.filterPut("certificateToken",GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        params.filterPut("cid", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        params.filterPut("m", AppInfoHelper.DEVICE_MODEL);
        params.filterPut("os", "android");
        params.filterPut("sv", AppInfoHelper.DEVICE_VERSION);
        params.filterPut("vc",String.valueOf( AppInfoHelper.getAppVersionCode()));
        params.filterPut("v", AppInfoHelper.getAppVersionName());
        params.filterPut("s", AppInfoHelper.getChannel("channel_tag"));
        params.filterPut("n", AppInfoHelper.getNetType());
        params.filterPut("p", AppInfoHelper.getCellularType());
        params.filterPut("di", AppInfoHelper.getDeviceIMEI());
        params.filterPut("d", "ddeea9071fb27d4d");
        params.filterPut("mos", "android");

        return params;
    }
}
