/*
 * Fills tvCarName of a CarDetailsAdapterItem from the required view with id car_series_name_tv in
 * source. reset sets it back to null so the view is no longer held.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarDetailsAdapterItem$$ViewInjector<T extends CarDetailsAdapterItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_series_name_tv, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.car_series_name_tv, "field 'tvCarName'");
  }

  @Override public void reset(T target) {
    target.tvCarName = null;
  }
}
