/*
 * Connects HomeActivity to its layout. inject looks up each required view in source, stores the
 * city label in the activity's location field, and routes clicks to showWindow, startPhone and
 * onClick. reset clears the stored field.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Binds the city label of home_activity and the clicks of the city label, the phone icon and the
 * four entries.
 */
public class HomeActivity$$ViewInjector<T extends HomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so a
    // bad layout breaks at binding time rather than leaving null.
    view = finder.findRequiredView(source, R.id.index_user_iv, "field 'location' and method 'showWindow'");
    target.location = finder.castView(view, R.id.index_user_iv, "field 'location'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showWindow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivSPhone, "method 'startPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startPhone(p0);
      }
    });
    // One listener is shared by the four entries, and HomeActivity.onClick tells them apart by
    // view id.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.home_valuation_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.home_traffic_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.home_oil_price_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.home_insurance_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
  }

  /**
   * Only the field is cleared; the listeners were set on the views.
   */
  @Override public void reset(T target) {
    target.location = null;
  }
}
