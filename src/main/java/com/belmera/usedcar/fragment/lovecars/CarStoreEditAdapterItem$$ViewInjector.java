/*
 * ButterKnife binding for CarStoreEditAdapterItem. inject finds six required views in the source,
 * casts them into the item's fields and wires the delete and edit views to the item's onClick, and
 * reset nulls every field.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.common.DrawableTextView;

public class CarStoreEditAdapterItem$$ViewInjector<T extends CarStoreEditAdapterItem>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing from the source, so the row layout must contain
    // all six ids.
    view = finder.findRequiredView(source, R.id.icon__edit_flyt, "field 'iconFlyt'");
    target.iconFlyt = (ImageView) finder.castView(view, R.id.icon__edit_flyt, "field 'iconFlyt'");
    view = finder.findRequiredView(source, R.id.title_car_name_tv, "field 'carTitleTv'");
    target.carTitleTv = (TextView) finder.castView(view, R.id.title_car_name_tv, "field 'carTitleTv'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'carCityTv'");
    target.carCityTv = (TextView) finder.castView(view, R.id.city_tv, "field 'carCityTv'");
    view = finder.findRequiredView(source, R.id.delete_dtv, "field 'deleteIv' and method 'onClick'");
    target.deleteIv = (DrawableTextView) finder.castView(view, R.id.delete_dtv, "field 'deleteIv'");
    // DebouncingOnClickListener forwards the click to onClick but ignores further clicks until the
    // main thread has handled the current one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_dtv, "field 'editIv' and method 'onClick'");
    // Edit shares onClick with delete, and onClick tells the two apart by view id.
    target.editIv = (DrawableTextView) finder.castView(view, R.id.edit_dtv, "field 'editIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_icon_iv, "field 'carIconIv'");
    target.carIconIv = (ImageView) finder.castView(view, R.id.car_icon_iv, "field 'carIconIv'");
  }

  /**
   * Clearing every field lets a reset item drop its references to the row views.
   */
  @Override public void reset(T target) {
    target.iconFlyt = null;
    target.carTitleTv = null;
    target.carCityTv = null;
    target.deleteIv = null;
    target.editIv = null;
    target.carIconIv = null;
  }
}
