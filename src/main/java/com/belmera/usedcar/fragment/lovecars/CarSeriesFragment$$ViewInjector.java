/*
 * Binds CarSeriesFragment's header views through ButterKnife. inject looks up the required brand
 * icon ImageView and header TextView in the source and casts them into ivCarIcon and tvCarHeader,
 * and reset nulls both so the views are not held afterwards.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarSeriesFragment$$ViewInjector<T extends CarSeriesFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_series_icon_iv, "field 'ivCarIcon'");
    target.ivCarIcon = (ImageView) finder.castView(view, R.id.car_series_icon_iv, "field 'ivCarIcon'");
    view = finder.findRequiredView(source, R.id.car_series_header_tv, "field 'tvCarHeader'");
    target.tvCarHeader = (TextView) finder.castView(view, R.id.car_series_header_tv, "field 'tvCarHeader'");
  }

  @Override public void reset(T target) {
    target.ivCarIcon = null;
    target.tvCarHeader = null;
  }
}
