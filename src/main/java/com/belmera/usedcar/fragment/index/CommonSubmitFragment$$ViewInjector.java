/*
 * Binds the two view fields of CommonSubmitFragment for ButterKnife: inject finds each required
 * view by id in the source and casts it to the field's type, and reset clears both fields.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CommonSubmitFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.index.CommonSubmitFragment>  implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // The phone_status_text view becomes submit; the quoted field name is the label used if the
      // view is missing or the cast fails.
      view = (View) finder.findRequiredView(source, R.id.phone_status_text, "field 'submit'");
    target.submit = (TextView) finder.castView(view, R.id.phone_status_text, "field 'submit'");
      view = (View) finder.findRequiredView(source, R.id.common_submit_layout, "field 'sumitLayout'");
    target.sumitLayout = (LinearLayout) finder.castView(view, R.id.common_submit_layout, "field 'sumitLayout'");
  }

  /**
   * Nulling both fields drops the references to views from an earlier injection.
   */
  @Override public void reset(T target) {
    target.submit = null;
    target.sumitLayout = null;
  }
}
