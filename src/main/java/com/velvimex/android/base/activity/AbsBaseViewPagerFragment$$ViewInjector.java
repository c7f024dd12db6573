/*
 * Binds and clears the fragment's index label: inject finds the required view
 * car_carousel_figure_index_tv in source and casts it to a TextView stored in target.index, and
 * reset sets that field back to null.
 */
package com.velvimex.android.base.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class AbsBaseViewPagerFragment$$ViewInjector<T extends AbsBaseViewPagerFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.car_carousel_figure_index_tv, "field 'index'");
        target.index = (TextView) finder.castView(view, R.id.car_carousel_figure_index_tv, "field 'index'");
    }

    @Override
    public void reset(T target) {
        target.index = null;
    }
}
