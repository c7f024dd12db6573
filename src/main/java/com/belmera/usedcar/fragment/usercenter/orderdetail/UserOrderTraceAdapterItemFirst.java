/*
 * Renders one order-trace entry as a list item. getItemLayout names the row layout, and init binds
 * the two text views into the fields through ButterKnife. bindData then writes the entry's
 * description and creation time into them.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrderTrace;
import com.belmera.usedcar.utils.TimeUtils;

public class UserOrderTraceAdapterItemFirst extends AbsAdapterItem<UserOrderTrace> {

    // ---初始化控件beg---
    @InjectView(R.id.tv_user_order_trace_content)
    TextView orderTraceContent;

    @InjectView(R.id.tv_user_order_trace_time)
    TextView orderTraceTime;
    //---初始化控件end---

    @Override
    public int getItemLayout() {
        return R.layout.user_order_trace_fragment_item_first;
    }

    @Override
    public void init(View view) {
        // Must run before bindData, or the two fields are still null and bindData throws
        // NullPointerException.
        ButterKnife.inject(this, view);
    }

    @Override
    public void bindData(UserOrderTrace userOrderTrace) {
        orderTraceContent.setText(userOrderTrace.getdescription() != null ? userOrderTrace.getdescription() : "");
        // createTime is a numeric string, parsed with Long.valueOf and shown without seconds by
        // TimeUtils. Non-numeric text throws NumberFormatException, and a null shows empty text.
        orderTraceTime.setText(userOrderTrace.getCreateTime() != null ? TimeUtils.getDateTimeExcludeSecond(Long.valueOf(userOrderTrace.getCreateTime()).longValue()) : "");
    }
}
