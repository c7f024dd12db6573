/*
 * Binds the two trace TextViews of a UserOrderTraceAdapterItemLast: inject finds each id in the
 * source and stores the cast view in the item's field, and reset clears both fields again.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderTraceAdapterItemLast$$ViewInjector<T extends UserOrderTraceAdapterItemLast>
    implements ButterKnife.Injector<T>
{

    public UserOrderTraceAdapterItemLast$$ViewInjector()
    {
    }

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws if the content id is missing from the source; the quoted field
        // name only labels that error.
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        target.orderTraceContent = (TextView)finder.castView(view, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
        target.orderTraceTime = (TextView)finder.castView(view, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
    }

    @Override
    public void reset(T t)
    {
        // Nulls both fields so the item no longer refers to views from the previous binding.
        t.orderTraceContent = null;
        t.orderTraceTime = null;
    }
}
