/*
 * Lazily creates one shared instance that remembers the last Toast. Each new message cancels the
 * previous one before showing, so messages replace each other instead of queueing.
 */
package com.velvimex.android.base.components.popupwindow;

import android.text.TextUtils;
import android.widget.Toast;

import com.belmera.usedcar.VelvimexApplication;

/**
 * 类介绍：用应用的 Context 显示 Toast，新提示替换旧提示，空文字不显示
 */
public class ToastHelper {
    private static ToastHelper sInstance;
    private Toast mToast;

    public static ToastHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ToastHelper();
        }
        return sInstance;
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(VelvimexApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToast(int resId) {
        // Resolves the string first, so an empty resource is skipped in the same way as empty
        // text.
        showToast(VelvimexApplication.getAppContext().getString(resId));
    }
}
