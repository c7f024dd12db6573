/*
 * Wires the three buttons of the standard cancel-reason dialog to its cancelCancelOrder, doNotWant
 * and waitingTooLong methods; no fields are bound.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderCancelOrderNormalDialog$$ViewInjector<T extends UserOrderCancelOrderNormalDialog>
    implements ButterKnife.Injector<T>
{

    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // Each lookup fails with its quoted description if the layout lacks that view, and each
        // listener drops a repeat tap that arrives before the previous one was handled.
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_cancel_cancel, "method 'cancelCancelOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {

        	public void doClick(View view)
            {
            	target.cancelCancelOrder();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_cancel_do_not_want, "method 'doNotWant'");
        view.setOnClickListener(new DebouncingOnClickListener() {

        	public void doClick(View view)
            {
            	target.doNotWant();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_cancel_waiting_too_long, "method 'waitingTooLong'");
        view.setOnClickListener(new DebouncingOnClickListener() {

        	public void doClick(View view)
            {
            	target.waitingTooLong();
            }
        });
    }

    /**
     * Left empty because inject stores no view references on the target.
     */
    public void reset(T t)
    {
    }
}
