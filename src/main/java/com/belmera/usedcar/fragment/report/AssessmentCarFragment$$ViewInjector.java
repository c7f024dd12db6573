/*
 * Binds the views of an AssessmentCarFragment to its fields and connects its confirm button to its
 * onClick method. Each view is looked up by resource id in the given source through the
 * ButterKnife finder. reset clears the seven view fields again so the fragment no longer holds
 * them.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class AssessmentCarFragment$$ViewInjector<T extends AssessmentCarFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field for
    // that error message.
    view = finder.findRequiredView(source, R.id.ass_car_name_tv, "field 'carNameTv'");
    target.carNameTv = finder.castView(view, R.id.ass_car_name_tv, "field 'carNameTv'");
    view = finder.findRequiredView(source, R.id.car_ontime_tv, "field 'onTimeTv'");
    target.onTimeTv = finder.castView(view, R.id.car_ontime_tv, "field 'onTimeTv'");
    view = finder.findRequiredView(source, R.id.car_mile_et, "field 'mileEt'");
    target.mileEt = finder.castView(view, R.id.car_mile_et, "field 'mileEt'");
    view = finder.findRequiredView(source, R.id.car_mile_tvs, "field 'mileTv'");
    target.mileTv = finder.castView(view, R.id.car_mile_tvs, "field 'mileTv'");
    view = finder.findRequiredView(source, R.id.line_car_4s_tv, "field 'line_4sTV'");
    target.line_4sTV = finder.castView(view, R.id.line_car_4s_tv, "field 'line_4sTV'");
    view = finder.findRequiredView(source, R.id.line_car_merchant_tv, "field 'merchantTv'");
    target.merchantTv = finder.castView(view, R.id.line_car_merchant_tv, "field 'merchantTv'");
    view = finder.findRequiredView(source, R.id.line_car_price_tv, "field 'onlineTv'");
    target.onlineTv = finder.castView(view, R.id.line_car_price_tv, "field 'onlineTv'");
    // The confirm view gets no field, only a listener; DebouncingOnClickListener ignores clicks
    // that follow too soon after one it has just handled.
    view = finder.findRequiredView(source, R.id.modify_sure_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the confirm view.
   */
  @Override public void reset(T target) {
    target.carNameTv = null;
    target.onTimeTv = null;
    target.mileEt = null;
    target.mileTv = null;
    target.line_4sTV = null;
    target.merchantTv = null;
    target.onlineTv = null;
  }
}
