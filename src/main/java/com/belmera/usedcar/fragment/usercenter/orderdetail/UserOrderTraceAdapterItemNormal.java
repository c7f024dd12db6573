/*
 * Shows one order-trace entry with the normal-item layout. init binds the two TextViews from the
 * inflated view, and bindData then fills them from a UserOrderTrace, so init has to come first or
 * the fields are still null.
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

public class UserOrderTraceAdapterItemNormal extends AbsAdapterItem<UserOrderTrace> {

    @InjectView(R.id.tv_user_order_trace_time)
    TextView orderTraceTime;
    @InjectView(R.id.tv_user_order_trace_content)
    TextView orderTraceContent;

    @Override
    public int getItemLayout() {
        return R.layout.user_order_trace_fragment_item_normal;
    }

    @Override
    public void init(View inflate) {
        ButterKnife.inject(this, inflate);
    }

    @Override
    public void bindData(UserOrderTrace userOrderTrace) {
        // Null description falls back to an empty string.
        orderTraceContent.setText(userOrderTrace.getdescription() != null ? userOrderTrace.getdescription() : "");

        // Null creation time also falls back to an empty string; a present value goes through
        // Long.valueOf and is formatted by TimeUtils with minutes as the smallest unit.
        orderTraceTime.setText(userOrderTrace.getCreateTime() != null ? TimeUtils.getDateTimeExcludeSecond(Long.valueOf(userOrderTrace.getCreateTime())) : "");
    }
}
