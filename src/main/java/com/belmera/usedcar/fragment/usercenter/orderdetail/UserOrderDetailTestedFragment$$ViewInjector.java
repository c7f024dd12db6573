/*
 * Binds the views of UserOrderDetailTestedFragment's tested-order page into the fragment's fields,
 * and clears them again. inject first lets the base injector bind the shared fields. It then looks
 * up eight text views and two frame layouts by id in source and assigns each to its matching
 * field. Finally it hooks clicks on the report link to openTestedReport. reset mirrors this: it
 * calls the base reset, then nulls the ten fields that inject set. The fragment must not touch
 * these fields before inject runs, because they stay null until then.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderDetailTestedFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailTestedFragment> extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailBaseFragment$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Base fields are bound first, so the shared views and the subclass views are both ready
        // when inject returns. reset follows the same base-first order.
        super.inject(finder, target, source);
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // source. castView throws the same way when the view is not a TextView. A layout edit that
        // drops or retypes one of these ids therefore makes inject fail at once rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_current_code_i, "field 'mTestedCurrentCodeI'");
        target.mTestedCurrentCodeI = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_current_code_i, "field 'mTestedCurrentCodeI'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_history_code_i, "field 'mTestedHistoryCodeI'");
        target.mTestedHistoryCodeI = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_history_code_i, "field 'mTestedHistoryCodeI'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_current_code_ii, "field 'mTestedCurrentCodeII'");
        target.mTestedCurrentCodeII = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_current_code_ii, "field 'mTestedCurrentCodeII'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_history_code_ii, "field 'mTestedHistoryCodeII'");
        target.mTestedHistoryCodeII = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_history_code_ii, "field 'mTestedHistoryCodeII'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_current_code_iii, "field 'mTestedCurrentCodeIII'");
        target.mTestedCurrentCodeIII = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_current_code_iii, "field 'mTestedCurrentCodeIII'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_history_code_iii, "field 'mTestedHistoryCodeIII'");
        target.mTestedHistoryCodeIII = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_history_code_iii, "field 'mTestedHistoryCodeIII'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_current_detail, "field 'mTestedCurrentDetail'");
        target.mTestedCurrentDetail = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_current_detail, "field 'mTestedCurrentDetail'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_history_detail, "field 'mTestedHistoryDetail'");
        target.mTestedHistoryDetail = (TextView) finder.castView(view, R.id.tv_user_order_detail_tested_history_detail, "field 'mTestedHistoryDetail'");
        // These two views are cast to FrameLayout, so their layout elements must be FrameLayout or
        // a subclass of it.
        view = finder.findRequiredView(source, R.id.fl_user_order_detail_tested_current_code, "field 'mTestedCurrentCodeCircle'");
        target.mTestedCurrentCodeCircle = (FrameLayout) finder.castView(view, R.id.fl_user_order_detail_tested_current_code, "field 'mTestedCurrentCodeCircle'");
        view = finder.findRequiredView(source, R.id.fl_user_order_detail_tested_history_code, "field 'mTestedHistoryCodeCircle'");
        target.mTestedHistoryCodeCircle = (FrameLayout) finder.castView(view, R.id.fl_user_order_detail_tested_history_code, "field 'mTestedHistoryCodeCircle'");
        // The report link is never stored in a field. It is looked up only to attach the listener,
        // and the quoted text names the method in the failure message.
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_tested_report_link, "method 'openTestedReport'");
        // target is final because the anonymous listener captures it. Each click that passes the
        // DebouncingOnClickListener reaches doClick, which ignores the clicked view p0 and calls
        // openTestedReport.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.openTestedReport();
                    }
                }
        );
    }

    @Override
    public void reset(T target) {
        // Nulling the references means the fragment no longer holds its old views after reset. Any
        // access to these fields before the next inject throws NullPointerException.
        super.reset(target);
        target.mTestedCurrentCodeI = null;
        target.mTestedHistoryCodeI = null;
        target.mTestedCurrentCodeII = null;
        target.mTestedHistoryCodeII = null;
        target.mTestedCurrentCodeIII = null;
        target.mTestedHistoryCodeIII = null;
        target.mTestedCurrentDetail = null;
        target.mTestedHistoryDetail = null;
        target.mTestedCurrentCodeCircle = null;
        target.mTestedHistoryCodeCircle = null;
    }
}
