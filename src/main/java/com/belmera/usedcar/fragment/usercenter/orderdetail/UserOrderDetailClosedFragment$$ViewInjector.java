/*
 * Binds the closed order fragment's guide-message TextView after the base injector binds the
 * shared fields. reset clears that field after the base reset.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderDetailClosedFragment$$ViewInjector<T extends UserOrderDetailClosedFragment> extends UserOrderDetailBaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail, and its error names this field.
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_closed_guide_message, "field 'mClosedGuideMessage'");
    target.mClosedGuideMessage = finder.castView(view, R.id.tv_user_order_detail_closed_guide_message, "field 'mClosedGuideMessage'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mClosedGuideMessage = null;
  }
}
