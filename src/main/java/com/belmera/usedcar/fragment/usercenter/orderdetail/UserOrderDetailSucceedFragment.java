/*
 * Shows a completed order. instance puts the UserOrder in the arguments, and init reads it back,
 * runs the base view setup, then fills the deal price and guide message.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;

public class UserOrderDetailSucceedFragment extends UserOrderDetailBaseFragment {
    @InjectView(R.id.tv_user_order_detail_succeed_price)
    TextView mSucceedDealPrice;
    @InjectView(R.id.tv_user_order_detail_succeed_guide_message)
    TextView mSucceedGuideMessage;

    /**
     * The key "USER_ORDER" used here must match the one init reads.
     */
    public static UserOrderDetailSucceedFragment instance(UserOrder userOrder) {
        Bundle args = new Bundle();
        args.putSerializable("USER_ORDER", userOrder);
        UserOrderDetailSucceedFragment uds = new UserOrderDetailSucceedFragment();
        uds.setArguments(args);
        return uds;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_succeed;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        // The order comes from the arguments, so the fragment can be rebuilt from its Bundle.
        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();
        // A null price or guide message becomes empty text; a price that is present goes through
        // priceFormat.
        mSucceedDealPrice.setText(mUserOrder.getOrderprice() != null ? priceFormat(mUserOrder.getOrderprice()) : "");
        mSucceedGuideMessage.setText(mUserOrder.getGuidemessagedesc() != null ? mUserOrder.getGuidemessagedesc() : "");
    }

}
