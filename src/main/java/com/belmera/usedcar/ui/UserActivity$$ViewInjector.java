/*
 * Looks up five views in UserActivity's layout. Four are cast and stored in its fields: a
 * MyScrollView, a LinearLayout and two RelativeLayouts. The fifth, call_service_phone_layout, gets
 * a debouncing click listener that forwards to UserActivity.onClick. Every lookup is required, so
 * a layout missing any of these ids fails at injection. reset sets the four fields to null and
 * leaves the click listener attached.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.MyScrollView;

public class UserActivity$$ViewInjector<T extends com.belmera.usedcar.ui.UserActivity> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_account_scroll, "field 'userAccountScroll'");
    target.userAccountScroll = (MyScrollView) finder.castView(view, R.id.user_account_scroll, "field 'userAccountScroll'");
    view = finder.findRequiredView(source, R.id.user_account_header_tomove_llyt, "field 'userAccountHeaderTomoveLlyt'");
    target.userAccountHeaderTomoveLlyt = (LinearLayout) finder.castView(view, R.id.user_account_header_tomove_llyt, "field 'userAccountHeaderTomoveLlyt'");
    // The view with id user_account_header_frommove_llyt is cast to RelativeLayout and stored in
    // userAccountHeaderFrommoveRlyt, so that layout entry must be a RelativeLayout.
    view = finder.findRequiredView(source, R.id.user_account_header_frommove_llyt, "field 'userAccountHeaderFrommoveRlyt'");
    target.userAccountHeaderFrommoveRlyt = (RelativeLayout) finder.castView(view, R.id.user_account_header_frommove_llyt, "field 'userAccountHeaderFrommoveRlyt'");
    view = finder.findRequiredView(source, R.id.user_account_top_toscroll, "field 'userAccountTopToscroll'");
    target.userAccountTopToscroll = (RelativeLayout) finder.castView(view, R.id.user_account_top_toscroll, "field 'userAccountTopToscroll'");
    // Only a listener is bound here and the view is kept in no field, which is why reset does not
    // touch it.
    view = finder.findRequiredView(source, R.id.call_service_phone_layout, "method 'onClick'");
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
    target.userAccountScroll = null;
    target.userAccountHeaderTomoveLlyt = null;
    target.userAccountHeaderFrommoveRlyt = null;
    target.userAccountTopToscroll = null;
  }
}
