/*
 * Binds CommentMainDetailActivity's two image buttons to their fields and sends both of their
 * clicks to target.onClick, which tells them apart by view id. reset nulls both fields.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class CommentMainDetailActivity$$ViewInjector<T extends com.belmera.usedcar.ui.CommentMainDetailActivity> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // Both views are required; the layout must contain call_back and ivPhone or the binding
        // fails.
        view = finder.findRequiredView(source, R.id.call_back, "field 'call_back' and method 'onClick'");
        target.call_back = finder.castView(view, R.id.call_back, "field 'call_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivPhone, "field 'ivPhone' and method 'onClick'");
        target.ivPhone = finder.castView(view, R.id.ivPhone, "field 'ivPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The listeners stay attached; only the field references are dropped.
     */
    @Override public void reset(T target) {
        target.call_back = null;
        target.ivPhone = null;
    }
}
