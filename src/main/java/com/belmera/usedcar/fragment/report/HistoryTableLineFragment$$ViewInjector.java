/*
 * Binds the six views of HistoryTableLineFragment by id and clears them again. inject looks each
 * id up in source, casts the view to the field's type and stores it on target. reset sets the same
 * six fields back to null, so the fragment no longer holds the views.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class HistoryTableLineFragment$$ViewInjector<T extends HistoryTableLineFragment> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView fails with the quoted field description when source lacks the id, and
     * castView fails the same way on a type mismatch, so a layout missing any of these ids stops
     * injection at that field.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.car_name_his_title_tv, "field 'carNameTv'");
        target.carNameTv = finder.castView(view, R.id.car_name_his_title_tv, "field 'carNameTv'");
        view = (View) finder.findRequiredView(source, R.id.history_linechart, "field 'lineChart'");
        target.lineChart = finder.castView(view, R.id.history_linechart, "field 'lineChart'");
        view = (View) finder.findRequiredView(source, R.id.history_linechart2, "field 'lineChart2'");
        target.lineChart2 = finder.castView(view, R.id.history_linechart2, "field 'lineChart2'");
        view = (View) finder.findRequiredView(source, R.id.empty_history, "field 'empty_history'");
        target.empty_history = finder.castView(view, R.id.empty_history, "field 'empty_history'");
        view = (View) finder.findRequiredView(source, R.id.table_history, "field 'mTableHistory'");
        target.mTableHistory = finder.castView(view, R.id.table_history, "field 'mTableHistory'");
        view = (View) finder.findRequiredView(source, R.id.title_table_his_llyt, "field 'mTableHistoryLlyt'");
        target.mTableHistoryLlyt = finder.castView(view, R.id.title_table_his_llyt, "field 'mTableHistoryLlyt'");
    }

    @Override public void reset(T target) {
        target.carNameTv = null;
        target.lineChart = null;
        target.lineChart2 = null;
        target.empty_history = null;
        target.mTableHistory = null;
        target.mTableHistoryLlyt = null;
    }
}
