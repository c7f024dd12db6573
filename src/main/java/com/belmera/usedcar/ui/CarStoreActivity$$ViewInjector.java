/*
 * Binds CarStoreActivity's back icon and title into the activity's fields and attaches debouncing
 * click listeners: the back icon calls back and the phone view calls startPhone. The phone view is
 * kept in no field, so reset clears only backIv and title.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class CarStoreActivity$$ViewInjector<T extends com.belmera.usedcar.ui.CarStoreActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    // Looked up only to attach its click listener; a missing phone_tv still makes inject throw.
    view = finder.findRequiredView(source, R.id.phone_tv, "method 'startPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startPhone(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.backIv = null;
    target.title = null;
  }
}
