/*
 * Binds the views and the click handler of UserOrderTraceFragment through ButterKnife's Finder.
 * inject looks up each view in source by its resource id, casts it to the field's type and stores
 * it directly in the target's fields. That works because those fields are package-private and this
 * class sits in the same package. reset later nulls the same view fields. inject must run before
 * the fragment touches any of these fields, and both methods must stay in step with the fragment's
 * @InjectView list.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * The type bound lets the same injector serve UserOrderTraceFragment and any subclass of it, since
 * every assignment goes through T.
 */
public class UserOrderTraceFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderTraceFragment> implements ButterKnife.Injector<T> {
    /**
     * Each pair of lines follows one pattern. findRequiredView fetches the view and fails, quoting
     * the description, if the id is absent from source. castView then converts the view to the
     * declared field type. A single missing id therefore aborts the whole injection at that point,
     * leaving later fields unassigned.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_order_no, "field 'tvOrderNo'");
        target.tvOrderNo = finder.castView(view, R.id.tv_user_order_trace_state_order_no, "field 'tvOrderNo'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_1, "field 'stateCircle1'");
        target.stateCircle1 = finder.castView(view, R.id.iv_user_order_trace_state_circle_1, "field 'stateCircle1'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_2, "field 'stateCircle2'");
        target.stateCircle2 = finder.castView(view, R.id.iv_user_order_trace_state_circle_2, "field 'stateCircle2'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_3, "field 'stateCircle3'");
        target.stateCircle3 = finder.castView(view, R.id.iv_user_order_trace_state_circle_3, "field 'stateCircle3'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_4, "field 'stateCircle4'");
        target.stateCircle4 = finder.castView(view, R.id.iv_user_order_trace_state_circle_4, "field 'stateCircle4'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_5, "field 'stateCircle5'");
        target.stateCircle5 = finder.castView(view, R.id.iv_user_order_trace_state_circle_5, "field 'stateCircle5'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_6, "field 'stateCircle6'");
        target.stateCircle6 = finder.castView(view, R.id.iv_user_order_trace_state_circle_6, "field 'stateCircle6'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_circle_7, "field 'stateCircle7'");
        target.stateCircle7 = finder.castView(view, R.id.iv_user_order_trace_state_circle_7, "field 'stateCircle7'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_1, "field 'stateText1'");
        target.stateText1 = finder.castView(view, R.id.tv_user_order_trace_state_text_1, "field 'stateText1'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_2, "field 'stateText2'");
        target.stateText2 = finder.castView(view, R.id.tv_user_order_trace_state_text_2, "field 'stateText2'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_3, "field 'stateText3'");
        target.stateText3 = finder.castView(view, R.id.tv_user_order_trace_state_text_3, "field 'stateText3'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_4, "field 'stateText4'");
        target.stateText4 = finder.castView(view, R.id.tv_user_order_trace_state_text_4, "field 'stateText4'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_5, "field 'stateText5'");
        target.stateText5 = finder.castView(view, R.id.tv_user_order_trace_state_text_5, "field 'stateText5'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_6, "field 'stateText6'");
        target.stateText6 = finder.castView(view, R.id.tv_user_order_trace_state_text_6, "field 'stateText6'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_7, "field 'stateText7'");
        target.stateText7 = finder.castView(view, R.id.tv_user_order_trace_state_text_7, "field 'stateText7'");
        // The three temp labels exist only for steps 2, 4 and 6, and the fragment hides at most
        // one of them depending on the current order state.
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_2_temp, "field 'stateText2Temp'");
        target.stateText2Temp = finder.castView(view, R.id.tv_user_order_trace_state_text_2_temp, "field 'stateText2Temp'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_4_temp, "field 'stateText4Temp'");
        target.stateText4Temp = finder.castView(view, R.id.tv_user_order_trace_state_text_4_temp, "field 'stateText4Temp'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_state_text_6_temp, "field 'stateText6Temp'");
        target.stateText6Temp = finder.castView(view, R.id.tv_user_order_trace_state_text_6_temp, "field 'stateText6Temp'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_line_1, "field 'stateLine1'");
        target.stateLine1 = finder.castView(view, R.id.iv_user_order_trace_state_line_1, "field 'stateLine1'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_line_2, "field 'stateLine2'");
        target.stateLine2 = finder.castView(view, R.id.iv_user_order_trace_state_line_2, "field 'stateLine2'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_line_3, "field 'stateLine3'");
        target.stateLine3 = finder.castView(view, R.id.iv_user_order_trace_state_line_3, "field 'stateLine3'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_line_4, "field 'stateLine4'");
        target.stateLine4 = finder.castView(view, R.id.iv_user_order_trace_state_line_4, "field 'stateLine4'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_line_5, "field 'stateLine5'");
        target.stateLine5 = finder.castView(view, R.id.iv_user_order_trace_state_line_5, "field 'stateLine5'");
        view = finder.findRequiredView(source, R.id.iv_user_order_trace_state_line_6, "field 'stateLine6'");
        target.stateLine6 = finder.castView(view, R.id.iv_user_order_trace_state_line_6, "field 'stateLine6'");
        // The container is bound on its own so the fragment can hide the whole row of circles and
        // lines in one call when the order is closed.
        view = finder.findRequiredView(source, R.id.ll_user_order_trace_state_point_line, "field 'statePointLineContainer'");
        target.statePointLineContainer = finder.castView(view, R.id.ll_user_order_trace_state_point_line, "field 'statePointLineContainer'");
        // This id has no field; the view is fetched only to attach a listener. The description
        // names the method it triggers, so a missing view is reported against callServiceRed.
        view = finder.findRequiredView(source, R.id.call_service_phone_layout, "method 'callServiceRed'");
        // ButterKnife's debouncing listener ignores clicks that arrive right after one it has just
        // handled, so rapid taps open the call-service dialog once rather than several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The final target parameter is captured here, so the listener keeps calling the
                // fragment instance that was injected.
                target.callServiceRed();
            }
        });
    }

    /**
     * Nulls every field that inject assigned, in the same order, so any access before a fresh
     * inject sees null instead of an old view.
     */
    @Override
    public void reset(T target) {
        target.tvOrderNo = null;
        target.stateCircle1 = null;
        target.stateCircle2 = null;
        target.stateCircle3 = null;
        target.stateCircle4 = null;
        target.stateCircle5 = null;
        target.stateCircle6 = null;
        target.stateCircle7 = null;
        target.stateText1 = null;
        target.stateText2 = null;
        target.stateText3 = null;
        target.stateText4 = null;
        target.stateText5 = null;
        target.stateText6 = null;
        target.stateText7 = null;
        target.stateText2Temp = null;
        target.stateText4Temp = null;
        target.stateText6Temp = null;
        target.stateLine1 = null;
        target.stateLine2 = null;
        target.stateLine3 = null;
        target.stateLine4 = null;
        target.stateLine5 = null;
        target.stateLine6 = null;
        target.statePointLineContainer = null;
    }
}
