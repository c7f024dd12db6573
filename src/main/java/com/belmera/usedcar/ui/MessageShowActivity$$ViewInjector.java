/*
 * Binds the message_show_content_tv view to MessageShowActivity.messageShowContentTv when inject
 * runs, and sets that field back to null in reset. findRequiredView makes the lookup mandatory, so
 * a layout without that id fails during injection.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class MessageShowActivity$$ViewInjector<T extends com.belmera.usedcar.ui.MessageShowActivity> implements ButterKnife.Injector<T>{

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_show_content_tv, "field 'messageShowContentTv'");
    target.messageShowContentTv = (TextView) finder.castView(view, R.id.message_show_content_tv, "field 'messageShowContentTv'");
  }

  @Override public void reset(T target) {
    target.messageShowContentTv = null;
  }
}
