/*
 * Hides the soft keyboard of an activity's focused view.
 */
package com.velvimex.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 类介绍：软键盘工具
 */
public class KeyBoardManager {

    /**
     * 收起当前焦点视图的软键盘，没有焦点时不做任何事
     */
    public static void hide(Activity activity) {
        // A null activity is treated like one with no focus. The focused view's window token tells
        // the input method which window's keyboard to close, and flag 0 asks for no special hide
        // behavior.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
