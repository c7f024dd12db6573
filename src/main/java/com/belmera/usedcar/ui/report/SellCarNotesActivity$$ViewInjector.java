/*
 * Extends the base web view's binder. super.inject binds the base views first; then the no-network
 * text is bound to noNetWork, and a debounced click on it calls reflush. reset clears the base
 * fields through super, then clears noNetWork.
 */
package com.belmera.usedcar.ui.report;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.android.base.activity.AbsBaseWebView$$ViewInjector;
import com.belmera.usedcar.R;

public class SellCarNotesActivity$$ViewInjector<T extends SellCarNotesActivity> extends AbsBaseWebView$$ViewInjector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails when the layout has no common_no_network_tv.
    view = finder.findRequiredView(source, R.id.common_no_network_tv, "field 'noNetWork' and method 'reflush'");
    target.noNetWork = finder.castView(view, R.id.common_no_network_tv, "field 'noNetWork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reflush(p0);
      }
    });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.noNetWork = null;
  }
}
