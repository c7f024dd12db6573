/*
 * Device helpers: a lazily filled cache of installed package names for presence checks, plus
 * screen size and dp-to-pixel conversion from the display metrics.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.belmera.usedcar.VelvimexApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：设备信息：已装的应用、屏幕尺寸、dp换算
 */
public class DeviceUtils {
    private static List<String> sPackages;

    /**
     * 读取并缓存已安装应用的包名
     */
    public static void getDevicePackages() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : VelvimexApplication.getAppContext().getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        sPackages = names;
    }

    /**
     * 是否安装了该应用
     */
    public static boolean isAvilible(String packageName) {
        // The first call fills the cache; packages installed later are missed until
        // getDevicePackages runs again.
        if (sPackages == null) {
            getDevicePackages();
        }
        return sPackages.contains(packageName);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest value, e.g. 3 dp at density 1.5 is
        // 4.5 and becomes 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
