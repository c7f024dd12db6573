/*
 * Fetches the user's profile and delivers it to whichever user-center fragment started the
 * request. The constructor sends the phone number and, only when a login exists, the stored user
 * name and token. onSuccess then dispatches on the runtime fragment type, so a Fragment of any
 * other type receives nothing. Errors go to the base fragment's generic and no-network handlers.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.UserInfo;
import com.belmera.usedcar.fragment.usercenter.UserAccountFragment;
import com.belmera.usedcar.fragment.usercenter.UserOrderHeadFragment;

public class UserAccountApi extends AbsAPIRequestNew<Fragment, UserInfo> {

    /**
     * Sets no parameters, so the request carries only what the base class adds.
     */
    public UserAccountApi(UserAccountFragment reference) {
        super(reference);
    }

    public UserAccountApi(Fragment reference, String tel, int paramType) {
        super(reference, paramType);
        putParams("phone", tel);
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
        return "api/s/getuser";
    }

    @Override
    public void onSuccess(Fragment fragment, UserInfo userInfo) {
        L.i("UserInfo==获取成功---->" + userInfo.toString());
        // The instanceof chain picks the target: UserAccountFragment gets the data through
        // setUserInfodData and UserOrderHeadFragment through setUserNickName. Both are then set to
        // status 3.
        if (fragment instanceof UserAccountFragment) {
            ((UserAccountFragment) fragment).setUserInfodData(userInfo.getData());
            ((UserAccountFragment) fragment).setFragmentStatus(3);
        } else if (fragment instanceof UserOrderHeadFragment) {
            ((UserOrderHeadFragment) (fragment)).setUserNickName(userInfo.getData());
            ((UserOrderHeadFragment) (fragment)).setFragmentStatus(3);
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        // Unlike onSuccess, this casts without a type check, so the reference must extend
        // AbsBaseFragment.
        L.i("UserInfo==获取失败---->" + msg.toString());
        ((AbsBaseFragment) fragment).defaultErrorHandle(errorCode, msg);
        ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errorCode, msg);
    }
}
