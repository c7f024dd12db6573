/*
 * Binds three views in StrategyActivity's layout to its fields and hooks two of them to click
 * handlers, each through a debouncing listener. ivSPhone calls startPhone. index_user_iv is stored
 * in the field named location and calls showWindow. reset sets all three fields to null but leaves
 * the listeners on the views.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class StrategyActivity$$ViewInjector<T extends com.belmera.usedcar.ui.StrategyActivity> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icanspeak_View, "field 'icanspeak_View'");
    target.icanspeak_View = (RelativeLayout) finder.castView(view, R.id.icanspeak_View, "field 'icanspeak_View'");
    // One lookup serves both the field and the click binding, which is why the description names
    // both. A missing view fails with that text.
    view = finder.findRequiredView(source, R.id.ivSPhone, "field 'ivSPhone' and method 'startPhone'");
    target.ivSPhone = (ImageView) finder.castView(view, R.id.ivSPhone, "field 'ivSPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startPhone(p0);
        }
      });
    // The view under index_user_iv must be a TextView, or castView fails.
    view = finder.findRequiredView(source, R.id.index_user_iv, "field 'location' and method 'showWindow'");
    target.location = (TextView) finder.castView(view, R.id.index_user_iv, "field 'location'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showWindow(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.icanspeak_View = null;
    target.ivSPhone = null;
    target.location = null;
  }
}
