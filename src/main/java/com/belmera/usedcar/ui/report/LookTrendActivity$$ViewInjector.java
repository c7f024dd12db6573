/*
 * Binds LookTrendActivity's views by id. It stores the back image and the title text in the
 * target's fields, and gives the back image and the phone view debounced click listeners, which
 * call back() and startPhone.
 */
package com.belmera.usedcar.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class LookTrendActivity$$ViewInjector<T extends LookTrendActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing. The quoted text names the field and method in
    // that message.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    view = finder.findRequiredView(source, R.id.phone_tv, "method 'startPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startPhone(p0);
      }
    });
  }

  /**
   * Clears only backIv and title, since the phone view has no field.
   */
  @Override public void reset(T target) {
    target.backIv = null;
    target.title = null;
  }
}
