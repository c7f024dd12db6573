/*
 * Loads the logged-in user's order list into the order fragment. The constructor attaches user
 * phone and token only when a login exists, and passes paramType 0 to the base class. On success
 * the fragment gets the order data if present, and the dialog is closed. On error the handling
 * splits by code, and every branch ends by closing the dialog.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrderInfo;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.fragment.usercenter.UserOrderFragment;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.utils.XEDialogUtils;

public class UserOrderApi extends AbsAPIRequestNew<UserOrderFragment, UserOrderInfo> {
    int page;

    public UserOrderApi(UserOrderFragment reference) {
        super(reference);
    }

    public UserOrderApi(UserOrderFragment reference, int pageNo, String user_phone) {
        super(reference, 0);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", user_phone);
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    @Override
    public Class<UserOrderInfo> getClazz() {
        return UserOrderInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/getMyOrderList";
    }

    @Override
    public void onSuccess(UserOrderFragment userOrderFragment, UserOrderInfo userOrderInfo) {
        // A missing body leaves the current list untouched, but the dialog is closed either way.
        if (userOrderInfo != null && userOrderInfo.getData() != null) {
            userOrderFragment.setUserOrderInfodData(userOrderInfo.getData());
        }
        userOrderFragment.dialogDismiss();
    }

    @Override
    public void onError(UserOrderFragment userOrderFragment, int errorCode, String msg) {
        L.i("userOrderFragment==获取失败---->"+ msg.toString());
        if(userOrderFragment !=null) {
            // 10110: login token expired
            if (errorCode == 10110) {
                // This needs a hosting activity, both for the string resource and for showing the
                // dialog.
                String message = userOrderFragment.getActivity().getString(R.string.center_token_timeout);
                // Both buttons only dismiss; the sign-out below happens at once, not on
                // confirmation.
                XEDialogUtils.showDialog(userOrderFragment.getActivity(), "", message, "确定", "", new XEOnDialogClickListener() {
                    @Override
                    public void onConfirmOk(XEDialog xedialog) {
                        xedialog.dismiss();
                    }

                    @Override
                    public void onConfirmCancel(XEDialog xedialog) {
                        xedialog.dismiss();
                    }
                });

                // The stored login is cleared before the fragment is updated, so the fragment's
                // handling of status 4 and the emptied list runs with no user stored.
                GlobalConfigHelper.getInstance().removeUserInfo();
                userOrderFragment.setFragmentStatus(4);
                userOrderFragment.setUserOrderInfodData(null);
            } else if (errorCode == -1) {
                // -1 is the only branch that uses the two-argument overload, passing false; all
                // other codes use the one-argument form.
                userOrderFragment.setUserOrderInfodData(null,false);
            }else {
                userOrderFragment.setUserOrderInfodData(null);
            }

            userOrderFragment.dialogDismiss();
        }
    }
}
