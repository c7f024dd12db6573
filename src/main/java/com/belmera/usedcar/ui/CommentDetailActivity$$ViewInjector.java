/*
 * Binds CommentDetailActivity's views and click handlers. inject casts five views into target
 * fields, sends back_iv clicks to back() and phone_tv clicks to startPhone. reset nulls the five
 * fields. inject must run before init reads any of them.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class CommentDetailActivity$$ViewInjector<T extends com.belmera.usedcar.ui.CommentDetailActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.buttomzan_icon, "field 'buttomzan_icon'");
        target.buttomzan_icon = finder.castView(view, R.id.buttomzan_icon, "field 'buttomzan_icon'");
        view = finder.findRequiredView(source, R.id.cm_view, "field 'cm_view'");
        target.cm_view = finder.castView(view, R.id.cm_view, "field 'cm_view'");
        view = finder.findRequiredView(source, R.id.com_editText, "field 'com_editText'");
        target.com_editText = finder.castView(view, R.id.com_editText, "field 'com_editText'");
        // back_iv fills backIv and also calls back(), which takes no view argument.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
        target.title = finder.castView(view, R.id.title_tv, "field 'title'");
        // phone_tv has no field; its clicked view is passed through to startPhone.
        view = finder.findRequiredView(source, R.id.phone_tv, "method 'startPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.startPhone(p0);
            }
        });
    }

    /**
     * Only fields are cleared; the listeners set in inject stay on their views.
     */
    @Override public void reset(T target) {
        target.buttomzan_icon = null;
        target.cm_view = null;
        target.com_editText = null;
        target.backIv = null;
        target.title = null;
    }
}
