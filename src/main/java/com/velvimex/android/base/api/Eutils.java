/*
 * Returns a device id that persists across launches: when no stored value is found (the empty
 * default), it generates a random UUID without dashes, 32 hex characters, saves it through
 * GlobalConfigHelper and reuses it from then on.
 */
package com.velvimex.android.base.api;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import java.util.UUID;

/**
 * 类介绍：设备标识，首次生成后保存，之后不变
 */
public class Eutils {
    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId() {
        GlobalConfigHelper config = GlobalConfigHelper.getInstance();
        String deviceId = (String) config.getSharedParam(null, KEY_DEVICE_ID, "");
        if (deviceId.length() == 0) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            config.setSharedParam(null, KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
