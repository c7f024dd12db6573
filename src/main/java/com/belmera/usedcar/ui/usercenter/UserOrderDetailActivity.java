/*
 * Shows one order's details by placing a UserOrderDetailDataLoadFragment, built from the intent's
 * order number and state, into the container. The static mOrderNo records the order of the detail
 * page most recently active. For an order that matches it, instance brings the existing page to
 * the front with START_TAG, so that onNewIntent reloads it instead of stacking a second page.
 * mThisOrderNo keeps each page's own order, so onResume can restore the shared value and onDestroy
 * clears it only if it still matches. The fragment can change both values through setOrderNo.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailDataLoadFragment;

public class UserOrderDetailActivity extends AbsBaseActivity implements UserOrderDetailDataLoadFragment.ISetOrderNoListener {

    private final static String START_TAG = "START_TAG";
    /**
     * Shared by all instances and null while no detail page is alive. It is set in dataInit,
     * setOrderNo and onResume and cleared in onDestroy.
     */
    private static String mOrderNo;
    private String mThisOrderNo;
    private boolean isNotFirst = false;

    public static void instance(Activity activity, String orderNo, String orderState) {
        // Both values are required; if either is null, no page is started.
        if (orderNo == null || orderState == null) {
            return;
        }
        final Intent intent = new Intent(activity, UserOrderDetailActivity.class);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("order_state", orderState);
        L.i("instance = orderNo=" + orderNo + "|orderState=" + orderState);
        // 同一订单的页面已打开时，把已有页面调到前台并重新加载
        if (mOrderNo != null && mOrderNo.equals(orderNo)) {
            intent.putExtra(START_TAG, START_TAG);
            // REORDER_TO_FRONT moves an existing UserOrderDetailActivity in the task to the top,
            // and the new intent reaches it through onNewIntent instead of creating a new
            // instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.user_order_detail_activity;
    }

    @Override
    protected String getActionBarTitle() {
        return "我的订单";
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        dataInit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent and dataInit would still read the extras of the first
        // launch.
        setIntent(intent);
        // Only a relaunch marked by instance reloads the page; other new intents leave the current
        // fragment as it is.
        if (getIntent().getStringExtra(START_TAG) != null) {
            dataInit();
        }
    }

    public void dataInit() {
        mOrderNo = getIntent().getStringExtra("order_no");
        mThisOrderNo = mOrderNo;
        // replace discards the previous fragment, so a reload always starts from a new fragment
        // for the current intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                UserOrderDetailDataLoadFragment.instance(getIntent().getStringExtra("order_no"),
                        getIntent().getStringExtra("order_state"))).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the shared value when this page returns to the front. For example, if order B's
        // page was opened over order A's, the value becomes B; once A is resumed it becomes A
        // again.
        if (mThisOrderNo != null) {
            mOrderNo = mThisOrderNo;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here, when it still holds this page's order, so that a later launch for this
        // order starts a fresh activity.
        if (mOrderNo != null && mOrderNo.equals(mThisOrderNo)) {
            mOrderNo = null;
        }
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
        mThisOrderNo = orderNo;
    }

}
