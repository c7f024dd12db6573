/*
 * Sends the running app's version name to the update endpoint and returns the reply to the
 * AppVersionFragment that asked. A reply that reaches an attached fragment closes its dialog and
 * passes on the update data, which may be null. A failure is always logged but is only shown when
 * the fragment is attached and isShowMessage is true.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.app.AppInfoHelper;
import com.belmera.usedcar.bean.AppUpdateDetail;
import com.belmera.usedcar.common.APIParams;
import com.belmera.usedcar.common.APIS;
import com.belmera.usedcar.fragment.index.AppVersionFragment;

/**
 * 检测App新版本，参数为当前版本名
 */
public class AppUpdateApi extends AbsAPIRequestNew<AppVersionFragment, AppUpdateDetail> {

    public AppUpdateApi(AppVersionFragment reference, int paramType) {
        super(reference, paramType);
        // The version name is read once, when the request is built.
        putParams(APIParams.API_APP_VERSION, AppInfoHelper.getAppVersionName());
    }

    @Override
    public Class<AppUpdateDetail> getClazz() {
        return AppUpdateDetail.class;
    }

    @Override
    public String getApi() {
        return APIS.SERVER_APP_UPDATE;
    }

    @Override
    public void onSuccess(AppVersionFragment fragment, AppUpdateDetail detail) {
        // The update dialogs need the activity.
        if (fragment == null || fragment.getActivity() == null || detail == null) {
            return;
        }
        // the check's loading dialog goes; the reply shows its own
        fragment.dialogDismiss();
        fragment.checkAppVersion(detail.getData());
    }

    @Override
    public void onError(AppVersionFragment fragment, int errorCode, String msg) {
        L.i("检测更新失败---->" + errorCode + msg);
        // Only a check the user asked for reports the failure.
        if (fragment != null && fragment.getActivity() != null && fragment.isShowMessage()) {
            fragment.showDialogStatus(3, msg);
            // The message is shown under status 3, and the dialog then closes after a delay rather
            // than at once.
            fragment.dialogDismissDelay();
        }
    }
}
