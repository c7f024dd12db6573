/*
 * Shows the detail page for an order being tested. init unpacks the UserOrder passed through
 * instance and writes the tester's name, phone, check time and location into text views.
 * callTester then offers to call the phone number on screen. The phone text view links the two
 * steps, because callTester reads the number back from the view rather than from the order.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.utils.TimeUtils;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 检测中状态订单详情页Fragment
 */
public class UserOrderDetailTestingFragment extends UserOrderDetailBaseFragment {

    // ---初始化控件beg---

    @InjectView(R.id.tv_user_order_detail_testing_testername)
    TextView mTesterName;

    @InjectView(R.id.tv_user_order_detail_testing_testerphone)
    TextView mTesterPhone;

    @InjectView(R.id.tv_user_order_detail_testing_testtime)
    TextView mTestTime;

    @InjectView(R.id.tv_user_order_detail_testing_testlocation)
    TextView mTestLocation;

    // ---初始化控件end---

    public static UserOrderDetailTestingFragment instance(UserOrder userOrder) {
        UserOrderDetailTestingFragment userOrderDetailTestingFragment = new UserOrderDetailTestingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_ORDER", userOrder);
        userOrderDetailTestingFragment.setArguments(bundle);
        return userOrderDetailTestingFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_testing;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();

        mTesterName.setText(String.format(getString(R.string.order_detail_testing_testername), mUserOrder.getCheckname() != null ? mUserOrder.getCheckname() : ""));
        mTesterPhone.setText(mUserOrder.getContacttels() != null ? mUserOrder.getContacttels() : "");
        // checkdate is a numeric string, parsed with Long.valueOf and formatted by
        // TimeUtils.getCheckTime. A non-numeric value throws NumberFormatException and stops init.
        // A null shows an empty time.
        mTestTime.setText(String.format(getString(R.string.order_detail_testing_time), mUserOrder.getCheckdate() != null ? TimeUtils.getCheckTime(Long.valueOf(mUserOrder.getCheckdate()).longValue()) : ""));

        // A checktype of null or "2" selects the test-location template, and "1" selects the
        // service-location template. Any other value, for example "3", leaves mTestLocation with
        // the text the layout gave it.
        if (mUserOrder.getChecktype() != null && !mUserOrder.getChecktype().equals("2")) {
            if (mUserOrder.getChecktype().equals("1")) {
                mTestLocation.setText(String.format(getString(R.string.order_detail_testing_service_location), mUserOrder.getContactaddress() != null ? mUserOrder.getContactaddress() : ""));
            }
        } else
            mTestLocation.setText(String.format(getString(R.string.order_detail_testing_test_location), mUserOrder.getContactaddress() != null ? mUserOrder.getContactaddress() : ""));
    }

    @OnClick(R.id.ll_user_order_detail_testing_call_tester)
    public void callTester() {
        // Passes the number shown in mTesterPhone to the dialog. When contacttels was null that
        // text is empty, so the dialog gets an empty string.
        XEDialogUtils.showDialogCallTesterNumber(getActivity(), mTesterPhone.getText().toString());
    }

}
