/*
 * Wires the user page header. The nickname and phone texts and the unread marker are stored in the
 * target's fields, and one shared debouncing listener makes each tap on the five click views call
 * onClick with the tapped view. The message area, topic, account and setting views are looked up
 * only to attach that listener and are not stored. reset clears the three stored fields.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Binds the nickname, phone and unread marker; the five entries all call onClick.
 */
public class UserOrderHeadFragment$$ViewInjector<T extends UserOrderHeadFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.user_order_head_nickname_tv, "field 'nicknameTv' and method 'onClick'");
    target.nicknameTv = finder.castView(view, R.id.user_order_head_nickname_tv, "field 'nicknameTv'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.user_order_head_phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.user_order_head_phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.user_order_head_message_dot, "field 'messageDot'");
    // The marker is kept as a plain View, so it is stored without a cast.
    target.messageDot = view;
    view = finder.findRequiredView(source, R.id.user_order_head_message_flyt, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.user_order_head_topic_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.user_order_head_account_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
    view = finder.findRequiredView(source, R.id.user_order_head_setting_tv, "method 'onClick'");
    view.setOnClickListener(onClick);
  }

  @Override public void reset(T target) {
    target.nicknameTv = null;
    target.phoneTv = null;
    target.messageDot = null;
  }
}
