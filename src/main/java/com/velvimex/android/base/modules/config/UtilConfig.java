/*
 * Base for key-value stores whose private preferences file is named by the subclass through
 * getConfigName. getString returns null for a missing key, and putString saves with apply.
 */
package com.velvimex.android.base.modules.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmera.usedcar.VelvimexApplication;

/**
 * 类介绍：以getConfigName()命名的键值存储
 */
abstract class UtilConfig {

    protected abstract String getConfigName();

    /**
     * A null context means the application context, so the string helpers below can be called
     * without one.
     */
    protected SharedPreferences getPreferences(Context context) {
        if (context == null) {
            context = VelvimexApplication.getAppContext();
        }
        return context.getSharedPreferences(getConfigName(), Context.MODE_PRIVATE);
    }

    protected String getString(String key) {
        return getPreferences(null).getString(key, null);
    }

    protected void putString(String key, String value) {
        getPreferences(null).edit().putString(key, value).apply();
    }
}
