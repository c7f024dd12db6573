/*
 * Fills Card's three TextView fields from views found by id in the source, and reset clears them
 * again. findRequiredView fails when an id is absent, and the quoted field name identifies which
 * field lacked its view.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class Card$$ViewInjector<T extends Card> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_item_card_text, "field 'textView'");
    // castView converts the found view to the field's declared TextView type.
    target.textView = finder.castView(view, R.id.list_item_card_text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.list_item_card_time, "field 'button1'");
    target.button1 = finder.castView(view, R.id.list_item_card_time, "field 'button1'");
    view = finder.findRequiredView(source, R.id.list_item_card_long, "field 'button2'");
    target.button2 = finder.castView(view, R.id.list_item_card_long, "field 'button2'");
  }

  /**
   * Nulling the fields drops the view references so that the views are not held after reset.
   */
  @Override public void reset(T target) {
    target.textView = null;
    target.button1 = null;
    target.button2 = null;
  }
}
