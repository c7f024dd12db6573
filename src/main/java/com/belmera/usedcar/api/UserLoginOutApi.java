/*
 * Logs the user out by sending the phone and token, then tells the logout fragment whether it
 * worked. A parsed response with resCode 0 calls userLoginOutSuccess and records a logout event
 * through FilePutUtils. A non-zero code or a transport error calls userLoginOutFail. A null
 * fragment, or a null response, triggers no callback at all.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.UserLoginOutData;
import com.belmera.usedcar.fragment.usercenter.UserLoginOutFragment;
import com.belmera.usedcar.utils.FilePutUtils;

public class UserLoginOutApi extends AbsAPIRequestNew<Fragment, UserLoginOutData> {

    public UserLoginOutApi(Fragment reference,String userPhone,String token) {
        super(reference);
        putParams("phone",userPhone);
        putParams("token",token);
    }

    @Override
    public Class<UserLoginOutData> getClazz() {
        return UserLoginOutData.class;
    }

    @Override
    public String getApi() {
        return "api/user/out";
    }

    @Override
    public void onSuccess(Fragment fragment, UserLoginOutData userLoginOutData) {
        if(fragment == null || userLoginOutData == null)
            return;
        // Only resCode 0 counts as logged out; any other code calls userLoginOutFail.
        if(userLoginOutData.getResCode() == 0){
            ((UserLoginOutFragment) fragment).userLoginOutSuccess();

            FilePutUtils.writeFile("user_logout");
        } else {
            ((UserLoginOutFragment) fragment).userLoginOutFail();
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        // The error code and message are dropped; the fragment only learns that logout failed.
        if(fragment != null){
            ((UserLoginOutFragment) fragment).userLoginOutFail();
        }
    }
}
