/*
 * Binds MapAddressSearchActivity's title and phone views by id and hooks up its clicks. inject
 * stores title_tv and phone_tv in the target's fields. It routes phone_tv and back_iv clicks to
 * startPhone and back through debouncing listeners, and reset nulls the two fields again. Every
 * lookup is a required one, so the activity's layout must already hold all three ids when inject
 * runs.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class MapAddressSearchActivity$$ViewInjector<T extends com.belmera.usedcar.ui.MapAddressSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title_tv, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.phone_tv, "field 'phone' and method 'startPhone'");
    target.phone = (ImageView) finder.castView(view, R.id.phone_tv, "field 'phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startPhone(p0);
        }
      });
    // back_iv is only given a click listener and is never stored in a field, so reset has nothing
    // to clear for it.
    view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.phone = null;
  }
}
