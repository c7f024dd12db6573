/*
 * Binds the insurance screen's image view iv_insurance_weixiaobao to startWeiXiaoBao through a
 * debounced click listener. No fields are assigned, so reset has nothing to clear.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class CarInsuranceActivity$$ViewInjector<T extends CarInsuranceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws during inject if the layout has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.iv_insurance_weixiaobao, "method 'startWeiXiaoBao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startWeiXiaoBao();
        }
      });
  }

  @Override public void reset(T target) {
  }
}
