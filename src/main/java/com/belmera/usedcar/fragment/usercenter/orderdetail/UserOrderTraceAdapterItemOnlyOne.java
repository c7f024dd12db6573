/*
 * Shows a single order-trace entry with the only-one layout. init binds the time and content
 * TextViews from the inflated view, and bindData then writes the description and the creation
 * time, formatted without seconds, using empty text for either value when it is null.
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

/**
 * 用户订单追踪item
 */
public class UserOrderTraceAdapterItemOnlyOne extends AbsAdapterItem<UserOrderTrace> {

    /**
     * Filled by ButterKnife.inject in init; null until then.
     */
    @InjectView(R.id.tv_user_order_trace_time)
    TextView orderTraceTime;
    @InjectView(R.id.tv_user_order_trace_content)
    TextView orderTraceContent;
    @Override
    public int getItemLayout() {
        return R.layout.user_order_trace_fragment_item_only_one;
    }

    @Override
    public void init(View inflate) {
        ButterKnife.inject(this,inflate);
    }

    @Override
    public void bindData(UserOrderTrace userOrderTrace) {
        // Description is shown as is, or as empty text when null.
        orderTraceContent.setText(userOrderTrace.getdescription()!=null ? userOrderTrace.getdescription() : "");

        // Creation time goes through Long.valueOf before TimeUtils formats it; a null value shows
        // as empty text.
        orderTraceTime.setText(userOrderTrace.getCreateTime()!=null ? TimeUtils.getDateTimeExcludeSecond(Long.valueOf(userOrderTrace.getCreateTime())) : "");
    }
}
