/*
 * Binds the six view fields of FutureTableHistogramFragment, including the custom FuturePriceView,
 * to views found by id in the source passed to ButterKnife.inject, and nulls them in reset. Every
 * lookup is required, so a missing id or a view of the wrong type fails during injection instead
 * of later in the event handlers.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.common.FuturePriceView;

public class FutureTableHistogramFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.report.FutureTableHistogramFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.car_name_title_tv, "field 'carNameTitleTv'");
        target.carNameTitleTv = finder.castView(view, R.id.car_name_title_tv, "field 'carNameTitleTv'");
        view = finder.findRequiredView(source, R.id.table_future, "field 'mTableFuture'");
        target.mTableFuture = finder.castView(view, R.id.table_future, "field 'mTableFuture'");
        view = finder.findRequiredView(source, R.id.futureChart_llyt, "field 'futureChart'");
        target.futureChart = finder.castView(view, R.id.futureChart_llyt, "field 'futureChart'");
        view = finder.findRequiredView(source, R.id.empty_future, "field 'empty_future'");
        target.empty_future = finder.castView(view, R.id.empty_future, "field 'empty_future'");
        view = finder.findRequiredView(source, R.id.title_table_llyt, "field 'mTitleTableLlyt'");
        target.mTitleTableLlyt = finder.castView(view, R.id.title_table_llyt, "field 'mTitleTableLlyt'");
        // The view at future_price_anim is cast to FuturePriceView, so the layout must place that
        // custom view at this id.
        view = finder.findRequiredView(source, R.id.future_price_anim, "field 'priceView'");
        target.priceView = finder.castView(view, R.id.future_price_anim, "field 'priceView'");
    }

    /**
     * Clears all six bindings in the same order they were set.
     */
    @Override
    public void reset(T target) {
        target.carNameTitleTv = null;
        target.mTableFuture = null;
        target.futureChart = null;
        target.empty_future = null;
        target.mTitleTableLlyt = null;
        target.priceView = null;
    }
}
