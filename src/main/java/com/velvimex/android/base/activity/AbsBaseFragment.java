/*
 * Wraps a subclass's content layout in a root container together with status views for loading,
 * empty, failed and no network, and keeps only the view for the current status visible. Status
 * views are inflated the first time their status is shown and then cached. onCreateView builds the
 * root and applies whatever status was set before it existed, and onActivityCreated then hands the
 * content view to init. A single loading dialog and a main-thread handler carry progress, success
 * and failure messages, with an optional delayed close. onDestroyView dismisses the dialog, leaves
 * EventBus and drops every view reference, so status changes made after it take effect only when a
 * new view is created.
 */
package com.velvimex.android.base.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.R;
import com.ypy.eventbus.EventBus;

/**
 * 类介绍：Fragment 基类。内容布局放在状态容器中：1 加载中，2 无数据，3 内容，4 加载失败，5 无网络；
 * 另带一个加载对话框（1 进行中，2 成功，3 失败）
 */
public abstract class AbsBaseFragment extends Fragment {
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_CONTENT = 3;
    private static final int STATUS_FAILED = 4;
    private static final int STATUS_NO_NETWORK = 5;
    /**
     * Milliseconds that dialogDismissDelay waits before closing the dialog.
     */
    private static final long DISMISS_DELAY = 1500;

    /**
     * dialogDismissDelay is the only code that posts to this handler, so
     * removeCallbacksAndMessages(null) in showDialogStatus and dialogDismiss cancels any pending
     * delayed close.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewGroup mRootView;
    private View mContentView;
    // 各状态的视图，用到时才创建，下标为状态值
    private View[] mStatusViews;
    /**
     * Content is visible until a subclass sets another status.
     */
    private int mStatus = STATUS_CONTENT;
    /**
     * These are applied only while the empty status is showing; 0 and null leave the layout's own
     * image and text.
     */
    private int mEmptyImage;
    private String mEmptyText;
    private Dialog mLoadingDialog;

    /**
     * Returning 0 means there is no content view, and init then receives null.
     */
    protected int getContentLayout() {
        return 0;
    }

    /**
     * 在视图已加入 Activity 后（onActivityCreated）调用
     */
    protected abstract void init(Bundle savedInstanceState, View contentView);

    public abstract void setFragmentType(int type);

    protected int getLoadingLayout() {
        return R.layout.base_fragment_loading;
    }

    protected int getEmptyLayout() {
        return R.layout.base_fragment_state;
    }

    /**
     * One handler serves both the failed and the no-network views, because createStatusView gives
     * both the same listener.
     */
    protected void onNoNetworkClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        // Inflated with attachToRoot false and then added explicitly, so the content is the root's
        // first child and status views are added after it.
        mContentView = getContentLayout() == 0 ? null : inflater.inflate(getContentLayout(), mRootView, false);
        if (mContentView != null) {
            mRootView.addView(mContentView);
        }
        // Six slots, so status values 1 to 5 index the array directly; slot 0 stays unused.
        mStatusViews = new View[STATUS_NO_NETWORK + 1];
        // Applies a status that was set before the view existed.
        showStatus();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(savedInstanceState, mContentView);
    }

    /**
     * While mRootView is null (before onCreateView or after onDestroyView) this only stores the
     * status, and onCreateView applies it later.
     */
    public void setFragmentStatus(int status) {
        mStatus = status;
        showStatus();
    }

    /**
     * 无数据状态，并指定图片与文字
     */
    public void setFragmentStatus(int status, int imageResId, String text) {
        // The image and text are kept for later empty states, even when status is not the empty
        // one.
        mEmptyImage = imageResId;
        mEmptyText = text;
        setFragmentStatus(status);
    }

    /**
     * 数据到达：加载中的状态换成内容，其它状态不变
     */
    void endLoading() {
        // For example, if data arrives while the empty or no-network state is showing, that state
        // stays.
        if (mStatus == STATUS_LOADING) {
            setFragmentStatus(STATUS_CONTENT);
        }
    }

    private void showStatus() {
        if (mRootView == null) {
            return;
        }
        if (mContentView != null) {
            mContentView.setVisibility(mStatus == STATUS_CONTENT ? View.VISIBLE : View.GONE);
        }
        // Hides every status view created so far, so at most one is visible afterwards.
        for (int i = STATUS_LOADING; i < mStatusViews.length; i++) {
            if (mStatusViews[i] != null) {
                mStatusViews[i].setVisibility(View.GONE);
            }
        }
        // An out-of-range value such as 0 or 6 hides the content and every status view, leaving
        // nothing visible; the content status returns here with only the content shown.
        if (mStatus < STATUS_LOADING || mStatus > STATUS_NO_NETWORK || mStatus == STATUS_CONTENT) {
            return;
        }
        View view = mStatusViews[mStatus];
        if (view == null) {
            // Created on first use and cached in its slot, so each status view is inflated at most
            // once per view lifetime.
            view = createStatusView(mStatus);
            mStatusViews[mStatus] = view;
            mRootView.addView(view);
        }
        if (mStatus == STATUS_EMPTY) {
            ImageView image = (ImageView) view.findViewById(R.id.base_state_iv);
            TextView text = (TextView) view.findViewById(R.id.base_state_tv);
            // The image is made visible only when an image id has been set; once set, it stays in
            // place for later empty states.
            if (image != null && mEmptyImage != 0) {
                image.setImageResource(mEmptyImage);
                image.setVisibility(View.VISIBLE);
            }
            if (text != null && mEmptyText != null) {
                text.setText(mEmptyText);
            }
        }
        view.setVisibility(View.VISIBLE);
    }

    private View createStatusView(int status) {
        LayoutInflater inflater = LayoutInflater.from(mRootView.getContext());
        // Failed and no-network always use base_fragment_state, and the empty layout defaults to
        // the same file.
        int layout = status == STATUS_LOADING ? getLoadingLayout()
                : status == STATUS_EMPTY ? getEmptyLayout() : R.layout.base_fragment_state;
        View view = inflater.inflate(layout, mRootView, false);
        // The failed or no-network text is set only when the view is created, because the cached
        // view is reused afterwards.
        if (status == STATUS_FAILED || status == STATUS_NO_NETWORK) {
            ((TextView) view.findViewById(R.id.base_state_tv)).setText(
                    status == STATUS_FAILED ? R.string.base_status_failed : R.string.base_status_no_network);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNoNetworkClick(v);
                }
            });
        }
        return view;
    }

    /**
     * 非网络错误（errorCode 不为 -1）时提示 msg
     */
    public void defaultErrorHandle(int errorCode, String msg) {
        // BaseAPINew reports both transport failures and unparseable responses as -1, so those
        // never toast here; only error codes from a parsed response do.
        if (errorCode != -1) {
            ToastHelper.getInstance().showToast(msg);
        }
    }

    /**
     * 网络错误（errorCode 为 -1）时显示无网络状态
     */
    public void defaultNoNetworkHandle(int errorCode, String msg) {
        // Because BaseAPINew also uses -1 when a response cannot be parsed, such a response shows
        // the no-network state too.
        if (errorCode == -1) {
            setFragmentStatus(STATUS_NO_NETWORK);
        }
    }

    protected void openEventBus() {
        // The check means repeated calls register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void eventPost(IBaseEvent event) {
        EventBus.getDefault().post(event);
    }

    public void initLoadingDialog() {
        // The dialog is created once per view lifetime; while detached it stays null, and
        // showDialogStatus then returns without doing anything.
        if (mLoadingDialog != null || getActivity() == null) {
            return;
        }
        mLoadingDialog = new Dialog(getActivity());
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(R.layout.base_loading_dialog);
        // A transparent window background lets only the layout's own shape show.
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 未加到 Activity 的 Fragment 没有对话框可显示
     */
    public void showLoading() {
        if (getActivity() != null) {
            // Status 1 shows the progress spinner with the loading text.
            showDialogStatus(1, getString(R.string.base_loading));
        }
    }

    /**
     * status 1 进行中，2 成功，3 失败；对话框未显示时显示它
     */
    public void showDialogStatus(int status, String text) {
        initLoadingDialog();
        if (mLoadingDialog == null) {
            return;
        }
        // Cancels any pending delayed close, so a new message is not closed by an earlier
        // dialogDismissDelay.
        mHandler.removeCallbacksAndMessages(null);
        mLoadingDialog.findViewById(R.id.base_dialog_progress).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        ImageView icon = (ImageView) mLoadingDialog.findViewById(R.id.base_dialog_icon);
        icon.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        // Any status other than 2 gets the fail icon; for status 1 the icon is hidden anyway.
        icon.setImageResource(status == 2 ? R.drawable.base_dialog_ok : R.drawable.base_dialog_fail);
        ((TextView) mLoadingDialog.findViewById(R.id.base_dialog_text)).setText(text);
        // A dialog that is already showing only has its contents updated, so repeated calls do not
        // stack.
        if (!mLoadingDialog.isShowing() && !getActivity().isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dialogDismiss() {
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 稍后关闭，让结果文字可以看清
     */
    public void dialogDismissDelay() {
        // For example, showDialogStatus(2, text) followed by this call closes the dialog 1500 ms
        // later, unless showDialogStatus or dialogDismiss runs first and removes the callback.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogDismiss();
            }
        }, DISMISS_DELAY);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog and clears pending callbacks before dropping the reference, so the
        // dialog does not outlive the view.
        dialogDismiss();
        mLoadingDialog = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // mStatus is kept, so a recreated view shows the same status, while mStatusViews is
        // rebuilt empty in onCreateView.
        mRootView = null;
        mContentView = null;
        mStatusViews = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregisters again for the case where openEventBus was called after onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
