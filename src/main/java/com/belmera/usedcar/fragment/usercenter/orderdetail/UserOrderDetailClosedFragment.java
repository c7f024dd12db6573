/*
 * Shows a closed order. init reads the UserOrder from the "USER_ORDER" argument set by instance,
 * runs the shared publicViewInit and fills the guide message.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;

/**
 * 关闭的订单类型
 */
public class UserOrderDetailClosedFragment extends UserOrderDetailBaseFragment {

    @InjectView(R.id.tv_user_order_detail_closed_guide_message)
    TextView mClosedGuideMessage;//关闭的指引信息

    public static UserOrderDetailClosedFragment instance(UserOrder userOrder) {
        Bundle args = new Bundle();
        args.putSerializable("USER_ORDER", userOrder);
        UserOrderDetailClosedFragment fragment = new UserOrderDetailClosedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_closed;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        super.init(savedInstanceState, view);
        // Without instance() there are no arguments, and this read fails.
        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();
        // A null description shows as an empty message.
        mClosedGuideMessage.setText(mUserOrder.getGuidemessagedesc() != null ? mUserOrder.getGuidemessagedesc() : "");
    }
}
