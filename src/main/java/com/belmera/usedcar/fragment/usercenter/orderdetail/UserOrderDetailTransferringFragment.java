/*
 * Shows the detail page for an order in transfer. init unpacks the UserOrder from the "USER_ORDER"
 * argument that instance sets. It shows the order's price through the base priceFormat and lists
 * its transfer materials as numbered lines in one text view.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;

/**
 * 过户中状态订单详情页fragment
 */
public class UserOrderDetailTransferringFragment extends UserOrderDetailBaseFragment {

    // ---初始化控件beg---
    @InjectView(R.id.tv_user_order_detail_transferring_material)
    TextView mTransferringMaterial;

    @InjectView(R.id.tv_user_order_detail_transferring_price)
    TextView mTransferringDealPrice;

    //---初始化控件end---

    public static UserOrderDetailTransferringFragment instance(UserOrder userOrder) {
        UserOrderDetailTransferringFragment userOrderDetailTransferringFragment = new UserOrderDetailTransferringFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_ORDER", userOrder);
        userOrderDetailTransferringFragment.setArguments(bundle);
        return userOrderDetailTransferringFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_transferring;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);

        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();

        // A null price shows empty text and skips priceFormat entirely.
        mTransferringDealPrice.setText(mUserOrder.getOrderprice() != null ? priceFormat(mUserOrder.getOrderprice()) : "");
        if (mUserOrder.getTransferdata() != null) {
            String str = "";
            for (int i = 0; i < mUserOrder.getTransferdata().size(); i++) {
                str += String.format(getString(R.string.order_detail_transferring_material), (i + 1), mUserOrder.getTransferdata().get(i));
                if (i != mUserOrder.getTransferdata().size() - 1)
                    str = str + "\n";
            }
            mTransferringMaterial.setText(str);
        } else
            mTransferringMaterial.setText("");
    }

}
