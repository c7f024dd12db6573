/*
 * Binds the five booking-detail TextViews of the booked order fragment to their inflated views,
 * after the base injector binds the shared fields. reset clears the same five fields after the
 * base reset, so the views are no longer referenced once the fragment's views go away.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderDetailBookedFragment$$ViewInjector<T extends UserOrderDetailBookedFragment> extends UserOrderDetailBaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails if the id is missing, and the quoted text names the field in that
    // error. castView then gives the view the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_booked_book_type, "field 'mBookedType'");
    target.mBookedType = finder.castView(view, R.id.tv_user_order_detail_booked_book_type, "field 'mBookedType'");
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_booked_testlocation, "field 'mBookedStore'");
    target.mBookedStore = finder.castView(view, R.id.tv_user_order_detail_booked_testlocation, "field 'mBookedStore'");
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_booked_time, "field 'mBookedTime'");
    target.mBookedTime = finder.castView(view, R.id.tv_user_order_detail_booked_time, "field 'mBookedTime'");
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_booked_city, "field 'mBookedCity'");
    target.mBookedCity = finder.castView(view, R.id.tv_user_order_detail_booked_city, "field 'mBookedCity'");
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_booked_phonenum, "field 'mBookedNumber'");
    target.mBookedNumber = finder.castView(view, R.id.tv_user_order_detail_booked_phonenum, "field 'mBookedNumber'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // The base reset runs first, then these five fields are cleared.
    target.mBookedType = null;
    target.mBookedStore = null;
    target.mBookedTime = null;
    target.mBookedCity = null;
    target.mBookedNumber = null;
  }
}
