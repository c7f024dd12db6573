/*
 * Generic web page screen. The start helpers put a URL and a title into the intent; the
 * one-argument helper passes an empty title. init reads both back after the base setup, setting
 * the action-bar title and loading the URL. onResume logs a page view.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.velvimex.android.base.activity.AbsBaseWebView;
import com.velvimex.android.base.utils.StatisticsUtil;

/**
 * 类介绍：通用网页页面，打开传入的链接，标题为传入的标题
 */
public class WebViewShowActivity extends AbsBaseWebView {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void startUserCarActivity(Activity activity, String url) {
        startUserCarActivity(activity, url, "");
    }

    public static void startUserCarActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewShowActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // getStringExtra returns null for a missing extra, so a launch without these keys passes
        // null for both title and URL.
        setActionBarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        setWebViewUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    /**
     * Left empty, so this screen adds no handling for this base-class callback.
     */
    @Override
    protected void getOnClick(String mUrl, WebView view, String url, Bitmap favicon, WebView webView) {
    }

    @Override
    protected void onResume() {
        // Logged on every resume, before the base class's own onResume.
        StatisticsUtil.pageView(this, "PAGEVIEW_WEBVIEWSHOW");
        super.onResume();
    }
}
