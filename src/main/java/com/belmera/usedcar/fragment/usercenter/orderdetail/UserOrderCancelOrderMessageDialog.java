/*
 * Dialog for cancelling an order with a typed reason, created by instance() with the order number
 * in its arguments. Each edit of the text box reaches afterTextChanged, which enables submit only
 * while the box has text and updates the counter; submit() then shows a loading dialog and queues
 * the cancel request. orderNo and loadingDialogs come from the base dialog.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.UserCancelOrderApi;
import com.belmera.usedcar.ui.common.LoadingDialogs;

/**
 * 取消原因填写dialog
 * <p/>
 */
public class UserOrderCancelOrderMessageDialog extends UserOrderCancelOrderBaseDialog implements TextWatcher {
    @InjectView(R.id.tv_user_order_detail_cancel_submit)
    TextView submitBtn;
    @InjectView(R.id.tv_user_order_detail_cancel_message_count)
    TextView messageCount;
    @InjectView(R.id.et_user_order_detail_cancel_message)
    EditText cancelReasonArea;

    /**
     * Passing the order number through arguments rather than a constructor lets it survive the
     * fragment being recreated.
     */
    public static UserOrderCancelOrderMessageDialog instance(String orderNo) {
        Bundle arguments = new Bundle();
        arguments.putString("ORDER_NO", orderNo);

        UserOrderCancelOrderMessageDialog instance = new UserOrderCancelOrderMessageDialog();
        instance.setArguments(arguments);

        return instance;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.user_order_detail_cancel_order_message_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are used straight after this call, so they must already be injected when
        // super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //初始化控件
        submitBtn.setEnabled(false);
        // Registering this dialog as watcher is what drives afterTextChanged; the counter starts
        // at 0 to match the empty box.
        cancelReasonArea.addTextChangedListener(this);
        messageCount.setText(String.format(getString(R.string.order_detail_order_cancel_message_count), 0));

        return view;
    }

    @OnClick(R.id.tv_user_order_detail_cancel_submit)
    public void submit() {
        if (loadingDialogs == null) {
            loadingDialogs = new LoadingDialogs(getActivity());
        }
        loadingDialogs.setDialogStatus(1, getString(R.string.order_detail_msg_canceling_order));
        loadingDialogs.show();
        // The reason sent is the typed text substituted into a string resource, not the raw text.
        APIHelper.getInstance().putNewAPI(new UserCancelOrderApi(this, orderNo,getString(R.string.order_detail_msg_cancel_reason,cancelReasonArea.getText().toString())));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing "ab" gives 2, enabling submit and showing 2; clearing the box gives 0
        // and disables it, while spaces alone still count as text.
        int messageLength = s.length();
        if (messageLength > 0) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
        messageCount.setText(String.format(getString(R.string.order_detail_order_cancel_message_count), s.length()));
        System.out.println();
    }

}
