/*
 * Binds four views of the store-booking fragment by id and routes taps on the bright confirm
 * button and on both selection rows to the fragment's single store(View) handler, which tells them
 * apart by view id. Each lookup is required, so a layout lacking any of these ids makes inject
 * fail, and reset clears the four fields again.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SubscribeCarStoreFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.subscribe.SubscribeCarStoreFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subscribe_store_tv, "field 'subscribeStoreTv'");
    target.subscribeStoreTv = finder.castView(view, R.id.subscribe_store_tv, "field 'subscribeStoreTv'");
    view = finder.findRequiredView(source, R.id.subscribe_time_tv, "field 'subscribeTimeTv'");
    target.subscribeTimeTv = finder.castView(view, R.id.subscribe_time_tv, "field 'subscribeTimeTv'");
    view = finder.findRequiredView(source, R.id.subscribe_car_store_sure_btn_gray, "field 'sureBtnGray'");
    target.sureBtnGray = finder.castView(view, R.id.subscribe_car_store_sure_btn_gray, "field 'sureBtnGray'");
    // One lookup serves both the field and the click listener for the bright button; the gray
    // button gets no listener, so it cannot submit.
    view = finder.findRequiredView(source, R.id.subscribe_car_store_sure_btn_light, "field 'sureBtnLight' and method 'store'");
    target.sureBtnLight = finder.castView(view, R.id.subscribe_car_store_sure_btn_light, "field 'sureBtnLight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.store(p0);
      }
    });
    // The two rows are bound only for clicks and keep no field.
    view = finder.findRequiredView(source, R.id.subscribe_store_carstore_rlyt, "method 'store'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.store(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subscribe_store_time_rlyt, "method 'store'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.store(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners remain attached to the views.
   */
  @Override public void reset(T target) {
    target.subscribeStoreTv = null;
    target.subscribeTimeTv = null;
    target.sureBtnGray = null;
    target.sureBtnLight = null;
  }
}
