/*
 * Binds and clears the activity's webView field: inject resolves the required view common_webView
 * from source and casts it to a WebView, and reset nulls the field again.
 */
package com.velvimex.android.base.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class AbsBaseWebView$$ViewInjector<T extends AbsBaseWebView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.common_webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.common_webView, "field 'webView'");
    }

    @Override
    public void reset(T target) {
        target.webView = null;
    }
}
