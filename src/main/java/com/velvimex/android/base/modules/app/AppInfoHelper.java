/*
 * Static helpers that read package, manifest, network and telephony details through the
 * application context. Each catches the expected lookup failure and returns null (0 for the
 * version code) instead of throwing.
 */
package com.velvimex.android.base.modules.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.belmera.usedcar.VelvimexApplication;

/**
 * 类介绍：应用与设备信息，取不到时返回null，不抛异常
 */
public class AppInfoHelper {
    /**
     * Read once when the class loads, from the platform Build values.
     */
    public static final String DEVICE_MODEL = Build.MODEL;
    public static final String DEVICE_VERSION = Build.VERSION.RELEASE;

    private static Context getContext() {
        return VelvimexApplication.getAppContext();
    }

    private static boolean isConnected(int type) {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no network of this type, counts as not connected.
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    public static boolean isMobileConnected() {
        return isConnected(ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isWifiConnected() {
        return isConnected(ConnectivityManager.TYPE_WIFI);
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // Falls back to 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? null : info.versionName;
    }

    /**
     * 渠道号，取自manifest中application的meta-data
     */
    public static String getChannel(String metaDataKey) {
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(metaDataKey);
            // A meta-data value can be a number rather than text, so String.valueOf returns it in
            // string form. A missing bundle or key gives null.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getNetType() {
        // Wi-Fi takes precedence over mobile. null means neither is connected.
        if (isWifiConnected()) {
            return "wifi";
        }
        return isMobileConnected() ? "mobile" : null;
    }

    public static String getCellularType() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the network operator's display name, not the radio technology.
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    /**
     * 没有读取手机状态的权限时为null
     */
    public static String getDeviceIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            // Reading the device id throws SecurityException without the phone state permission,
            // and this method turns that into null.
            return null;
        }
    }
}
