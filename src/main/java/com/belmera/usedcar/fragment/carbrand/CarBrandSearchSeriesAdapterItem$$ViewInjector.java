/*
 * Binds the series-name TextView of a CarBrandSearchSeriesAdapterItem from its inflated view, and
 * clears that field again on reset.
 */
package com.belmera.usedcar.fragment.carbrand;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarBrandSearchSeriesAdapterItem$$ViewInjector<T extends com.belmera.usedcar.fragment.carbrand.CarBrandSearchSeriesAdapterItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_series_name_tv, "field 'carBrandSearchSeriesNameTv'");
    target.carBrandSearchSeriesNameTv = (TextView) finder.castView(view, R.id.car_brand_search_series_name_tv, "field 'carBrandSearchSeriesNameTv'");
  }

  @Override public void reset(T target) {
    target.carBrandSearchSeriesNameTv = null;
  }
}
