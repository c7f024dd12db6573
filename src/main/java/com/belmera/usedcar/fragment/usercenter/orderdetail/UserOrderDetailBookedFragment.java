/*
 * Shows a booking-type order. init reads the UserOrder from the arguments and runs the shared
 * publicViewInit. It then fills a masked phone number and picks which of the type, store, time and
 * city lines to fill or hide from getBooktype(). A null type, "1", "2" and any other value each
 * take a separate branch.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.utils.ReplacePhoneUtil;

/**
 * 预约类型订单Fragment
 */
public class UserOrderDetailBookedFragment extends UserOrderDetailBaseFragment {

    /**
     * Stores the order under "USER_ORDER", the key init reads back.
     */
    public static UserOrderDetailBookedFragment instance(UserOrder userOrder) {
        Bundle args = new Bundle();
        args.putSerializable("USER_ORDER", userOrder);
        UserOrderDetailBookedFragment fragment = new UserOrderDetailBookedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @InjectView(R.id.tv_user_order_detail_booked_book_type)
    TextView mBookedType;//预约方式

    @InjectView(R.id.tv_user_order_detail_booked_testlocation)
    TextView mBookedStore;//预约门店

    @InjectView(R.id.tv_user_order_detail_booked_time)
    TextView mBookedTime;//预约时间

    @InjectView(R.id.tv_user_order_detail_booked_city)
    TextView mBookedCity;//预约城市

    @InjectView(R.id.tv_user_order_detail_booked_phonenum)
    TextView mBookedNumber;//预约电话

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_booked;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        super.init(savedInstanceState, rootView);
        // mUserOrder must be set before the field setup below reads it.
        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();
        // The phone is masked through ReplacePhoneUtil; a null phone puts "" into the format
        // string.
        mBookedNumber.setText(String.format(getString(R.string.order_detail_booked_phonenum), mUserOrder.getUmobile() != null ?
                ReplacePhoneUtil.getReplacePhone(mUserOrder.getUmobile()) : ""));
        //预约类型为null,1,2时，分别对应在客服处查看预约、上门评估和到店评估的预约方式。
        if (mUserOrder.getBooktype() == null) {
            //在客服处查看预约
            mBookedType.setText(getString(R.string.order_detail_booked_type_call_waiter));
            // Every text built below passes a null source value as "" into its format string, so
            // the label still shows.
            mBookedCity.setText(String.format(getString(R.string.order_detail_booked_city), mUserOrder.getCityname() != null ? mUserOrder.getCityname() : ""));
            // A null type shows only the type and city lines.
            mBookedStore.setVisibility(View.GONE);
            mBookedTime.setVisibility(View.GONE);
        } else if (mUserOrder.getBooktype().equals("2")) {
            //到店评估
            mBookedType.setText(getString(R.string.order_detail_booked_type_in_store));
            // Type "2" shows store and time and hides the city.
            mBookedStore.setText(String.format(getString(R.string.order_detail_booked_store), mUserOrder.getStorename() != null ? mUserOrder.getStorename() : ""));
            mBookedTime.setText(String.format(getString(R.string.order_detail_booked_time), mUserOrder.getBooktime() != null ? mUserOrder.getBooktime() : ""));
            mBookedCity.setVisibility(View.GONE);
        } else if (mUserOrder.getBooktype().equals("1")) {
            //上门评估
            mBookedType.setText(getString(R.string.order_detail_booked_type_come_to_service));
            // Type "1" reuses the store line with the service-location format to show the contact
            // address, and hides the time.
            mBookedStore.setText(String.format(getString(R.string.order_detail_testing_service_location), mUserOrder.getContactaddress() != null ? mUserOrder.getContactaddress() : ""));
            mBookedCity.setText(String.format(getString(R.string.order_detail_booked_city), mUserOrder.getCityname() != null ? mUserOrder.getCityname() : ""));
            mBookedTime.setVisibility(View.GONE);
        } else {
            //其他值，按在客服处查看预约处理
            mBookedType.setText(getString(R.string.order_detail_booked_type_call_waiter));
            // Any other value, such as "3", is shown the same way as a null type.
            mBookedCity.setText(String.format(getString(R.string.order_detail_booked_city), mUserOrder.getCityname() != null ? mUserOrder.getCityname() : ""));
            mBookedStore.setVisibility(View.GONE);
            mBookedTime.setVisibility(View.GONE);
        }
    }
}
