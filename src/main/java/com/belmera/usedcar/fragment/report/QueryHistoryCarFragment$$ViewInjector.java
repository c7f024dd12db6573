/*
 * Binds the name text, icon image and city text of QueryHistoryCarFragment by id, and reset sets
 * those fields back to null.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class QueryHistoryCarFragment$$ViewInjector<T extends QueryHistoryCarFragment> implements ButterKnife.Injector<T> {
    /**
     * A missing id in source, or a view whose type does not match its field, stops injection with
     * the quoted field description. Here source is the hosting activity.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.car_name_tv, "field 'carNameTv'");
        target.carNameTv = finder.castView(view, R.id.car_name_tv, "field 'carNameTv'");
        view = (View) finder.findRequiredView(source, R.id.car_icon_iv, "field 'carIconIv'");
        target.carIconIv = finder.castView(view, R.id.car_icon_iv, "field 'carIconIv'");
        view = (View) finder.findRequiredView(source, R.id.car_city_tv, "field 'carCityTv'");
        target.carCityTv = finder.castView(view, R.id.car_city_tv, "field 'carCityTv'");
    }

    @Override public void reset(T target) {
        target.carNameTv = null;
        target.carIconIv = null;
        target.carCityTv = null;
    }
}
