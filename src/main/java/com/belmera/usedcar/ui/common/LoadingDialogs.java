/*
 * Loading dialog whose status and message can be set before or while it shows. setDialogStatus
 * stores them and applies them at once if the dialog is showing; onStart applies the stored values
 * when it appears. dialogDismiss closes it after 1.5 s.
 */
package com.belmera.usedcar.ui.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belmera.usedcar.R;

/**
 * 类介绍：带状态的加载对话框：1 进行中，2 成功，3 失败；状态可在 show() 之前设置
 */
public class LoadingDialogs extends LoadingDialog {
    private static final long DISMISS_DELAY = 1500;
    /**
     * Starts at 1; any value other than 2 or 3 is also drawn as in progress.
     */
    private int mStatus = 1;
    private String mMsg;

    public LoadingDialogs(Context context) {
        super(context);
    }

    /**
     * Before show() only the values are stored, since the views are applied in onStart.
     */
    public void setDialogStatus(int status, String msg) {
        mStatus = status;
        mMsg = msg;
        if (isShowing()) {
            applyStatus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyStatus();
    }

    private void applyStatus() {
        if (mStatus == 2) {
            loadingSuccess(mMsg);
        } else if (mStatus == 3) {
            loadingError(mMsg);
        } else {
            findViewById(R.id.iv_loading_progress).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_loading_error).setVisibility(View.GONE);
            findViewById(R.id.iv_loading_success).setVisibility(View.GONE);
            loadingCustom(mMsg);
        }
    }

    /**
     * 稍后关闭，让结果文字可以看清
     */
    public void dialogDismiss() {
        // Posting to the main looper lets this be called from any thread; the isShowing check
        // skips a dialog that was already closed during the delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, DISMISS_DELAY);
    }
}
