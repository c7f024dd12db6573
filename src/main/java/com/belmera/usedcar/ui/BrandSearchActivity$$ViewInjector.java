/*
 * Binds BrandSearchActivity's view fields and click handlers from the layout, and clears those
 * fields on reset. For each id, inject calls findRequiredView, which throws with the quoted field
 * or method text if the view is missing. castView then checks the view against the field's type.
 * The delete icon, the clear-history text and the cancel text each get a DebouncingOnClickListener
 * that forwards to the activity's single onClick(View). The activity runs this through
 * ButterKnife.inject(this) in init, so its view fields stay null until that call.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * The generic bound lets the same injector serve subclasses of BrandSearchActivity.
 */
public class BrandSearchActivity$$ViewInjector<T extends BrandSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error raised when the id is not found.
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    // castView casts to the field's declared type and reports the id and field name if the view is
    // of another type.
    target.carBrandSearchEdt = finder.castView(view, R.id.car_brand_search_edt, "field 'carBrandSearchEdt'");
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv' and method 'onClick'");
    target.carBrandSearchDeleteIv = finder.castView(view, R.id.car_brand_search_delete_iv, "field 'carBrandSearchDeleteIv'");
    // The debouncing listener suppresses rapid repeated clicks before they reach the activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All three listeners route to the same onClick, which tells the views apart by view id.
          target.onClick(p0);
        }
      });
    // Binding this view both stores it in a field and attaches a click handler, matching the
    // "field ... and method" description.
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_clear_history_tv, "field 'carBrandSearchClearHistoryTv' and method 'onClick'");
    target.carBrandSearchClearHistoryTv = finder.castView(view, R.id.car_brand_search_clear_history_tv, "field 'carBrandSearchClearHistoryTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'");
    target.carBrandSearchHistoryTitleLlyt = finder.castView(view, R.id.car_brand_search_history_title_llyt, "field 'carBrandSearchHistoryTitleLlyt'");
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'");
    target.carBrandSearchHistroyLlyt = finder.castView(view, R.id.car_brand_search_histroy_llyt, "field 'carBrandSearchHistroyLlyt'");
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_clear_history_llyt, "field 'carBrandSearchClearHistoryLlyt'");
    target.carBrandSearchClearHistoryLlyt = finder.castView(view, R.id.car_brand_search_clear_history_llyt, "field 'carBrandSearchClearHistoryLlyt'");
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'");
    target.carBrandSearchHotOuterLlyt = finder.castView(view, R.id.car_brand_search_hot_outer_llyt, "field 'carBrandSearchHotOuterLlyt'");
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'");
    target.carBrandSearchHotLlyt = finder.castView(view, R.id.car_brand_search_hot_llyt, "field 'carBrandSearchHotLlyt'");
    // Plain View fields need no castView; the result of findRequiredView is assigned directly.
    target.carBrandSearchHistoryLine = (View) finder.findRequiredView(source, R.id.car_brand_search_history_line, "field 'carBrandSearchHistoryLine'");
    target.carBrandSearchHotBottomV = (View) finder.findRequiredView(source, R.id.car_brand_search_hot_bottom_v, "field 'carBrandSearchHotBottomV'");
    target.carBrandSearchHotTopV = (View) finder.findRequiredView(source, R.id.car_brand_search_hot_top_v, "field 'carBrandSearchHotTopV'");
    // The cancel view has no field; only its click handler is bound.
    view = (View) finder.findRequiredView(source, R.id.car_brand_search_cancle_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.carBrandSearchEdt = null;
    target.carBrandSearchDeleteIv = null;
    target.carBrandSearchClearHistoryTv = null;
    target.carBrandSearchHistoryTitleLlyt = null;
    target.carBrandSearchHistroyLlyt = null;
    target.carBrandSearchClearHistoryLlyt = null;
    target.carBrandSearchHotOuterLlyt = null;
    target.carBrandSearchHotLlyt = null;
    target.carBrandSearchHistoryLine = null;
    target.carBrandSearchHotBottomV = null;
    target.carBrandSearchHotTopV = null;
  }
}
