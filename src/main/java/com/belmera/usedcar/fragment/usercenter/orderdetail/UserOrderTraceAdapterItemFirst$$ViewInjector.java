/*
 * Fills the content and time text views of UserOrderTraceAdapterItemFirst from an item view, and
 * nulls them on reset. It has no base injector to call first, so these two fields are all it
 * binds. A missing or wrongly typed view makes inject throw.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderTraceAdapterItemFirst$$ViewInjector<T extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderTraceAdapterItemFirst> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        target.orderTraceContent = (TextView) finder.castView(view, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        view = finder.findRequiredView(source, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
        target.orderTraceTime = (TextView) finder.castView(view, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
    }

    @Override
    public void reset(T target) {
        target.orderTraceContent = null;
        target.orderTraceTime = null;
    }
}
