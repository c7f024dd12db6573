/*
 * Wires the booking fragment's views. Each tab label and page container is looked up in source and
 * stored in the target's field. findRequiredView fails when an id is absent, and the description
 * strings name the field and method in that failure. reset sets all six fields back to null, so
 * the target holds no views after its view is torn down.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Binds the three tabs and their pages; each tab calls showTab.
 */
public class SubscribeInformationFragment$$ViewInjector<T extends SubscribeInformationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One listener instance serves all three tabs. A DebouncingOnClickListener ignores a click
    // that comes right after another.
    DebouncingOnClickListener showTab = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showTab(p0);
      }
    };
    // Each view is found once, cast into its field, then given the listener. The castView
    // description appears in the error when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.subscribe_tab_store_tv, "field 'storeTab' and method 'showTab'");
    target.storeTab = finder.castView(view, R.id.subscribe_tab_store_tv, "field 'storeTab'");
    view.setOnClickListener(showTab);
    view = finder.findRequiredView(source, R.id.subscribe_tab_home_tv, "field 'homeTab' and method 'showTab'");
    target.homeTab = finder.castView(view, R.id.subscribe_tab_home_tv, "field 'homeTab'");
    view.setOnClickListener(showTab);
    view = finder.findRequiredView(source, R.id.subscribe_tab_customer_tv, "field 'customerTab' and method 'showTab'");
    target.customerTab = finder.castView(view, R.id.subscribe_tab_customer_tv, "field 'customerTab'");
    view.setOnClickListener(showTab);
    view = finder.findRequiredView(source, R.id.subscribe_store_flyt, "field 'storeLayout'");
    target.storeLayout = finder.castView(view, R.id.subscribe_store_flyt, "field 'storeLayout'");
    view = finder.findRequiredView(source, R.id.subscribe_home_flyt, "field 'homeLayout'");
    target.homeLayout = finder.castView(view, R.id.subscribe_home_flyt, "field 'homeLayout'");
    view = finder.findRequiredView(source, R.id.subscribe_customer_flyt, "field 'customerLayout'");
    target.customerLayout = finder.castView(view, R.id.subscribe_customer_flyt, "field 'customerLayout'");
  }

  @Override public void reset(T target) {
    target.storeTab = null;
    target.homeTab = null;
    target.customerTab = null;
    target.storeLayout = null;
    target.homeLayout = null;
    target.customerLayout = null;
  }
}
