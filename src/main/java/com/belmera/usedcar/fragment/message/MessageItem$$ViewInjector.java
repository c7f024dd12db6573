/*
 * Binds the four views of one message row onto a MessageItem: the icon as an ImageView and the
 * content, title and time as TextViews. Each is found by id and cast, and the named field is
 * reported if the layout lacks it or holds another view type. reset sets all four back to null.
 */
package com.belmera.usedcar.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class MessageItem$$ViewInjector<T extends MessageItem>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View iconView = (View) finder.findRequiredView(source, R.id.message_item_icon_iv, "field 'messageItemIconIv'");
    target.messageItemIconIv = (ImageView) finder.castView(iconView, R.id.message_item_icon_iv, "field 'messageItemIconIv'");
    View contentView = (View) finder.findRequiredView(source, R.id.message_item_content_tv, "field 'messageItemContentTv'");
    target.messageItemContentTv = (TextView) finder.castView(contentView, R.id.message_item_content_tv, "field 'messageItemContentTv'");
    View titleView = (View) finder.findRequiredView(source, R.id.message_item_title_tv, "field 'messageItemTitleTv'");
    target.messageItemTitleTv = (TextView) finder.castView(titleView, R.id.message_item_title_tv, "field 'messageItemTitleTv'");
    // The time field is found under the id message_item_time, which has no _tv suffix, unlike the
    // others.
    View timeView = (View) finder.findRequiredView(source, R.id.message_item_time, "field 'messageItemTimeTv'");
    target.messageItemTimeTv = (TextView) finder.castView(timeView, R.id.message_item_time, "field 'messageItemTimeTv'");
  }

  @Override
  public void reset(T target)
  {
    target.messageItemIconIv = null;
    target.messageItemContentTv = null;
    target.messageItemTitleTv = null;
    target.messageItemTimeTv = null;
  }
}
