/*
 * Binds the two trace TextViews of a UserOrderTraceAdapterItemOnlyOne: inject resolves each id in
 * the source, casts it to TextView and stores it in the item, and reset nulls both fields
 * afterwards.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderTraceAdapterItemOnlyOne$$ViewInjector<T extends UserOrderTraceAdapterItemOnlyOne>
    implements ButterKnife.Injector<T>
{

    public UserOrderTraceAdapterItemOnlyOne$$ViewInjector()
    {
    }

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // If the content id is not found, findRequiredView throws and names the orderTraceContent
        // field in its message.
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        target.orderTraceContent = (TextView)finder.castView(view, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
        target.orderTraceTime = (TextView)finder.castView(view, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
    }

    @Override
    public void reset(T t)
    {
        // Both fields become null, so they must be injected again before the item's views are
        // used.
        t.orderTraceContent = null;
        t.orderTraceTime = null;
    }
}
