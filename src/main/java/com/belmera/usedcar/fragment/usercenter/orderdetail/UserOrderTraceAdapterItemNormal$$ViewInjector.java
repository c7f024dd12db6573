/*
 * Binds the content and time TextViews of a UserOrderTraceAdapterItemNormal: inject looks up both
 * ids in the source and assigns the cast views to the item, and reset sets them back to null.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderTraceAdapterItemNormal$$ViewInjector<T extends UserOrderTraceAdapterItemNormal>
    implements ButterKnife.Injector<T>
{

    public UserOrderTraceAdapterItemNormal$$ViewInjector()
    {
    }

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // The content view is bound first; if either id is missing, findRequiredView throws and
        // the rest of inject does not run.
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        target.orderTraceContent = (TextView)finder.castView(view, R.id.tv_user_order_trace_content, "field 'orderTraceContent'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
        target.orderTraceTime = (TextView)finder.castView(view, R.id.tv_user_order_trace_time, "field 'orderTraceTime'");
    }

    @Override
    public void reset(T t)
    {
        // Clearing the fields drops the item's references to the bound views.
        t.orderTraceContent = null;
        t.orderTraceTime = null;
    }
}
