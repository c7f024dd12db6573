/*
 * Binds the views of AddLoveCarFragment's layout to its fields and sends clicks on six of those
 * views to the fragment's single onClick handler. inject looks up each view by id, casts it to the
 * field's type and, where needed, attaches a debouncing click listener. reset clears only the view
 * fields. The description strings passed to the finder name the field or method that needs the
 * view, so a missing or mistyped view can be traced back to its binding.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * The type parameter accepts any subclass of the fragment, so the same injector can fill the
 * package-visible fields that a subclass inherits.
 */
public class AddLoveCarFragment$$ViewInjector<T extends AddLoveCarFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The single local variable is reused for every lookup. Each listener is therefore attached to
    // the view found just before it, and moving a lookup would attach a listener to the wrong
    // view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_model_value_tv, "field 'carDetailsTv'");
    target.carDetailsTv = (TextView) finder.castView(view, R.id.love_cars_add_model_value_tv, "field 'carDetailsTv'");
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_city_value_tv, "field 'loveCarsAddCityTv'");
    target.loveCarsAddCityTv = (TextView) finder.castView(view, R.id.love_cars_add_city_value_tv, "field 'loveCarsAddCityTv'");
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_year_tv, "field 'loveCarsAddYearTv'");
    target.loveCarsAddYearTv = (TextView) finder.castView(view, R.id.love_cars_add_year_tv, "field 'loveCarsAddYearTv'");
    // The year row is bound both to a field and to the click handler, so its field is set and it
    // also gets a listener.
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_year_rlyt, "field 'loveCarsAddYearRlyt' and method 'onClick'");
    target.loveCarsAddYearRlyt = (RelativeLayout) finder.castView(view, R.id.love_cars_add_year_rlyt, "field 'loveCarsAddYearRlyt'");
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // a double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.add_car_number_tv, "field 'addCarNumberTv' and method 'onClick'");
    target.addCarNumberTv = (TextView) finder.castView(view, R.id.add_car_number_tv, "field 'addCarNumberTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_mile_et, "field 'loveCarsAddMileEt'");
    target.loveCarsAddMileEt = (EditText) finder.castView(view, R.id.love_cars_add_mile_et, "field 'loveCarsAddMileEt'");
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_engine_edt, "field 'loveCarsAddEngineEdt'");
    target.loveCarsAddEngineEdt = (EditText) finder.castView(view, R.id.love_cars_add_engine_edt, "field 'loveCarsAddEngineEdt'");
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_plate_edt, "field 'loveCarsAddPlateEdt'");
    target.loveCarsAddPlateEdt = (EditText) finder.castView(view, R.id.love_cars_add_plate_edt, "field 'loveCarsAddPlateEdt'");
    // These four views are looked up only to receive clicks and get no field. They must still
    // exist in the layout, because findRequiredView is used.
    view = (View) finder.findRequiredView(source, R.id.car_type_choose_rl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_city_rlyt, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_save_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.love_cars_add_Engine_iv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void reset(T target) {
    target.carDetailsTv = null;
    target.loveCarsAddCityTv = null;
    target.loveCarsAddYearTv = null;
    target.loveCarsAddYearRlyt = null;
    target.addCarNumberTv = null;
    target.loveCarsAddMileEt = null;
    target.loveCarsAddEngineEdt = null;
    target.loveCarsAddPlateEdt = null;
  }
}
