/*
 * Binds the hot-brand grid of CarHotBrandChooseListFragment through ButterKnife. inject looks up
 * the required grid view in the source and casts it into gView, and reset clears that reference.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarHotBrandChooseListFragment$$ViewInjector<T extends CarHotBrandChooseListFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_hot_brand_choose_gv, "field 'gView'");
    target.gView = (GridView) finder.castView(view, R.id.car_hot_brand_choose_gv, "field 'gView'");
  }

  @Override public void reset(T target) {
    target.gView = null;
  }
}
