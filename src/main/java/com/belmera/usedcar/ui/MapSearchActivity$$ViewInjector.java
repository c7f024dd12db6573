/*
 * Binds MapSearchActivity's title, search view and its loading and map container layouts by id. It
 * also routes back_iv and phone_tv clicks to back and startPhone through debouncing listeners.
 * reset nulls only the four stored fields; the two click-only views keep their listeners. All six
 * lookups are required, so the activity's layout must contain every one of these ids.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class MapSearchActivity$$ViewInjector<T extends com.belmera.usedcar.ui.MapSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title_tv, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.map_search_view, "field 'searchView'");
    target.searchView = (SearchView) finder.castView(view, R.id.map_search_view, "field 'searchView'");
    // loading_fragment is read as a LinearLayout. The same id is the container the activity puts
    // its LoadingFragment into, and the view whose visibility checkNetwork switches.
    view = (View) finder.findRequiredView(source, R.id.loading_fragment, "field 'loadingLayout'");
    target.loadingLayout = (LinearLayout) finder.castView(view, R.id.loading_fragment, "field 'loadingLayout'");
    view = (View) finder.findRequiredView(source, R.id.address_map_layout, "field 'address_mapLayout'");
    target.address_mapLayout = (LinearLayout) finder.castView(view, R.id.address_map_layout, "field 'address_mapLayout'");
    view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    // phone_tv gets no field here, as the activity never touches this button other than through
    // the click.
    view = (View) finder.findRequiredView(source, R.id.phone_tv, "method 'startPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startPhone(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.title = null;
    target.searchView = null;
    target.loadingLayout = null;
    target.address_mapLayout = null;
  }
}
