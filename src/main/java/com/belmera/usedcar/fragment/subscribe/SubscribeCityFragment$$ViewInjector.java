/*
 * Binds the current-city text and the city list container of the city fragment. Taps on the
 * current-city text and on the back icon go to its listener and back methods, and both of these
 * close the activity. reset nulls the two fields; the back icon keeps no field.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SubscribeCityFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.subscribe.SubscribeCityFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The current-city text is both a field and a tap target, sharing one lookup.
    view = finder.findRequiredView(source, R.id.subscribe_store_current_city, "field 'currentCity' and method 'listener'");
    target.currentCity = finder.castView(view, R.id.subscribe_store_current_city, "field 'currentCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.listener();
      }
    });
    view = finder.findRequiredView(source, R.id.subscribe_city_llyt, "field 'subscribeCityLlyt'");
    target.subscribeCityLlyt = finder.castView(view, R.id.subscribe_city_llyt, "field 'subscribeCityLlyt'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
  }

  @Override public void reset(T target) {
    target.currentCity = null;
    target.subscribeCityLlyt = null;
  }
}
