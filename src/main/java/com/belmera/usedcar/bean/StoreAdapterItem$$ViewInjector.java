/*
 * Binds StoreAdapterItem's view fields from a source by resource id and wires click handling, then
 * clears the fields on reset. inject finds each required view, casts it to the field's type and
 * stores it on the target; the nav icon and its layout both call startNav, and the phone icon and
 * its layout both call startTelephone. A view missing from the source stops injection with an
 * error naming the field. reset nulls all seven view fields but leaves the click listeners on the
 * views.
 */
package com.belmera.usedcar.bean;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class StoreAdapterItem$$ViewInjector<T extends StoreAdapterItem> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_logo_img, "field 'storeImage'");
    target.storeImage = finder.castView(view, R.id.store_logo_img, "field 'storeImage'");
    view = finder.findRequiredView(source, R.id.store_name_tv, "field 'name'");
    target.name = finder.castView(view, R.id.store_name_tv, "field 'name'");
    view = finder.findRequiredView(source, R.id.store_address_tv, "field 'address'");
    target.address = finder.castView(view, R.id.store_address_tv, "field 'address'");
    view = finder.findRequiredView(source, R.id.map_nav, "field 'mapNav' and method 'startNav'");
    target.mapNav = finder.castView(view, R.id.map_nav, "field 'mapNav'");
    // Debouncing listener, so a quick burst of taps counts as one click; a later
    // setOnClickListener on the same view replaces it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startNav();
        }
      });
    view = finder.findRequiredView(source, R.id.map_nav_ll, "field 'mapNavLinerLayout' and method 'startNav'");
    target.mapNavLinerLayout = finder.castView(view, R.id.map_nav_ll, "field 'mapNavLinerLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startNav();
        }
      });
    view = finder.findRequiredView(source, R.id.map_tel, "field 'mapTelephone' and method 'startTelephone'");
    target.mapTelephone = finder.castView(view, R.id.map_tel, "field 'mapTelephone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startTelephone();
        }
      });
    view = finder.findRequiredView(source, R.id.map_tel_ll, "field 'mapTelLinerLayout' and method 'startTelephone'");
    target.mapTelLinerLayout = finder.castView(view, R.id.map_tel_ll, "field 'mapTelLinerLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.startTelephone();
        }
      });
  }

  @Override public void reset(T target) {
    target.storeImage = null;
    target.name = null;
    target.address = null;
    target.mapNav = null;
    target.mapNavLinerLayout = null;
    target.mapTelephone = null;
    target.mapTelLinerLayout = null;
  }
}
