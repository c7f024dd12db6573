/*
 * Binds CityActivity's one side bar field by id in inject and clears it again in reset.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belmera.usedcar.R;

public class CityActivity$$ViewInjector<T extends com.belmera.usedcar.ui.CityActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.city_choice_slidebar, "field 'sildebar'");
        target.sildebar = finder.castView(view, R.id.city_choice_slidebar, "field 'sildebar'");
    }

    @Override public void reset(T target) {
        target.sildebar = null;
    }
}
