/*
 * Saves edited profile fields (user name, nickname, birthday, sex) and reports the outcome in the
 * account fragment's status dialog. Login credentials are attached only when a login exists. On
 * success the dialog shows a saved status, is scheduled to close, and the fragment receives the
 * returned user data. On failure it shows a failure status, closes after a delay and runs the base
 * error handlers.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.UserInfo;
import com.belmera.usedcar.fragment.usercenter.UserAccountFragment;

public class UserAccountUpdateApi extends AbsAPIRequestNew<UserAccountFragment, UserInfo> {

    public UserAccountUpdateApi(UserAccountFragment reference) {
        super(reference);
    }

    public UserAccountUpdateApi(UserAccountFragment reference, int paramType, String uName, String nickName, String birthday, int sex) {
        super(reference, paramType);
        putParams("uName", uName);
        putParams("nickname", nickName);
        putParams("birthday", birthday);
        // Concatenating with an empty string turns the int into its decimal text, e.g. 1 becomes
        // "1".
        putParams("sex", sex + "");
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    @Override
    public Class<UserInfo> getClazz() {
        return UserInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/updateuser";
    }

    @Override
    public void onSuccess(UserAccountFragment userAccountFragment, UserInfo userInfo) {
        L.i("UserInfo==获取成功---->" + userInfo.toString());
        userAccountFragment.showDialogStatus(2,"信息保存成功");
        userAccountFragment.dialogDismissDelay();
        // updateUser runs after the dialog calls and receives the data object the server returned;
        // userInfo is dereferenced without a null check.
        userAccountFragment.updateUser(userInfo.getData());
    }

    @Override
    public void onError(UserAccountFragment userAccountFragment, int errorCode, String msg) {
        L.i("UserInfo==获取失败---->" + msg.toString());
        userAccountFragment.showDialogStatus(3,"信息保存失败");
        userAccountFragment.dialogDismissDelay();
        userAccountFragment.defaultErrorHandle(errorCode, msg);
        userAccountFragment.defaultNoNetworkHandle(errorCode, msg);
    }
}
