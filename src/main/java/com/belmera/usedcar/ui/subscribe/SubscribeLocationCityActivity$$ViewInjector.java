/*
 * Binds the location-city layout to the target activity. inject stores back_iv,
 * subscribe_city_llyt and title_tv in fields and routes clicks on back_iv to back() and on
 * phone_tv to startPhone(View) through debouncing listeners. reset nulls the three stored fields;
 * the listeners stay attached.
 */
package com.belmera.usedcar.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SubscribeLocationCityActivity$$ViewInjector<T extends SubscribeLocationCityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if back_iv is missing; the description names both the field and
        // the click method.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.back();
          }
        });
        // subscribe_city_llyt is also the container the activity puts its fragment into, so this
        // field points at the fragment's parent view.
        view = finder.findRequiredView(source, R.id.subscribe_city_llyt, "field 'subscribeCityLlyt'");
        target.subscribeCityLlyt = finder.castView(view, R.id.subscribe_city_llyt, "field 'subscribeCityLlyt'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
        target.title = finder.castView(view, R.id.title_tv, "field 'title'");
        // phone_tv is bound only for its click and is stored in no field.
        view = finder.findRequiredView(source, R.id.phone_tv, "method 'startPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.startPhone(p0);
          }
        });
    }

    @Override
    public void reset(T target) {
        target.backIv = null;
        target.subscribeCityLlyt = null;
        target.title = null;
    }
}
