/*
 * Binds CarTypeChooseActivity's views and click handlers. inject looks up each view in source by
 * its id, casts it into the matching target field, and gives the clickable views a debouncing
 * listener that forwards to target.onClick. reset nulls the four fields again. The activity's init
 * calls ButterKnife.inject, which runs this injector, and it must do so before any of these fields
 * is read.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class CarTypeChooseActivity$$ViewInjector<T extends com.belmera.usedcar.ui.CarTypeChooseActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.car_choice_slidebar, "field 'sildebar'");
        target.sildebar = finder.castView(view, R.id.car_choice_slidebar, "field 'sildebar'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
        target.title = finder.castView(view, R.id.title_tv, "field 'title'");
        // back_iv both fills the backIv field and forwards its clicks, so it is bound and wired in
        // one step.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.car_brand_search_title_llyt, "field 'carBrandSearchTitleLlyt'");
        target.carBrandSearchTitleLlyt = finder.castView(view, R.id.car_brand_search_title_llyt, "field 'carBrandSearchTitleLlyt'");
        // phone_tv and brand_search_edt get only a listener and no field, so reset has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.phone_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.brand_search_edt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * reset clears only the fields; the click listeners stay on the views.
     */
    @Override public void reset(T target) {
        target.sildebar = null;
        target.title = null;
        target.backIv = null;
        target.carBrandSearchTitleLlyt = null;
    }
}
