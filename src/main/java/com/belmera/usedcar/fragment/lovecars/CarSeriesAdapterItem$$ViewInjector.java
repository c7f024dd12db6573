/*
 * Binds CarSeriesAdapterItem's series-name TextView through ButterKnife. inject finds the required
 * view in the source and casts it into tvCarSeriesName, and reset sets that field back to null.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarSeriesAdapterItem$$ViewInjector<T extends CarSeriesAdapterItem>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_series_name_tv, "field 'tvCarSeriesName'");
    target.tvCarSeriesName = (TextView) finder.castView(view, R.id.car_series_name_tv, "field 'tvCarSeriesName'");
  }

  @Override public void reset(T target) {
    target.tvCarSeriesName = null;
  }
}
