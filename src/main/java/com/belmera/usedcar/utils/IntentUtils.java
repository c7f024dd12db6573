/*
 * Starts an Activity by class from any context, adding the new-task flag that Android requires
 * outside an Activity.
 */
package com.belmera.usedcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 类介绍：打开页面
 */
public class IntentUtils {

    public static void startIntent(Context context, Class<?> cls) {
        startIntent(context, cls, new Intent());
    }

    /**
     * intent带着要传的参数；不是Activity的context要开新任务
     */
    public static void startIntent(Context context, Class<?> cls, Intent intent) {
        // The caller's intent is changed in place: its target class and possibly its flags.
        intent.setClass(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
