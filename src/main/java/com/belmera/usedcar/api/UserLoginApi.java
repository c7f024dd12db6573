/*
 * Logs a user in with phone and verification code, also sending the device id and a client id. On
 * resCode 0 the returned user is stored globally, a LoginEvent carrying the same data is posted on
 * EventBus, the login fragment dispatches onward and a login event is written through
 * FilePutUtils. Any other code shows the server msg in the fragment's status dialog. A transport
 * error re-enables the login button and shows a fixed error string.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserLoginData;
import com.belmera.usedcar.fragment.usercenter.LoginEvent;
import com.belmera.usedcar.fragment.usercenter.LoginFragment;
import com.belmera.usedcar.utils.FilePutUtils;
import com.ypy.eventbus.EventBus;

public class UserLoginApi extends AbsAPIRequestNew<Fragment, UserLoginData> {

    public UserLoginApi(Fragment reference, String phone, String vCode, String client_id, int paramType) {
        super(reference, paramType);
        putParams("phone", phone);
        // The verification code is sent under the password key.
        putParams("password", vCode);
        putParams("equipment_id", Eutils.getDeviceId());
        putParams("client_id", client_id);
    }

    @Override
    public Class<UserLoginData> getClazz() {
        return UserLoginData.class;
    }

    @Override
    public String getApi() {
        return "api/user/login";
    }

    @Override
    public void onSuccess(Fragment fragment, UserLoginData userLoginData) {
        // Returns before any UI work when the fragment is gone or no response was parsed, so in
        // those cases the dialog stays open.
        if (fragment == null)
            return;
        if (userLoginData == null)
            return;
        ((LoginFragment) fragment).dialogDismiss();
        // With null data on success the dialog is closed but no message is shown.
        if (userLoginData == null || (userLoginData.getData() == null && userLoginData.getResCode() == 0))
            return;
        // resCode 0 is success; any other value is treated as a rejection and its msg is shown.
        int code = userLoginData.getResCode();
        if (code == 0) {
            //发送广播
            GlobalConfigHelper.getInstance().putUserInfo(userLoginData.getData());

            // The event is posted after putUserInfo, so subscribers that read GlobalConfigHelper
            // when it arrives already see the new user.
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setData(userLoginData.getData());
            EventBus.getDefault().post(loginEvent);

            if (fragment instanceof LoginFragment)
                ((LoginFragment) fragment).dispatch();

            FilePutUtils.writeFile("user_login");
        } else if (fragment != null && fragment.getActivity() != null) {
            ((LoginFragment) fragment).showDialogStatus(3, userLoginData.msg);
            ((LoginFragment) fragment).dialogDismissDelay();
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        if (fragment != null) {
            // isAdded guards only the button reset; the dialog message needs an attached activity
            // to resolve the string resource. Both casts require a LoginFragment.
            if (fragment.isAdded())
                ((LoginFragment) fragment).setLoginBtnToable();
            if (fragment != null && fragment.getActivity() != null) {
                ((LoginFragment) fragment).showDialogStatus(3, fragment.getActivity().getString(R.string.center_login_error));
                ((LoginFragment) fragment).dialogDismissDelay();
            }
        }
    }
}
