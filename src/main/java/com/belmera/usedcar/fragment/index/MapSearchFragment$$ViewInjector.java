/*
 * Finds the required map_search_view in the source, casts it to SearchView and stores it in the
 * target's searchView field; reset sets that field back to null.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.SearchView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class MapSearchFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.index.MapSearchFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing view fails with the quoted field description.
    view = (View) finder.findRequiredView(source, R.id.map_search_view, "field 'searchView'");
    target.searchView = (SearchView) finder.castView(view, R.id.map_search_view, "field 'searchView'");
  }

  @Override public void reset(T target) {
    target.searchView = null;
  }
}
