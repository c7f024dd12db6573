/*
 * Shows the tracking for one order. instance passes the order number as the "ORDER_NO" extra, and
 * init places a UserOrderTraceFragment built from that extra into the container.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderTraceFragment;

public class UserOrderTraceActivity extends AbsBaseActivity{
    public static void instance(Activity activity , String orderNo){
        final Intent intent = new Intent(activity ,	 UserOrderTraceActivity.class);
        intent.putExtra("ORDER_NO" ,orderNo );
        activity.startActivity(intent);
    }
    @Override
    protected int getLayoutID() {
        return R.layout.user_order_trace_activity;
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "订单追踪";
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        // If the extra is missing, getStringExtra returns null and the fragment receives null as
        // the order number.
        getSupportFragmentManager().beginTransaction().replace(R.id.container , UserOrderTraceFragment.instance(getIntent().getStringExtra("ORDER_NO"))).commit();
    }
}
