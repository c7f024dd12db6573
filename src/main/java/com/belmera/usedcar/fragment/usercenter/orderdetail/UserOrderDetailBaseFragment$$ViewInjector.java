/*
 * Binds the shared order-detail views (order number, status, status message, car image, car name
 * and car location) to the base fragment's fields and routes taps on the trace area to
 * enterOrderTrace(). The bidded injector extends this class and calls inject and reset through
 * super before handling its own views.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderDetailBaseFragment$$ViewInjector<T extends UserOrderDetailBaseFragment>
    implements ButterKnife.Injector<T>
{

    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // Each field follows the same two steps: findRequiredView fails with the quoted
        // description if the id is missing, then castView casts to the field's declared type and
        // reports that field name if the view has a different type.
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_base_info_ordernumber, "field 'orderNumber'");
        target.orderNumber = (TextView)finder.castView(view, R.id.tv_user_order_detail_base_info_ordernumber, "field 'orderNumber'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_base_info_state, "field 'orderState'");
        target.orderState = (TextView)finder.castView(view, R.id.tv_user_order_detail_base_info_state, "field 'orderState'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_base_info_statemsg, "field 'orderStateMsg'");
        target.orderStateMsg = (TextView)finder.castView(view, R.id.tv_user_order_detail_base_info_statemsg, "field 'orderStateMsg'");
        view = (View)finder.findRequiredView(source, R.id.iv_user_order_detail_car_info_car, "field 'orderCarImage'");
        target.orderCarImage = (ImageView)finder.castView(view, R.id.iv_user_order_detail_car_info_car, "field 'orderCarImage'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_car_info_name, "field 'orderCarName'");
        target.orderCarName = (TextView)finder.castView(view, R.id.tv_user_order_detail_car_info_name, "field 'orderCarName'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_car_info_loaction, "field 'orderCarLocation'");
        target.orderCarLocation = (TextView)finder.castView(view, R.id.tv_user_order_detail_car_info_loaction, "field 'orderCarLocation'");
        // The trace area is looked up only for its click handler and is not stored in a field.
        view = (View)finder.findRequiredView(source, R.id.fl_user_order_detail_base_info_trace, "method 'enterOrderTrace'");
        view.setOnClickListener(new DebouncingOnClickListener() {

        	public void doClick(View view)
            {
            	target.enterOrderTrace();
            }
        });
    }

    /**
     * Nulls the six fields inject assigned; the trace click listener stays on its view.
     */
    public void reset(T t)
    {
        t.orderNumber = null;
        t.orderState = null;
        t.orderStateMsg = null;
        t.orderCarImage = null;
        t.orderCarName = null;
        t.orderCarLocation = null;
    }
}
