/*
 * Binds UserAccountEditActivity's OK button to its onClick method, wrapping the call in a
 * debouncing listener.
 */
package com.belmera.usedcar.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserAccountEditActivity$$ViewInjector<T extends com.belmera.usedcar.ui.usercenter.UserAccountEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description text in its error when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.user_account_nickname_ok_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing wrapper drops a click that arrives while an earlier one is still being
        // handled, so onClick is not run twice by a quick double tap.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nothing to clear, because no view is stored in a field of the target.
   */
  @Override public void reset(T target) {
  }
}
