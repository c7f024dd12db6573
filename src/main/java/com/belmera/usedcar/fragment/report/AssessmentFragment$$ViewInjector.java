/*
 * Binds the nine view fields of AssessmentFragment to views found by id in the source passed to
 * ButterKnife.inject, and clears them again. inject looks up each id as a required view and casts
 * it to the field's declared type. reset then nulls the fields in the same order.
 * AssessmentFragment passes its activity as the source, so these ids are resolved in the
 * activity's view tree.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class AssessmentFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.report.AssessmentFragment> implements ButterKnife.Injector<T> {
    /**
     * Each lookup reuses the one local view until that view is cast and stored. A required lookup
     * never yields null, so a missing id stops injection here.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error ButterKnife raises when the id is absent
        // from the source.
        view = finder.findRequiredView(source, R.id.title_up_future_iv, "field 'upFutureIv'");
        // castView converts the generic View to the field's type, here ImageView, so a layout view
        // of another type fails at injection rather than at first use.
        target.upFutureIv = finder.castView(view, R.id.title_up_future_iv, "field 'upFutureIv'");
        view = finder.findRequiredView(source, R.id.title_up_history_iv, "field 'upHistoryIv'");
        target.upHistoryIv = finder.castView(view, R.id.title_up_history_iv, "field 'upHistoryIv'");
        view = finder.findRequiredView(source, R.id.a_key_sell_car_ass_tv, "field 'aKeySellCarTv'");
        target.aKeySellCarTv = finder.castView(view, R.id.a_key_sell_car_ass_tv, "field 'aKeySellCarTv'");
        view = finder.findRequiredView(source, R.id.assessment_llyt, "field 'assessmentLlyt'");
        target.assessmentLlyt = finder.castView(view, R.id.assessment_llyt, "field 'assessmentLlyt'");
        view = finder.findRequiredView(source, R.id.title_future_table, "field 'futureTable'");
        target.futureTable = finder.castView(view, R.id.title_future_table, "field 'futureTable'");
        view = finder.findRequiredView(source, R.id.title_history_table, "field 'historyTable'");
        target.historyTable = finder.castView(view, R.id.title_history_table, "field 'historyTable'");
        view = finder.findRequiredView(source, R.id.future_price_llyt, "field 'futurePriceLayout'");
        target.futurePriceLayout = finder.castView(view, R.id.future_price_llyt, "field 'futurePriceLayout'");
        view = finder.findRequiredView(source, R.id.history_price_llyt, "field 'historyPriceLayout'");
        target.historyPriceLayout = finder.castView(view, R.id.history_price_llyt, "field 'historyPriceLayout'");
        view = finder.findRequiredView(source, R.id.popTitle, "field 'popTitle'");
        target.popTitle = finder.castView(view, R.id.popTitle, "field 'popTitle'");
    }

    /**
     * Drops every bound reference so the fragment no longer holds views; any field read after
     * reset is null.
     */
    @Override
    public void reset(T target) {
        target.upFutureIv = null;
        target.upHistoryIv = null;
        target.aKeySellCarTv = null;
        target.assessmentLlyt = null;
        target.futureTable = null;
        target.historyTable = null;
        target.futurePriceLayout = null;
        target.historyPriceLayout = null;
        target.popTitle = null;
    }
}
