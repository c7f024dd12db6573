/*
 * Binds UserLoginStatusFragment's login button and wires its clicks. inject finds the required
 * view, stores it on the target and attaches a listener that forwards each click to the target's
 * onClick; reset nulls the field but leaves that listener on the view.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserLoginStatusFragment$$ViewInjector<T extends UserLoginStatusFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_account_login_btn, "field 'userAccountLoginBtn' and method 'onClick'");
    target.userAccountLoginBtn = finder.castView(view, R.id.user_account_login_btn, "field 'userAccountLoginBtn'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the login
    // screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.userAccountLoginBtn = null;
  }
}
