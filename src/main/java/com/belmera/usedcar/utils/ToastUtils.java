/*
 * Shows a short toast and silently skips a null context or a null or empty message.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 类介绍：短时提示
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
