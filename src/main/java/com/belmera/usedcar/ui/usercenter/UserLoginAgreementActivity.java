/*
 * A web page screen for the user agreement, opened with a URL passed in the intent and loaded only
 * when that URL is non-empty.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import com.velvimex.android.base.activity.AbsBaseWebView;

public class UserLoginAgreementActivity extends AbsBaseWebView {

	/**
	 * Extra key shared by the start method, which writes the URL, and init, which reads it back.
	 */
	private static String REPORTURL = "REPORTURL";

	@Override
	protected void getOnClick(String mUrl, WebView view, String url,
			Bitmap favicon, WebView webView) {

	}

	@Override
	public void setSettings(String url) {
		super.setSettings(url);

	}

	public static void startUserLoginAgreementActivity(Activity acitivty,
			String bookingResponse) {
		Intent intent = new Intent(acitivty, UserLoginAgreementActivity.class);
		intent.putExtra(REPORTURL, bookingResponse);
		acitivty.startActivity(intent);

	}

	@Override
	protected boolean isOpenActionBar() {
		return true ;
	}

	/**
	 * Calls super.init first so the base web view is ready before the title and URL are set; a
	 * null or empty URL leaves the page unloaded.
	 */
	@Override
	protected void init() {
		super.init();
		setActionBarTitle("用户协议");
		Intent intent = getIntent();
		if (intent.getStringExtra(REPORTURL) != null
				&& !TextUtils.isEmpty(intent.getStringExtra(REPORTURL).toString())) {
			setWebViewUrl(intent.getStringExtra(REPORTURL).toString());
		}
	}
}
