/*
 * Base dialog for cancelling an order. Subclasses supply the layout. onCreateView reads the order
 * number from the "ORDER_NO" argument, inflates the layout without a title bar and binds its views
 * with ButterKnife. setCancelResult shows the outcome in a LoadingDialogs that closes itself after
 * a delay. On success it also posts a RefreshEvent through EventBus and dismisses this dialog.
 * onDestroyView unbinds the views.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.belmera.usedcar.bean.RefreshEvent;
import com.belmera.usedcar.bean.UserOrderCancelOrderDataResponse;
import com.belmera.usedcar.ui.common.LoadingDialogs;
import com.ypy.eventbus.EventBus;

/**
 * 类介绍：取消订单对话框的基类：加载布局并绑定控件，读取订单号，处理取消结果
 */
public abstract class UserOrderCancelOrderBaseDialog extends DialogFragment {
    /**
     * Stays null when the fragment has no arguments or the arguments lack "ORDER_NO".
     */
    protected String orderNo;
    protected LoadingDialogs loadingDialogs;

    public abstract int getDialogLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            orderNo = getArguments().getString("ORDER_NO");
        }
        // Must run before the view is returned, because a dialog's window features have to be
        // requested before its content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(getDialogLayout(), container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * resCode 为 0 时取消成功：提示成功并通知订单详情刷新；否则提示失败原因
     */
    public void setCancelResult(UserOrderCancelOrderDataResponse response) {
        // Created on the first result and reused for any later ones.
        if (loadingDialogs == null) {
            loadingDialogs = new LoadingDialogs(getActivity());
        }
        // Only 0 counts as success; any other code shows the server message with the error status
        // 3.
        if (response.getResCode() == 0) {
            loadingDialogs.setDialogStatus(2, "取消订单成功");
            if (response.getData() != null) {
                EventBus.getDefault().post(new RefreshEvent(response.getData()));
            }
            dismiss();
        } else {
            loadingDialogs.setDialogStatus(3, response.getMsg());
        }
        // show() applies the status set above in onStart, and dialogDismiss closes the box 1.5 s
        // later.
        loadingDialogs.show();
        loadingDialogs.dialogDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the fragment does not keep them after its
        // view is gone.
        ButterKnife.reset(this);
    }
}
