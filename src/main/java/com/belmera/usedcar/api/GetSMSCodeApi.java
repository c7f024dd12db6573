/*
 * Asks the server to text a login verification code to the given phone number and reports the
 * outcome in a LoginFragment's dialog. A response with resCode 0 shows the sent message with
 * dialog status 2; any other resCode shows the server's msg with status 3. A failed request shows
 * status 3, with a limit message for code 10111 and a generic request-error message for any other
 * code. The dialog is then scheduled to close.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.SMSCodeData;
import com.belmera.usedcar.fragment.usercenter.LoginFragment;

/**
 * 功能:根据手机号发送短信验证码
 */
public class GetSMSCodeApi extends AbsAPIRequestNew<Fragment, SMSCodeData> {

    public GetSMSCodeApi(Fragment reference, String phone) {
        super(reference);
        putParams("phone", phone);
    }

    @Override
    public Class<SMSCodeData> getClazz() {
        return SMSCodeData.class;
    }

    @Override
    public String getApi() {
        return "api/user/loginSmsSend";
    }

    @Override
    public void onSuccess(Fragment fragment, SMSCodeData response) {
        if (fragment != null) {
            if (response != null) {
                int resCode = response.getResCode();
                // For example, a response with resCode 0 shows R.string.center_SMS_code, while
                // resCode 5 would show response.msg instead.
                if (resCode == 0) {
                    if (fragment != null) {
                        if (fragment.getActivity() != null) {
                            ((LoginFragment) fragment).showDialogStatus(2, fragment.getActivity().getString(R.string.center_SMS_code));
                            ((LoginFragment) fragment).dialogDismissDelay();
                        }
                    }
                }else{
                    if (fragment != null) {
                        if (fragment.getActivity() != null) {
                            ((LoginFragment) fragment).showDialogStatus(3, response.msg);
                            ((LoginFragment) fragment).dialogDismissDelay();
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onError(Fragment fragment, int errCode, String msg) {
        if (fragment != null) {
            // dialogDismissDelay sits outside the activity check here, so it runs even when no
            // message could be shown.
            if (errCode == 10111) {
                if (fragment != null) {
                    if (fragment.getActivity() != null) {
                        ((LoginFragment) fragment).showDialogStatus(3, fragment.getActivity().getString(R.string.center_SMS_overrun));
                    }
                }
                ((LoginFragment) fragment).dialogDismissDelay();
            }else {
                if (fragment != null) {
                    if (fragment.getActivity() != null) {
                        ((LoginFragment) fragment).showDialogStatus(3, fragment.getActivity().getString(R.string.center_request_error));
                    }
                }
                ((LoginFragment) fragment).dialogDismissDelay();
            }
        }
    }
}
