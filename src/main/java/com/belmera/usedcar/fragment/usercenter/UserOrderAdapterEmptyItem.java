/*
 * A placeholder order-list row that only inflates user_order_list_empty; it has no injected fields
 * and shows the same content for any model.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;

public class UserOrderAdapterEmptyItem extends AbsAdapterItem<UserOrder> {

    private Context mContext;

    public UserOrderAdapterEmptyItem(Context context) {
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.user_order_list_empty;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
    }

    /**
     * Nothing to bind: the row ignores its model, including null.
     */
    @Override
    public void bindData(UserOrder model) {

    }

}
