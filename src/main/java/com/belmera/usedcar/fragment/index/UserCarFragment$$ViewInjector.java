/*
 * Binds each view field of a UserCarFragment to its layout view by id and wires four of those
 * views to the fragment's click handlers; reset undoes the binding by clearing the fields. inject
 * looks up each id in the source with findRequiredView, casts the result to the field's declared
 * type and assigns it. The label string names the field, and for clickable views the method, for
 * the error raised when a required view is missing. reset nulls the same sixteen fields, and
 * UserCarFragment.setEmpty checks contentLL for null to cope with that state.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Generic in T, so the same injector also serves subclasses of UserCarFragment.
 */
public class UserCarFragment$$ViewInjector<T extends UserCarFragment> implements ButterKnife.Injector<T> {
  /**
   * The single local view is reused for every lookup, and each click listener is attached to the
   * view found just before it, so the field and listener pairing depends on this order.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_car_xiaoxi_iv, "field 'logoIcon'");
    target.logoIcon = finder.castView(view, R.id.user_car_xiaoxi_iv, "field 'logoIcon'");
    view = finder.findRequiredView(source, R.id.user_car_content_ll, "field 'contentLL'");
    target.contentLL = finder.castView(view, R.id.user_car_content_ll, "field 'contentLL'");
    view = finder.findRequiredView(source, R.id.user_car_empty_layout, "field 'carEmptyLayout'");
    target.carEmptyLayout = finder.castView(view, R.id.user_car_empty_layout, "field 'carEmptyLayout'");
    view = finder.findRequiredView(source, R.id.index_car_price_ll, "field 'car_price_ll'");
    target.car_price_ll = finder.castView(view, R.id.index_car_price_ll, "field 'car_price_ll'");
    view = finder.findRequiredView(source, R.id.user_car_imageview_empty_iv, "field 'emptyContent'");
    target.emptyContent = finder.castView(view, R.id.user_car_imageview_empty_iv, "field 'emptyContent'");
    // The label names both the field and the method because this one view fills lookAssess and
    // also triggers showReport.
    view = finder.findRequiredView(source, R.id.user_car_look_assess, "field 'lookAssess' and method 'showReport'");
    target.lookAssess = finder.castView(view, R.id.user_car_look_assess, "field 'lookAssess'");
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a quick double
    // tap starts the report screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it, and the fragment method
        // receives the view that was clicked.
        target.showReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_car_look_history, "field 'lookHistory' and method 'showHistory'");
    target.lookHistory = finder.castView(view, R.id.user_car_look_history, "field 'lookHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showHistory(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_car_look_line, "field 'lookLine' and method 'showTrend'");
    target.lookLine = finder.castView(view, R.id.user_car_look_line, "field 'lookLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showTrend(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_car_more, "field 'more' and method 'showCarStore'");
    target.more = finder.castView(view, R.id.user_car_more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showCarStore(p0);
      }
    });
    // The fields from here on are the car detail views that setCarInfo fills in.
    view = finder.findRequiredView(source, R.id.user_car_img, "field 'carImage'");
    target.carImage = finder.castView(view, R.id.user_car_img, "field 'carImage'");
    view = finder.findRequiredView(source, R.id.user_car_name, "field 'carName'");
    target.carName = finder.castView(view, R.id.user_car_name, "field 'carName'");
    view = finder.findRequiredView(source, R.id.user_car_time, "field 'carTime'");
    target.carTime = finder.castView(view, R.id.user_car_time, "field 'carTime'");
    view = finder.findRequiredView(source, R.id.user_car_mile, "field 'carMile'");
    target.carMile = finder.castView(view, R.id.user_car_mile, "field 'carMile'");
    view = finder.findRequiredView(source, R.id.user_car_city, "field 'carCity'");
    target.carCity = finder.castView(view, R.id.user_car_city, "field 'carCity'");
    view = finder.findRequiredView(source, R.id.user_car_price_compare, "field 'comparePrice'");
    target.comparePrice = finder.castView(view, R.id.user_car_price_compare, "field 'comparePrice'");
    view = finder.findRequiredView(source, R.id.car_price_oper, "field 'operLayout'");
    target.operLayout = finder.castView(view, R.id.car_price_oper, "field 'operLayout'");
  }

  /**
   * This method must mirror inject: a field added there also needs clearing here, or the fragment
   * keeps a reference to a detached view.
   */
  @Override public void reset(T target) {
    target.logoIcon = null;
    target.contentLL = null;
    target.carEmptyLayout = null;
    target.car_price_ll = null;
    target.emptyContent = null;
    target.lookAssess = null;
    target.lookHistory = null;
    target.lookLine = null;
    target.more = null;
    target.carImage = null;
    target.carName = null;
    target.carTime = null;
    target.carMile = null;
    target.carCity = null;
    target.comparePrice = null;
    target.operLayout = null;
  }
}
