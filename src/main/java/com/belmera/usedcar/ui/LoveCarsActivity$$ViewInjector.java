/*
 * Fills the activity's view fields by resource id and wires its click handlers. inject looks up
 * each required view in source through the finder, casts it into the matching field of target, and
 * for views that also have a handler attaches a debouncing listener that forwards the click to the
 * activity method. Each description string names the field and method that use that id, so a
 * missing view reports exactly which binding failed. reset later nulls the same fields so the
 * activity stops holding the views.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Generic over T, so the same bindings apply to the activity and any subclass of it.
 */
public class LoveCarsActivity$$ViewInjector<T extends LoveCarsActivity> implements ButterKnife.Injector<T> {
  /**
   * The one local variable is reused for every lookup; each view is cast and, where needed, given
   * its listener before the next lookup replaces it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.love_car_title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.love_car_title_tv, "field 'titleTv'");
    // This id is used twice, as a field and as a click target, so the description names both uses.
    view = finder.findRequiredView(source, R.id.index_user_iv, "field 'location' and method 'showWindow'");
    target.location = finder.castView(view, R.id.index_user_iv, "field 'location'");
    // The debouncing listener ignores rapid repeat taps, so the handler does not run twice in a
    // row from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showWindow(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.love_car_fut_title_rlyt, "field 'futTitleRlyt'");
    target.futTitleRlyt = finder.castView(view, R.id.love_car_fut_title_rlyt, "field 'futTitleRlyt'");
    view = finder.findRequiredView(source, R.id.love_car_his_title_rlyt, "field 'hisTitleRlyt'");
    target.hisTitleRlyt = finder.castView(view, R.id.love_car_his_title_rlyt, "field 'hisTitleRlyt'");
    view = finder.findRequiredView(source, R.id.future_price_llyt, "field 'futTableLlyt'");
    target.futTableLlyt = finder.castView(view, R.id.future_price_llyt, "field 'futTableLlyt'");
    view = finder.findRequiredView(source, R.id.love_car_his_table_llyt, "field 'hisTableLlyt'");
    target.hisTableLlyt = finder.castView(view, R.id.love_car_his_table_llyt, "field 'hisTableLlyt'");
    view = finder.findRequiredView(source, R.id.love_cars_say_llyt, "field 'talkingSayLlyt'");
    target.talkingSayLlyt = finder.castView(view, R.id.love_cars_say_llyt, "field 'talkingSayLlyt'");
    view = finder.findRequiredView(source, R.id.ivSPhone, "field 'ivSPhone' and method 'startPhone'");
    target.ivSPhone = finder.castView(view, R.id.ivSPhone, "field 'ivSPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startPhone(p0);
      }
    });
    // The click is forwarded without the view because startStore takes no parameter.
    view = finder.findRequiredView(source, R.id.love_cars_more, "field 'carOper' and method 'startStore'");
    target.carOper = finder.castView(view, R.id.love_cars_more, "field 'carOper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startStore();
      }
    });
    view = finder.findRequiredView(source, R.id.love_cars_add, "field 'carAdd' and method 'startAddCar'");
    target.carAdd = finder.castView(view, R.id.love_cars_add, "field 'carAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startAddCar();
      }
    });
    // Both arrow images forward to the same onClick, which switches on the view id to pick the
    // table to toggle.
    view = finder.findRequiredView(source, R.id.love_cars_table_future, "field 'imageViewFutureArrow' and method 'onClick'");
    target.imageViewFutureArrow = finder.castView(view, R.id.love_cars_table_future, "field 'imageViewFutureArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.love_cars_table_history, "field 'imageViewHistoryArrow' and method 'onClick'");
    target.imageViewHistoryArrow = finder.castView(view, R.id.love_cars_table_history, "field 'imageViewHistoryArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout gets only a click handler and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_my_car, "method 'myCarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myCarClick();
      }
    });
  }

  /**
   * Clears all twelve fields set by inject; the listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.titleTv = null;
    target.location = null;
    target.futTitleRlyt = null;
    target.hisTitleRlyt = null;
    target.futTableLlyt = null;
    target.hisTableLlyt = null;
    target.talkingSayLlyt = null;
    target.ivSPhone = null;
    target.carOper = null;
    target.carAdd = null;
    target.imageViewFutureArrow = null;
    target.imageViewHistoryArrow = null;
  }
}
