/*
 * Binds the cancel-reason dialog's submit button, counter and text box to its fields and routes
 * submit taps to submit(); reset clears the same three fields.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderCancelOrderMessageDialog$$ViewInjector<T extends UserOrderCancelOrderMessageDialog>
    implements ButterKnife.Injector<T>
{

    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with the quoted description if the layout lacks this view; the
        // same view serves both the field and the click handler.
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_cancel_submit, "field 'submitBtn' and method 'submit'");
        target.submitBtn = (TextView)finder.castView(view, R.id.tv_user_order_detail_cancel_submit, "field 'submitBtn'");
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {

        	public void doClick(View view)
            {
            	target.submit();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_cancel_message_count, "field 'messageCount'");
        target.messageCount = (TextView)finder.castView(view, R.id.tv_user_order_detail_cancel_message_count, "field 'messageCount'");
        view = (View)finder.findRequiredView(source, R.id.et_user_order_detail_cancel_message, "field 'cancelReasonArea'");
        target.cancelReasonArea = (EditText)finder.castView(view, R.id.et_user_order_detail_cancel_message, "field 'cancelReasonArea'");
    }

    /**
     * Nulls the fields inject set, so the dialog holds no view references once its views are
     * released.
     */
    public void reset(T t)
    {
        t.submitBtn = null;
        t.messageCount = null;
        t.cancelReasonArea = null;
    }
}
