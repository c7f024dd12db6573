/*
 * Shows one order-trace entry in the layout returned by getItemLayout. init binds the two
 * TextViews from the inflated view, and must run before bindData, which writes the description and
 * formatted creation time into them.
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

public class UserOrderTraceAdapterItemLast extends AbsAdapterItem<UserOrderTrace> {

    @InjectView(R.id.tv_user_order_trace_time)
    TextView orderTraceTime;
    @InjectView(R.id.tv_user_order_trace_content)
    TextView orderTraceContent;

    @Override
    public int getItemLayout() {
        return R.layout.user_order_trace_fragment_item_last;
    }

    @Override
    public void init(View inflate) {
        ButterKnife.inject(this, inflate);
    }

    @Override
    public void bindData(UserOrderTrace userOrderTrace) {
        // A null description is shown as empty text.
        orderTraceContent.setText(userOrderTrace.getdescription() != null ? userOrderTrace.getdescription() : "");
        // A null creation time gives empty text; otherwise the value is converted with
        // Long.valueOf and formatted by TimeUtils without the seconds part.
        orderTraceTime.setText(userOrderTrace.getCreateTime() != null ? TimeUtils.getDateTimeExcludeSecond(Long.valueOf(userOrderTrace.getCreateTime())) : "");
    }
}
