package com.velvimex.android.base.activity;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;

/**
 * 类介绍：WebView 页面的基类
 */
public abstract class AbsBaseWebView extends AbsBaseActivity {
    /**
     * 定义控件
     */
    @InjectView(R.id.common_webView)
    WebView webView;

    //正在打开的网页连接地址的 全局变量
    private String mUrl;

    private int status = 0;

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.webview;
    }

    @Override
    protected void init() {
        // Must run before webView is used below; until injection the field is null.
        ButterKnife.inject(this);
        status = 1;
        //设置网页可支持js 语言
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * 为WebView 设置要加载的链接
     * @param url 要加载的网页的链接
     */
    protected void setWebViewUrl(String url)
    {
        mUrl = url;

        // A null url is still stored in mUrl, but nothing is loaded and no client is set.
        if (url != null)
        {
            webView.loadUrl(url);
            // The client is attached after loadUrl is called, and it replaces any client set
            // earlier.
            setSettings(url);
        }
    }

    /**
     * 设置 WebViewClient：链接跳转时重新加载当前页面，页面开始加载时回调 getOnClick
     *
     * @param url 要访问的页面链接
     */
    public void setSettings(String url) {
        L.i("setSettings");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads the requested link target in this WebView.
                // Returning true because the requested URL is already loaded here.
                view.loadUrl(url);// 返回true
                return true;
            }

            // 页面加载时执行
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                L.i("onPageStarted");

                // Passes both the stored page URL and the URL now starting, so a subclass can tell
                // them apart.
                getOnClick(mUrl, view, url, favicon, webView);
            }
        });

    }

    /***
     * 点击事件
     *
     * @param MUrl         传递的的url
     * @param view
     * @param url
     * @param favicon      图标
     * @param messageWebUI 控件
     */
    protected abstract void getOnClick(String MUrl, WebView view, String url,
                                       Bitmap favicon, WebView messageWebUI);
}
