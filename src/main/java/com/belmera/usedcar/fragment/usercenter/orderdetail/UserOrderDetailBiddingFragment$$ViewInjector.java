/*
 * Wires the bidding order fragment to its inflated views, after the base injector has bound the
 * shared fields. inject looks up the current-price and bid-count layouts and hangs a click
 * listener on the bidding link that calls openBiddingLink. reset runs the base reset and then
 * clears the two layout fields.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderDetailBiddingFragment$$ViewInjector<T extends UserOrderDetailBiddingFragment> extends UserOrderDetailBaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails if the id is missing from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rl_user_order_detail_bidding_price, "field 'mCurrentPrice'");
    target.mCurrentPrice = finder.castView(view, R.id.rl_user_order_detail_bidding_price, "field 'mCurrentPrice'");
    view = finder.findRequiredView(source, R.id.rl_user_order_detail_bidding_times, "field 'mTotalTimes'");
    target.mTotalTimes = finder.castView(view, R.id.rl_user_order_detail_bidding_times, "field 'mTotalTimes'");
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_bidding_link, "method 'openBiddingLink'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the link
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openBiddingLink();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Only the two fields are cleared here; the click listener stays on the view.
    target.mCurrentPrice = null;
    target.mTotalTimes = null;
  }
}
