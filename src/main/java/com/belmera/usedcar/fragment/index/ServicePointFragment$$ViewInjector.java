/*
 * Binds the service point frame layout and the description TextView into the target fragment and
 * wires clicks on the frame layout to target.startMap. reset nulls both fields and is reached
 * through ButterKnife.reset in the fragment's onDestroyView.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class ServicePointFragment$$ViewInjector<T extends ServicePointFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.index_service_point_layout, "field 'servicePointLayout' and method 'startMap'");
    target.servicePointLayout = (FrameLayout) finder.castView(view, R.id.index_service_point_layout, "field 'servicePointLayout'");
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, which
    // keeps a fast double tap from calling startMap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startMap(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.index_map_desc_tv, "field 'desc'");
    target.desc = (TextView) finder.castView(view, R.id.index_map_desc_tv, "field 'desc'");
  }

  @Override public void reset(T target) {
    target.servicePointLayout = null;
    target.desc = null;
  }
}
