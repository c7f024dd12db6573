/*
 * An order-list row that offers login. init injects the button from user_order_list_logout and
 * makes this item its click listener, and a tap starts UserLoginActivity from the context passed
 * in at construction.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.utils.IntentUtils;

public class UserOrderAdapterLoginItem extends AbsAdapterItem<UserOrder> implements View.OnClickListener {


    private Context mContext;
    @InjectView(R.id.user_account_logout_btn)
    View loginBtn;

    public UserOrderAdapterLoginItem(Context context) {
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.user_order_list_logout;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        // Set once per inflated row in init, not on each bind, since the action does not depend on
        // the model.
        loginBtn.setOnClickListener(this);
    }

    @Override
    public void bindData(UserOrder model) {

    }

    @Override
    public void onClick(View v) {
        IntentUtils.startIntent(mContext, UserLoginActivity.class);
    }
}
