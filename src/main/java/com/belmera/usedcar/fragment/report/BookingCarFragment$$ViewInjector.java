/*
 * Binds BookingCarFragment's five view fields to their layout views through ButterKnife. inject
 * finds each id with findRequiredView, which fails with the quoted field name if the view is
 * absent, then casts it to the field's declared type.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class BookingCarFragment$$ViewInjector<T extends BookingCarFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.report_booking_car_rlyt, "field 'brandCarRlyt'");
    target.brandCarRlyt = finder.castView(view, R.id.report_booking_car_rlyt, "field 'brandCarRlyt'");
    view = finder.findRequiredView(source, R.id.report_booking_city_rlyt, "field 'cityCarRlyt'");
    target.cityCarRlyt = finder.castView(view, R.id.report_booking_city_rlyt, "field 'cityCarRlyt'");
    view = finder.findRequiredView(source, R.id.report_booking_sell_btn, "field 'sellCarBtn'");
    target.sellCarBtn = finder.castView(view, R.id.report_booking_sell_btn, "field 'sellCarBtn'");
    view = finder.findRequiredView(source, R.id.report_booking_phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.report_booking_phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.report_booking_phonenumber_et, "field 'phonenumberEt'");
    target.phonenumberEt = finder.castView(view, R.id.report_booking_phonenumber_et, "field 'phonenumberEt'");
  }

  @Override public void reset(T target) {
    target.brandCarRlyt = null;
    target.cityCarRlyt = null;
    target.sellCarBtn = null;
    target.phoneTv = null;
    target.phonenumberEt = null;
  }
}
