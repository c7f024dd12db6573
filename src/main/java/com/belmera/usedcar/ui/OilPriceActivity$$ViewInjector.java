/*
 * Wires a click on the iv_oil_price_back view to OilPriceActivity.finishClick through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The view must exist in the layout.
 * reset has nothing to clear because no fields are bound.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class OilPriceActivity$$ViewInjector<T extends com.belmera.usedcar.ui.OilPriceActivity> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_oil_price_back, "method 'finishClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finishClick();
        }
      });
  }

  @Override public void reset(T target) {
  }
}
