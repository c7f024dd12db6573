/*
 * Binds the succeed fragment's price and guide-message text views after the base class has done
 * its own injection. reset likewise clears the base fields first and then these two.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderDetailSucceedFragment$$ViewInjector<T extends UserOrderDetailSucceedFragment> extends UserOrderDetailBaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The base injection runs first so the shared fields are bound before the subclass fields.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_succeed_price, "field 'mSucceedDealPrice'");
    target.mSucceedDealPrice = finder.castView(view, R.id.tv_user_order_detail_succeed_price, "field 'mSucceedDealPrice'");
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_succeed_guide_message, "field 'mSucceedGuideMessage'");
    target.mSucceedGuideMessage = finder.castView(view, R.id.tv_user_order_detail_succeed_guide_message, "field 'mSucceedGuideMessage'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mSucceedDealPrice = null;
    target.mSucceedGuideMessage = null;
  }
}
