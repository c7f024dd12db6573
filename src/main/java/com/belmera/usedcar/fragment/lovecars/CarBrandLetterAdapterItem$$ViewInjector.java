/*
 * Fills tvCityLetter of a CarBrandLetterAdapterItem from the required view with id city_letter_tv
 * in source. reset sets the field back to null so the view is no longer held.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarBrandLetterAdapterItem$$ViewInjector<T extends CarBrandLetterAdapterItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.city_letter_tv, "field 'tvCityLetter'");
    target.tvCityLetter = finder.castView(view, R.id.city_letter_tv, "field 'tvCityLetter'");
  }

  @Override public void reset(T target) {
    target.tvCityLetter = null;
  }
}
