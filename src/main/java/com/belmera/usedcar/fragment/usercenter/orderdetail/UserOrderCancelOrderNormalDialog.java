/*
 * Dialog offering preset cancel reasons for an order. waitingTooLong sends the cancel request
 * straight away with a fixed reason string, doNotWant hands the same order number to the free-text
 * reason dialog and closes itself, and cancelCancelOrder just closes.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;

import butterknife.OnClick;

import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.UserCancelOrderApi;
import com.belmera.usedcar.ui.common.LoadingDialogs;

/**
 * 常规取消原因Dialog
 * <p/>
 */
public class UserOrderCancelOrderNormalDialog extends UserOrderCancelOrderBaseDialog {

    public static UserOrderCancelOrderNormalDialog instance(String orderNo) {
        Bundle arguments = new Bundle();
        arguments.putString("ORDER_NO", orderNo);

        UserOrderCancelOrderNormalDialog instance = new UserOrderCancelOrderNormalDialog();
        instance.setArguments(arguments);

        return instance;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.user_order_detail_cancel_order_normal_dialog;
    }


    @OnClick(R.id.tv_user_order_detail_cancel_do_not_want)
    public void doNotWant() {
        UserOrderCancelOrderMessageDialog cancelMessageDialog = UserOrderCancelOrderMessageDialog.instance(orderNo);
        // getFragmentManager() is called while this dialog is still attached, which is why show()
        // comes before dismiss().
        cancelMessageDialog.show(getFragmentManager(), "cancelMessageDialog");
        dismiss();
    }

    @OnClick(R.id.tv_user_order_detail_cancel_waiting_too_long)
    public void waitingTooLong() {
        // Same flow as the message dialog's submit(): create the loading dialog on first use, show
        // it, then queue the request; here the reason is a fixed string resource.
        if (loadingDialogs == null) {
            loadingDialogs = new LoadingDialogs(getActivity());
        }
        loadingDialogs.setDialogStatus(1, getString(R.string.order_detail_msg_canceling_order));
        loadingDialogs.show();
        APIHelper.getInstance().putNewAPI(new UserCancelOrderApi(this, orderNo, getString(R.string.order_detail_msg_waiting_too_long)));
    }


    @OnClick(R.id.tv_user_order_detail_cancel_cancel)
    public void cancelCancelOrder() {
        dismiss();
    }

}
