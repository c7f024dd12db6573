/*
 * Thin wrappers around android.util.Log. d and e always log under TAG, while i also accepts a
 * custom tag.
 */
package com.velvimex.android.base.log;

import android.util.Log;

/**
 * 类介绍：日志工具，空消息按"null"输出
 */
public class L {
    public static final String TAG = "VelviMex";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // Passing a null message through String.valueOf turns it into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
