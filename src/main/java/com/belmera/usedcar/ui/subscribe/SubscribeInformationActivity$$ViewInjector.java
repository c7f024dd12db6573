/*
 * Binds the booking-information layout to the target activity. inject stores back_iv and title_tv
 * in fields and sends back_iv clicks to back() and phone_tv clicks to startPhone(View), each
 * through a debouncing listener. reset nulls only backIv and title.
 */
package com.belmera.usedcar.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SubscribeInformationActivity$$ViewInjector<T extends SubscribeInformationActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent; the string names the field and method for
        // that error.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.back();
          }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
        target.title = finder.castView(view, R.id.title_tv, "field 'title'");
        // phone_tv is bound for its click only and is kept in no field.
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
        target.title = null;
    }
}
