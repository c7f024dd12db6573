/*
 * Saves app-wide settings as strings in the preferences file that UtilConfig opens. These settings
 * are the logged-in user, the city, the oil-price province, the update flag, the app version time
 * and the push id. The user is kept as one JSON value, so changing any user field means reading
 * the whole bean, changing it and writing it back. A second pair of methods reads and writes any
 * key in the same file, choosing the value type from the value passed in.
 */
package com.velvimex.android.base.modules.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.google.gson.Gson;

/**
 * 类介绍：全局配置，保存登录用户、城市、油价省份、更新标记等
 */
public class GlobalConfigHelper extends UtilConfig {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_CITY = "city";
    private static final String KEY_OIL_PROVINCE = "oil_province";
    private static final String KEY_UPDATE_FLAG = "update_flag";
    private static final String KEY_APP_VERSION_TIME = "app_version_time";
    private static final String KEY_PUSH_CID = "push_cid";

    /**
     * Made lazily by getInstance. Every instance, including one built with the public constructor,
     * uses the same file, because the file name comes from getConfigName and not from instance
     * state.
     */
    private static GlobalConfigHelper sInstance;

    public GlobalConfigHelper() {
    }

    public static GlobalConfigHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalConfigHelper();
        }
        return sInstance;
    }

    @Override
    protected String getConfigName() {
        return Constant.CONFIG_FILENAME;
    }

    /**
     * 未登录时返回空的用户，不返回null
     */
    public UserLoginInfoBean getUserInfo() {
        String json = getString(KEY_USER_INFO);
        // A missing key gives null here. A stored value that Gson parses to null is also caught by
        // the check below, and both cases end in a fresh bean.
        UserLoginInfoBean info = json == null ? null : new Gson().fromJson(json, UserLoginInfoBean.class);
        return info == null ? new UserLoginInfoBean() : info;
    }

    public void putUserInfo(UserLoginInfoBean info) {
        putString(KEY_USER_INFO, new Gson().toJson(info));
    }

    public void removeUserInfo() {
        // After removal, getUserInfo builds a fresh bean, so isLogin then depends only on that
        // bean's token.
        getPreferences(null).edit().remove(KEY_USER_INFO).apply();
    }

    public boolean isLogin() {
        // Login state comes only from the stored token being non-empty; no other user field is
        // checked.
        return !TextUtils.isEmpty(getUserInfo().getLoginToken());
    }

    public void setNickName(String nickName) {
        // If no user is stored, this writes the fresh bean from getUserInfo with only the nickname
        // set.
        UserLoginInfoBean info = getUserInfo();
        info.setNickname(nickName);
        putUserInfo(info);
    }

    public String getCity() {
        return getString(KEY_CITY);
    }

    public void putCityShort(String cityShort) {
        putString(KEY_CITY, cityShort);
    }

    public String getOilProvince() {
        return getString(KEY_OIL_PROVINCE);
    }

    public void putOilProvince(String province) {
        putString(KEY_OIL_PROVINCE, province);
    }

    /**
     * "true"/"false"，从未保存时为null
     */
    public String getUpdateFlag() {
        return getString(KEY_UPDATE_FLAG);
    }

    public void putUpdateFlag(boolean flag) {
        // This is stored as the string "true" or "false", not as a boolean. A getSharedParam call
        // with a Boolean default on this key would find a string, and SharedPreferences throws
        // ClassCastException when the stored type differs.
        putString(KEY_UPDATE_FLAG, String.valueOf(flag));
    }

    public void putCurrentAppVersionTime(String time) {
        putString(KEY_APP_VERSION_TIME, time);
    }

    /**
     * 用户最近一次取消升级的日期，从未取消时为null
     */
    public String getCurrentAppVersionTime() {
        return getString(KEY_APP_VERSION_TIME);
    }

    public void putPushcid(String cid) {
        putString(KEY_PUSH_CID, cid);
    }

    public String getPushcid() {
        return getString(KEY_PUSH_CID);
    }

    /**
     * 按默认值的类型读取（Boolean、String、Integer、Long、Float）
     */
    public Object getSharedParam(Context context, String key, Object defaultValue) {
        // A null context falls back to the application context inside getPreferences. The runtime
        // type of the default picks the getter: false reads a boolean, 0 an int, 0L a long. Any
        // other type, or null, reaches getString, where a default that is not a String fails the
        // cast.
        SharedPreferences sp = getPreferences(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public void setSharedParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored through toString; for example, a Double 1.5 becomes the
            // string "1.5" and must be read back with a String default. A null value passed to
            // putString removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the values in memory at once and writes them to disk in the background.
        editor.apply();
    }
}
