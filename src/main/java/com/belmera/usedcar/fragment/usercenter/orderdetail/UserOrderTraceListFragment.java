/*
 * Lists every trace entry of an order, received as a serialized UserOrderTraceData in the
 * arguments. Each row is drawn by one of four adapter items chosen by its position: first, last,
 * middle, or the sole row when only one entry exists.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.belmera.usedcar.bean.UserOrderTrace;
import com.belmera.usedcar.bean.UserOrderTraceData;

import java.util.ArrayList;
import java.util.List;

public class UserOrderTraceListFragment extends AbsBaseListFragment {

    public static final String USER_ORDER_TRACE_DATA = "USER_ORDER_TRACE_DATA";
    private List<UserOrderTrace> mUserOrderTraceList = new ArrayList<UserOrderTrace>();

    public static UserOrderTraceListFragment instance(UserOrderTraceData userOrderTraceData) {
        Bundle bundle = new Bundle();
        // putSerializable means the data is copied into the Bundle as a Serializable, and init
        // casts it back from the same key.
        bundle.putSerializable(USER_ORDER_TRACE_DATA, userOrderTraceData);
        UserOrderTraceListFragment fragment = new UserOrderTraceListFragment();
        //把参数传回
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setFragmentType(int i) {

    }

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem(int i) {
        // The case numbers must match the values getAbsItemViewType returns. Any value outside 0
        // to 3 falls back to the single-row item.
        switch (i) {
            case 0:
                return new UserOrderTraceAdapterItemFirst();
            case 1:
                return new UserOrderTraceAdapterItemLast();
            case 2:
                return new UserOrderTraceAdapterItemNormal();
            case 3:
            default:
                return new UserOrderTraceAdapterItemOnlyOne();
        }
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return null;
    }

    @Override
    protected int getAbsViewTypeCount() {
        // Four types, numbered 0 to 3 to match the switch in getAbsAdapterItem.
        return 4;
    }

    @Override
    protected int getAbsItemViewType(int position) {
        // With three entries the types run 0, 2, 1, and with two entries 0, 1. A single entry gets
        // 3 because position 0 is also the last.
        if (position == 0) {
            if (getData().size() == 1) {
                return 3;
            }
            return 0;
        }
        if (position == getData().size() - 1) {
            return 1;
        }
        return 2;
    }

    @Override
    protected int getDividerHeight() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Status 3 is set before the data arrives, and the list then comes straight from the
        // arguments, so no request is made here.
        setFragmentStatus(3);
        mUserOrderTraceList = ((UserOrderTraceData) getArguments().getSerializable(USER_ORDER_TRACE_DATA)).getOrderTrailList();
        setData(mUserOrderTraceList);
    }
}
