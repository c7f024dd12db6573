/*
 * Binds the store list and city area containers, the city chooser text and the store count text of
 * the recommend-store fragment. Tapping the city chooser calls setCity, which toggles between the
 * two containers. Every lookup is required, and reset nulls all four fields.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SubscribeCarStoreRecommendFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.subscribe.SubscribeCarStoreRecommendFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_list_content_fg, "field 'storeListLayout'");
    target.storeListLayout = finder.castView(view, R.id.store_list_content_fg, "field 'storeListLayout'");
    view = finder.findRequiredView(source, R.id.store_area_content_fg, "field 'storeAreaLayout'");
    target.storeAreaLayout = finder.castView(view, R.id.store_area_content_fg, "field 'storeAreaLayout'");
    // The city chooser is both a field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.store_city_choose_tv, "field 'chooseCity' and method 'setCity'");
    target.chooseCity = finder.castView(view, R.id.store_city_choose_tv, "field 'chooseCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.setCity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_number_tv, "field 'storeNumber'");
    target.storeNumber = finder.castView(view, R.id.store_number_tv, "field 'storeNumber'");
  }

  /**
   * Listeners stay on the views; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.storeListLayout = null;
    target.storeAreaLayout = null;
    target.chooseCity = null;
    target.storeNumber = null;
  }
}
