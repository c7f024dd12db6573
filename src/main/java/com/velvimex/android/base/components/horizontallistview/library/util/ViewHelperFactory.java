/*
 * Builds a helper that wraps one View for scroll, animation posting and hardware-acceleration
 * checks, choosing the subclass by the running SDK level. create is the only factory, and each
 * helper keeps the View it was given.
 */
package com.velvimex.android.base.components.horizontallistview.library.util;

import android.os.Build;
import android.view.View;

import com.velvimex.android.base.components.horizontallistview.library.util.v14.ViewHelper14;
import com.velvimex.android.base.components.horizontallistview.library.util.v16.ViewHelper16;

/**
 * 类介绍：按系统版本选择 View 辅助类
 */
public class ViewHelperFactory {

    public static abstract class ViewHelper {
        protected View view;

        protected ViewHelper(View view) {
            this.view = view;
        }

        public abstract void postOnAnimation(Runnable action);

        public abstract void setScrollX(int value);

        public abstract boolean isHardwareAccelerated();
    }

    /**
     * Fallback for SDK levels below 14. It uses only plain View calls.
     */
    public static class ViewHelperDefault extends ViewHelper {

        public ViewHelperDefault(View view) {
            super(view);
        }

        @Override
        public void postOnAnimation(Runnable action) {
            // Queues the action on the view's message loop rather than waiting for the next
            // animation frame.
            view.post(action);
        }

        @Override
        public void setScrollX(int value) {
            // Keeps the current vertical offset so that only the horizontal position changes.
            view.scrollTo(value, view.getScrollY());
        }

        @Override
        public boolean isHardwareAccelerated() {
            return false;
        }
    }

    public static ViewHelper create(View view) {
        // The highest match wins: SDK 16 and up gets ViewHelper16, 14 and 15 get ViewHelper14, and
        // anything lower gets the default.
        if (Build.VERSION.SDK_INT >= 16) {
            return new ViewHelper16(view);
        } else if (Build.VERSION.SDK_INT >= 14) {
            return new ViewHelper14(view);
        }
        return new ViewHelperDefault(view);
    }
}
