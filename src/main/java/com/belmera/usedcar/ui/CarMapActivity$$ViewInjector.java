/*
 * Binds CarMapActivity's views: inject looks up each required view by id in the source and casts
 * it into the matching target field. For the back, city and phone views it also attaches a
 * debouncing click listener that forwards to back, setCity or startPhone. reset nulls the same
 * eleven fields so the activity stops holding the views. inject must run before any of these
 * fields is read, since they all start out null.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class CarMapActivity$$ViewInjector<T extends com.belmera.usedcar.ui.CarMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the source. A
    // missing view therefore fails at inject time rather than showing up later as a null field.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    // The listener is set on the found view itself. DebouncingOnClickListener drops clicks that
    // arrive in quick succession, so rapid taps reach back only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.store_info_layout, "field 'storeParentLayout'");
    target.storeParentLayout = finder.castView(view, R.id.store_info_layout, "field 'storeParentLayout'");
    view = finder.findRequiredView(source, R.id.store_list_content_fg, "field 'storeListLayout'");
    target.storeListLayout = finder.castView(view, R.id.store_list_content_fg, "field 'storeListLayout'");
    view = finder.findRequiredView(source, R.id.store_area_content_fg, "field 'storeAreaLayout'");
    target.storeAreaLayout = finder.castView(view, R.id.store_area_content_fg, "field 'storeAreaLayout'");
    view = finder.findRequiredView(source, R.id.loading_fragment, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.loading_fragment, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.store_city_choose_tv, "field 'chooseCity' and method 'setCity'");
    target.chooseCity = finder.castView(view, R.id.store_city_choose_tv, "field 'chooseCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Unlike back, setCity and startPhone receive the clicked view as their argument.
          target.setCity(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.store_number_tv, "field 'storeNumber'");
    target.storeNumber = finder.castView(view, R.id.store_number_tv, "field 'storeNumber'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phone' and method 'startPhone'");
    target.phone = finder.castView(view, R.id.phone_tv, "field 'phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startPhone(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.map_layout, "field 'mapLayout'");
    target.mapLayout = finder.castView(view, R.id.map_layout, "field 'mapLayout'");
    view = finder.findRequiredView(source, R.id.near_store_layout, "field 'nearStoreLayout'");
    target.nearStoreLayout = finder.castView(view, R.id.near_store_layout, "field 'nearStoreLayout'");
  }

  /**
   * Releases the view references; every bound field stays null until inject runs again, while the
   * click listeners remain set on the views.
   */
  @Override public void reset(T target) {
    target.backIv = null;
    target.storeParentLayout = null;
    target.storeListLayout = null;
    target.storeAreaLayout = null;
    target.loadingLayout = null;
    target.chooseCity = null;
    target.storeNumber = null;
    target.title = null;
    target.phone = null;
    target.mapLayout = null;
    target.nearStoreLayout = null;
  }
}
