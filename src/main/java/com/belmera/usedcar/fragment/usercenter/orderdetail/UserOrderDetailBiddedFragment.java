/*
 * Order-detail screen for a won bid, built by instance() with the order serialized into its
 * arguments. init binds views through the base class, reads the order back, fills the shared views
 * and then the deal price and over-average percentage. The result link opens the bid result page
 * in a web view when the order carries its URL.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.utils.FilePutUtils;

/**
 * 成功竞得，订单详情
 * <p/>
 */
public class UserOrderDetailBiddedFragment extends UserOrderDetailBaseFragment {

    @InjectView(R.id.tv_user_order_detail_bidded_deal)
    TextView mBiddedDealPrice; //成交价
    @InjectView(R.id.tv_user_order_detail_bidded_over)
    TextView mBiddedOverNormalPrice; //高出平均x%

    public static UserOrderDetailBiddedFragment instance(UserOrder userOrder) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(UserOrderDetailBaseFragment.USER_ORDER, userOrder);

        UserOrderDetailBiddedFragment fragment = new UserOrderDetailBiddedFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_bidded;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        // The order must be read before publicViewInit, which dereferences mUserOrder and would
        // throw NullPointerException if it were still null.
        mUserOrder = (UserOrder) getArguments().getSerializable(UserOrderDetailBaseFragment.USER_ORDER);

        publicViewInit();

        // The price goes through priceFormat, so for example "123456" is shown as "12.35"; a null
        // price leaves the view empty.
        mBiddedDealPrice.setText(mUserOrder.getOrderprice() != null ? priceFormat(mUserOrder.getOrderprice()) : "");//成交价
        mBiddedOverNormalPrice.setText(String.format(getString(R.string.order_detail_bidded_message), mUserOrder.getCarbidpercent() != null ? mUserOrder.getCarbidpercent() : ""));//高出平均x%
    }


    @OnClick(R.id.tv_user_order_detail_bidded_link)
    public void openBiddedResultLink() {
        if (mUserOrder.getAucidurl() != null) {
        	
        	// Records the viewing before opening the page; a null URL skips both and shows a toast
        	// instead.
        	FilePutUtils.writeFile("user_view_bid");
            WebViewShowActivity.startUserCarActivity(getActivity(), mUserOrder.getAucidurl(),getString(R.string.order_detail_bidded_result));
        } else {
            ToastHelper.getInstance().showToast("未找到竞价结果链接…");
        }
    }
}
