/*
 * Binds the content container and the title of a StoreLocationFragment from an inflated view tree,
 * and nulls both again on reset so the fragment keeps no view references after its views go away.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class StoreLocationFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.index.StoreLocationFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is used
    // in that failure message.
    view = finder.findRequiredView(source, R.id.store_content_ll, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.store_content_ll, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.store_location_title, "field 'title'");
    target.title = finder.castView(view, R.id.store_location_title, "field 'title'");
  }

    @Override public void reset(T target) {
    target.contentLayout = null;
    target.title = null;
  }
}
