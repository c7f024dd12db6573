/*
 * Order list for the user page, reloaded in onResume and on retry. When logged in, it sends
 * UserOrderApi with the user name; otherwise it shows a single login row. setUserOrderInfodData
 * picks one row type for the whole list: orders, one placeholder empty row, or one login row.
 * getAbsItemViewType returns that type for every position. After the data is set, the list height
 * is measured row by row, because the list sits inside a scroll view.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.api.UserOrderApi;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：“我的”页的订单列表：未登录显示登录行，没有订单显示空行，否则每个订单一行，点击进入订单详情
 */
public class UserOrderFragment extends AbsBaseListFragment {
    private static final int TYPE_ORDER = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_LOGIN = 2;
    /**
     * Starts as the login type. A list never mixes orders with placeholder rows, so this one type
     * serves every row.
     */
    private int mRowType = TYPE_LOGIN;
    /**
     * A null reply is replaced with an empty list, so this field is not set to null by
     * setUserOrderInfodData.
     */
    private List<UserOrder> mOrders = new ArrayList<UserOrder>();

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new UserOrderAdapterItem();
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem(int type) {
        if (type == TYPE_LOGIN) {
            return new UserOrderAdapterLoginItem(getActivity());
        } else if (type == TYPE_EMPTY) {
            return new UserOrderAdapterEmptyItem(getActivity());
        }
        return getAbsAdapterItem();
    }

    @Override
    protected int getAbsItemViewType(int position) {
        return mRowType;
    }

    @Override
    protected int getAbsViewTypeCount() {
        // Must stay equal to the number of row types, 0 to 2, because every view type the adapter
        // returns has to be below this count.
        return 3;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setFragmentStatus(3);
    }

    @Override
    public void setFragmentType(int type) {
    }

    /**
     * 每次回到“我的”页都重新加载（登录、下单、取消之后）
     */
    @Override
    public void onResume() {
        super.onResume();
        requestOrderApi();
    }

    private void requestOrderApi() {
        if (GlobalConfigHelper.getInstance().isLogin()) {
            APIHelper.getInstance().putNewAPI(new UserOrderApi(this, 1,
                    GlobalConfigHelper.getInstance().getUserInfo().getUserName()));
        } else {
            setUserOrderInfodData(null);
        }
    }

    public void setUserOrderInfodData(List<UserOrder> orders) {
        setUserOrderInfodData(orders, true);
    }

    /**
     * success 为 false（网络错误）时显示无网络状态，点击重试
     */
    public void setUserOrderInfodData(List<UserOrder> orders, boolean success) {
        if (getActivity() == null) {
            return;
        }
        // A failed request shows status 5 and keeps the old rows and row type; onNoNetworkClick
        // then retries.
        if (!success) {
            setFragmentStatus(5);
            return;
        }
        mOrders = orders == null ? new ArrayList<UserOrder>() : orders;
        List<UserOrder> rows = mOrders;
        if (!GlobalConfigHelper.getInstance().isLogin() || mOrders.isEmpty()) {
            // Example: logged in with zero orders gives TYPE_EMPTY; logged out gives TYPE_LOGIN
            // whatever the list holds. In both cases one blank UserOrder is added, so the adapter
            // draws exactly one placeholder row.
            mRowType = GlobalConfigHelper.getInstance().isLogin() ? TYPE_EMPTY : TYPE_LOGIN;
            rows = new ArrayList<UserOrder>();
            rows.add(new UserOrder());
        } else {
            mRowType = TYPE_ORDER;
        }
        setFragmentStatus(3);
        setData(rows);
        // Height is fitted after setData so the measurement sees the new rows.
        fitListHeight();
    }

    @Override
    protected void onNoNetworkClick(View view) {
        setFragmentStatus(1);
        requestOrderApi();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (mRowType == TYPE_ORDER) {
            // Only order rows open details. mOrders matches the displayed rows only for this type,
            // since placeholder rows come from a separate list.
            UserOrder order = mOrders.get(position);
            UserOrderDetailActivity.instance(getActivity(), order.getSerorid(), order.getOrderstatus());
        }
    }

    /**
     * 列表放在 ScrollView 里，按各行高度撑开
     */
    private void fitListHeight() {
        ListView listView = getListView();
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        // Each row is measured at full screen width with unbounded height, and every row adds its
        // height plus one divider. For example, two rows of 120 px with a 1 px divider give 242.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight() + listView.getDividerHeight();
        }
        listView.getLayoutParams().height = height;
        listView.requestLayout();
    }
}
