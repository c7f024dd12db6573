/*
 * Shows a loading popup anchored to a view through one shared instance; the popup is built from
 * the Activity most recently passed to getInstance, and the open window is kept in a static field
 * so any holder of the instance can close it.
 */
package com.belmera.usedcar.common;

import android.app.Activity;
import android.view.View;

import com.belmera.usedcar.ui.common.LoadingWindow;

public class LoadingHelper {

    private static LoadingHelper instance;
    private static Activity mContext;
    private static LoadingWindow mDialog;
    private int w, h;
    private View mContentView;

    /**
     * 获取单例
     *
     * @param context
     * @return
     */
    public static LoadingHelper getInstance(Activity context) {
        if (instance == null) {
            instance = new LoadingHelper();
        }
        // Replaced on every call, so the next show uses the latest caller's Activity.
        mContext = context;
        return instance;
    }

    public void creteProgressDialog() {
        mDialog = new LoadingWindow(mContext);
    }

    public void show(View view) {
        // Each show closes any previous window and creates a fresh one.
        dismis();
        creteProgressDialog();
        mDialog.showPopupWindow(view);
    }

    /**
     * 关闭对话框
     */
    public void dismis() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
