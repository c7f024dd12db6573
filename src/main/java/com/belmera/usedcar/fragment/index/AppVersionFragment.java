/*
 * Checks whether a newer build of the app exists and guides the user through upgrading it.
 * requestUpdateApi queues an update request that carries this fragment, and checkAppVersion
 * handles the returned result: it stores an update flag, then shows an upgrade dialog or, when
 * showMessage is set, a "latest version" notice. Confirming an upgrade checks the network first:
 * on Wi-Fi the download starts at once, otherwise a second dialog warns about mobile data use.
 * When the download completes, a view intent for the downloaded package is started, and declining
 * either dialog records the current day.
 */
package com.belmera.usedcar.fragment.index;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.AppUpdateApi;
import com.belmera.usedcar.bean.AppUpdateInfo;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.utils.DownloadAdmin;
import com.belmera.usedcar.utils.NetUtil;
import com.belmera.usedcar.utils.StringUtils;
import com.belmera.usedcar.utils.ToastUtils;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 检测更新版本
 */
public class AppVersionFragment extends AbsBaseFragment {

    /**
     * getInstance creates this on its first call and returns the same object afterwards; the null
     * check and the creation run without any locking.
     */
    private static AppVersionFragment instance;

    /**
     * When false, a "no update" result only stores the flag and shows nothing to the user.
     */
    private boolean showMessage = false;

    public boolean isShowMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }

    public static AppVersionFragment getInstance() {
        if (instance == null) {
            instance = new AppVersionFragment();
        }
        return instance;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.app_version;
    }

    @Override
    public void setFragmentType(int type) {

    }

    /**
     * 请求检测更新API回调方法
     */
    public void checkAppVersion(final AppUpdateInfo updateInfo) {
        // A null result does nothing at all, so the previously stored update flag stays as it was.
        if (updateInfo != null) {
            if (updateInfo.isVersionStatue()) {
                GlobalConfigHelper.getInstance().putUpdateFlag(true);
                // A mandatory update passes the force flag and null cancel text to the dialog
                // helper, while an optional one passes "取消" as the cancel text.
                if (updateInfo.isMandatoryUpdate()) {
                    showDialogUpdate(updateInfo, true, null, "检测到有新的版本请立即升级", "立即升级", null);
                } else {
                    showDialogUpdate(updateInfo, false, null, "检测到有新的版本，是否升级？", "升级", "取消");
                }
            } else {
                GlobalConfigHelper.getInstance().putUpdateFlag(false);
                if (showMessage) {
                    showNoUpdateDialog();
                }
            }
        }
    }

    /**
     * 检测到更新提示用户升级dialog
     *
     * @param confirm    确认按钮文本
     * @param cancel     取消按钮文本
     */
    private void showDialogUpdate(final AppUpdateInfo updateInfo, final boolean isForceUpdate, String title, String des, String confirm, String cancel) {
        XEDialogUtils.showDialogUpdate(getActivity(), isForceUpdate, title, des, confirm, cancel, new XEOnDialogClickListener() {
            @Override
            public void onConfirmOk(XEDialog dialog) {
                // In forced mode the dialog is not dismissed on confirm, so it stays on screen
                // while the network check or download continues.
                if (!isForceUpdate) {
                    dialog.dismiss();
                }
                checkNetWork(updateInfo, isForceUpdate);
            }

            @Override
            public void onConfirmCancel(XEDialog dialog) {
                dialog.dismiss();
                // Declining stores the value of StringUtils.getDay as the current app version time
                // in the global config.
                GlobalConfigHelper.getInstance().putCurrentAppVersionTime(StringUtils.getDay());
            }
        });
    }


    /**
     * 升级前检查网络情况
     */
    private void checkNetWork(final AppUpdateInfo url, boolean isForceUpdate) {
        // Only a Wi-Fi result downloads straight away; any other result from isWifi goes through
        // the mobile-data warning, and that warning keeps the same force flag.
        if (NetUtil.isWifi(getActivity())) {
            downloadNewVersionApp(url);
        } else {
            if (isForceUpdate) {
                showDialogNoWifiIsForceUpdate(url, true, null, "您当前使用移动网络，下载需要产生流量", "升级", null);
            } else {
                showDialogNoWifiIsForceUpdate(url, false, null, "您当前使用移动网络，下载需要产生流量", "升级", "取消");
            }
        }
    }


    /**
     * 无WIFI环境升级提示用户
     *
     * @param updateInfo     更新信息
     * @param isForceUpdate  是否强制升级
     * @param title          标题
     * @param des            详细信息
     * @param confirm        确认按钮文本
     * @param cancel         取消按钮文本
     */
    private void showDialogNoWifiIsForceUpdate(final AppUpdateInfo updateInfo, final boolean isForceUpdate, String title, String des, String confirm, String cancel) {
        XEDialogUtils.showDialogUpdate(getActivity(), isForceUpdate, title, des, confirm, cancel, new XEOnDialogClickListener() {
            @Override
            public void onConfirmOk(XEDialog dialog) {
                if (!isForceUpdate) {
                    dialog.dismiss();
                }
                downloadNewVersionApp(updateInfo);
            }

            @Override
            public void onConfirmCancel(XEDialog dialog) {
                dialog.dismiss();
                GlobalConfigHelper.getInstance().putCurrentAppVersionTime(StringUtils.getDay());
            }
        });
    }

    /**
     * 下载最新版本APP
     */
    private void downloadNewVersionApp(AppUpdateInfo updateInfo) {
        // The download source is getUpoadlUrl, and updateInfo is also passed as the last argument;
        // checkAppVersion only reaches this point with a non-null updateInfo.
        NetUtil.download(getContext(), updateInfo.getUpoadlUrl(), new DownloadAdmin.OnDownloadListener() {
            @Override
            public void onDownloadStart() {
                ToastUtils.showToast(getContext(), "开始下载");
            }

            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadError(int errorCode) {
            }

            @Override
            public void onDownloadComplete(long downloadId, Uri filepath) {
                ToastUtils.showToast(getContext(), "下载完成");
                // The view intent is started from the application context rather than an activity,
                // which is why FLAG_ACTIVITY_NEW_TASK is added. If no activity handles the
                // package-archive type, the exception is only printed.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(filepath, "application/vnd.android.package-archive");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    VelvimexApplication.getAppContext().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownloadingNotificatonClick(long downloadId) {

            }

            @Override
            public void onDownloadCompleteNotificatonClick(long downloadId) {

            }
        }, updateInfo);
    }

    /**
     * 显示当前版本为最新版本
     */
    private void showNoUpdateDialog() {
        // Status code 2 with this text is used instead of the confirm/cancel update dialog, and
        // dialogDismissDelay is called right after it.
        showDialogStatus(2, "当前为最新版本");
        dialogDismissDelay();
    }

    /**
     * 请求App最新版本网络
     */
    public void requestUpdateApi() {
        // The fragment passes itself to AppUpdateApi, and checkAppVersion is documented as this
        // request's callback.
        APIHelper.getInstance().putNewAPI(new AppUpdateApi(this, 0));
    }


    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setFragmentStatus(3);
        // Bindings injected here are cleared again by ButterKnife.reset in onDestroyView.
        ButterKnife.inject(this, contentView);
        initLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bindings matters because the shared instance can outlive any single view it
        // has inflated.
        ButterKnife.reset(this);
    }
}
