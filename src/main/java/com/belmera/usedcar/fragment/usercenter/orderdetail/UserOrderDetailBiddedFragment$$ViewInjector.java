/*
 * Extends the base order-detail injector to also bind the bidded screen's deal-price and
 * over-average views and route taps on the result link to openBiddedResultLink().
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderDetailBiddedFragment$$ViewInjector<T extends UserOrderDetailBiddedFragment> extends
    com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailBaseFragment$$ViewInjector<T>
{

    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // Runs the base bindings first so the shared fields and trace click handler are set along
        // with this screen's own.
        super.inject(finder, target, source);
        View view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_bidded_deal, "field 'mBiddedDealPrice'");
        target.mBiddedDealPrice = (TextView)finder.castView(view, R.id.tv_user_order_detail_bidded_deal, "field 'mBiddedDealPrice'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_bidded_over, "field 'mBiddedOverNormalPrice'");
        target.mBiddedOverNormalPrice = (TextView)finder.castView(view, R.id.tv_user_order_detail_bidded_over, "field 'mBiddedOverNormalPrice'");
        view = (View)finder.findRequiredView(source, R.id.tv_user_order_detail_bidded_link, "method 'openBiddedResultLink'");
        view.setOnClickListener(new DebouncingOnClickListener() {

        	public void doClick(View view)
            {
            	target.openBiddedResultLink();
            }
        });
    }

    public void reset(T t)
    {
        // Mirrors inject: the base class's six fields are cleared along with this screen's two.
        super.reset(t);
        t.mBiddedDealPrice = null;
        t.mBiddedOverNormalPrice = null;
    }
}
