/*
 * Fills the two view fields of a CarBrandAdapterItem. inject finds each required view by id in
 * source and casts it into tvCityChoose and ivBrandIcon. reset sets both fields back to null so
 * the item stops holding the views.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarBrandAdapterItem$$ViewInjector<T extends CarBrandAdapterItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from source, findRequiredView fails, and the quoted field description
    // appears in its message.
    view = finder.findRequiredView(source, R.id.city_choose_name, "field 'tvCityChoose'");
    target.tvCityChoose = finder.castView(view, R.id.city_choose_name, "field 'tvCityChoose'");
    view = finder.findRequiredView(source, R.id.brand_pic_iv, "field 'ivBrandIcon'");
    target.ivBrandIcon = finder.castView(view, R.id.brand_pic_iv, "field 'ivBrandIcon'");
  }

  @Override public void reset(T target) {
    target.tvCityChoose = null;
    target.ivBrandIcon = null;
  }
}
