/*
 * Cancels an order by number, with a reason, and reports the result to the cancel dialog. The
 * dialog receives a UserOrderCancelOrderDataResponse through setCancelResult in both cases. On
 * success it gets the parsed server response; on failure it gets one built locally from the error
 * code and message, so the dialog handles both through one path. Both callbacks skip the dialog
 * once it no longer has an activity.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.UserOrderCancelOrderDataResponse;
import com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderCancelOrderBaseDialog;

public class UserCancelOrderApi extends AbsAPIRequestNew<UserOrderCancelOrderBaseDialog, UserOrderCancelOrderDataResponse>{

    public UserCancelOrderApi(UserOrderCancelOrderBaseDialog reference) {
        super(reference);
    }

    /**
     * Credentials are added only when a user is logged in; without a login the request carries
     * only the order number and reason.
     */
    public UserCancelOrderApi(UserOrderCancelOrderBaseDialog reference, String orderNo, String cancelReason) {
        super(reference);
        putParams("order_no", orderNo);
        putParams("cancel_reason", cancelReason);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    @Override
    public Class<UserOrderCancelOrderDataResponse> getClazz() {
        return UserOrderCancelOrderDataResponse.class;
    }

    @Override
    public String getApi() {
        return "api/s/cancelOrder";
    }

    @Override
    public void onSuccess(UserOrderCancelOrderBaseDialog dialogFragment, UserOrderCancelOrderDataResponse response) {
        // The getActivity check keeps a result from reaching a dialog that is no longer attached,
        // for example one closed before the response arrived.
        if(dialogFragment != null && dialogFragment.getActivity() != null){
            L.i("取消订单" + response.getData());
            dialogFragment.setCancelResult(response);
        }
    }

    @Override
    public void onError(UserOrderCancelOrderBaseDialog dialogFragment, int errorCode, String msg) {
        if (dialogFragment != null && dialogFragment.getActivity() != null) {
            L.i("取消订单失败---->" + msg);
            // 10110: login token expired
            if (errorCode == 10110) {
                // The message is replaced with a fixed text, while resCode stays 10110, so the
                // dialog can still tell this case apart by code.
                msg = "您的登录已失效，请重新登录";
            }

            // No data is set on this locally built response, so the dialog sees only resCode and
            // msg.
            UserOrderCancelOrderDataResponse response = new UserOrderCancelOrderDataResponse();
            response.setResCode(errorCode);
            response.setMsg(msg);
            dialogFragment.setCancelResult(response);

        }
    }
}
