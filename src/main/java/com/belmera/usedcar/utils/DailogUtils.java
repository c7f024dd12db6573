/*
 * Static helpers that build a CYPDailog with fixed button labels, show it, and then attach the
 * caller's listener. The two-button forms take a CYPOnDailogClickListener, with either confirm and
 * cancel labels or update-now and later labels. confirmDailog builds a one-button dialog that
 * reports to a SingleButtonDialogClickListener.
 */
package com.belmera.usedcar.utils;

import android.app.Activity;

import com.belmera.usedcar.common.CYPOnDailogClickListener;
import com.belmera.usedcar.ui.common.CYPDailog;
import com.belmera.usedcar.ui.common.SingleButtonDialogClickListener;

public class DailogUtils {
    public static void showConfirmDailog(Activity context, String message, String title, CYPOnDailogClickListener clickListener) {
        CYPDailog dailogDefault = new CYPDailog(context, message, "确认", "取消");
        // The listener is attached after show(), so it applies to the dialog already on screen; no
        // method returns the dialog, so callers reach it only through the listener.
        dailogDefault.show();
        dailogDefault.setOnClickListener(clickListener);
    }

    public static void confirmDailog(Activity context, String message, String title, SingleButtonDialogClickListener singleButtonDialogClickListener) {
        CYPDailog dailogDefault = new CYPDailog(context, message, "确认");
        dailogDefault.show();
        dailogDefault.setOnSingleClickListener(singleButtonDialogClickListener);
    }

    public static void showSelfConfirmDailog(Activity context, String message, String title, CYPOnDailogClickListener clickListener) {
        CYPDailog dailogDefault = new CYPDailog(context, message, "立即更新", "下次再说");
        dailogDefault.show();
        dailogDefault.setOnClickListener(clickListener);
    }

    /**
     * Same body as the four-argument showConfirmDailog, for callers that pass no title.
     */
    public static void showConfirmDailog(Activity context, String message, CYPOnDailogClickListener clickListener) {
        CYPDailog dailogDefault = new CYPDailog(context, message, "确认", "取消");
        dailogDefault.show();
        dailogDefault.setOnClickListener(clickListener);
    }

    public static void showSelfConfirmDailog(Activity context, String message, CYPOnDailogClickListener clickListener) {
        CYPDailog dailogDefault = new CYPDailog(context, message, "立即更新", "下次再说");
        dailogDefault.show();
        dailogDefault.setOnClickListener(clickListener);
    }
}
