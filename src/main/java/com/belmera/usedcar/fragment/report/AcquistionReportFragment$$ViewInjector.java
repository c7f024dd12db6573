/*
 * Binds the fragment's annotated view fields to views in its inflated layout and wires the city
 * row's click to chooseCity, while reset clears those fields again. inject must run before the
 * fragment touches any of these fields. Every lookup uses findRequiredView, so a layout missing
 * one of these ids fails during injection rather than later through a null field.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class AcquistionReportFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.report.AcquistionReportFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id and then casts it to the field's declared type. The quoted
    // string names the field in the error raised when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.report_acquistion_getreport_btn, "field 'reportAcquistionGetReportBtn'");
    target.reportAcquistionGetReportBtn = finder.castView(view, R.id.report_acquistion_getreport_btn, "field 'reportAcquistionGetReportBtn'");
    view = finder.findRequiredView(source, R.id.report_acquistion_date_rlyt, "field 'reportAcquistionDateRlyt'");
    target.reportAcquistionDateRlyt = finder.castView(view, R.id.report_acquistion_date_rlyt, "field 'reportAcquistionDateRlyt'");
    view = finder.findRequiredView(source, R.id.report_acquistion_carmodel_rlyt, "field 'reportAcquistionCarmodelRlyt'");
    target.reportAcquistionCarmodelRlyt = finder.castView(view, R.id.report_acquistion_carmodel_rlyt, "field 'reportAcquistionCarmodelRlyt'");
    view = finder.findRequiredView(source, R.id.report_acquistion_carmodel_tv, "field 'reportAcquistionCarmodelTv'");
    target.reportAcquistionCarmodelTv = finder.castView(view, R.id.report_acquistion_carmodel_tv, "field 'reportAcquistionCarmodelTv'");
    view = finder.findRequiredView(source, R.id.report_acquistion_date_tv, "field 'reportAcquistionDateTv'");
    target.reportAcquistionDateTv = finder.castView(view, R.id.report_acquistion_date_tv, "field 'reportAcquistionDateTv'");
    view = finder.findRequiredView(source, R.id.report_acquistion_mile_et, "field 'reportAcquistionMileEt'");
    target.reportAcquistionMileEt = finder.castView(view, R.id.report_acquistion_mile_et, "field 'reportAcquistionMileEt'");
    view = finder.findRequiredView(source, R.id.report_acquistion_city_tv, "field 'reportAcquistionCityTv'");
    target.reportAcquistionCityTv = finder.castView(view, R.id.report_acquistion_city_tv, "field 'reportAcquistionCityTv'");
    // The city row gets no field; only its click is wired. The debouncing listener drops rapid
    // repeat clicks before calling chooseCity with the clicked view.
    view = finder.findRequiredView(source, R.id.report_acquistion_city_rlyt, "method 'chooseCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.chooseCity(p0);
        }
      });
  }

  /**
   * Only the seven fields are nulled here; the click listener that inject set on the city row
   * stays attached to that view.
   */
  @Override public void reset(T target) {
    target.reportAcquistionGetReportBtn = null;
    target.reportAcquistionDateRlyt = null;
    target.reportAcquistionCarmodelRlyt = null;
    target.reportAcquistionCarmodelTv = null;
    target.reportAcquistionDateTv = null;
    target.reportAcquistionMileEt = null;
    target.reportAcquistionCityTv = null;
  }
}
