/*
 * A web page screen for a car inspection report, showing the URL passed through the intent under
 * the REPORTURL key. Unlike its sibling report screen, it does not override isOpenActionBar, so
 * the action bar follows the base class default.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import com.velvimex.android.base.activity.AbsBaseWebView;

public class UserOrderBiddingActivity extends AbsBaseWebView {

	private static String REPORTURL = "REPORTURL";

	@Override
	protected void getOnClick(String mUrl, WebView view, String url,
			Bitmap favicon, WebView webView) {

	}

	@Override
	public void setSettings(String url) {
		super.setSettings(url);

	}

	/**
	 * Delegates unchanged to the base class loading.
	 */
	@Override
	protected void setWebViewUrl(String url) {
		super.setWebViewUrl(url);
	}

	@Override
	protected void init() {
		super.init();

		setActionBarTitle("爱车体检报告");
		Intent intent = getIntent();
		// A null extra fails the first check before toString is reached, and an empty one skips
		// loading.
		if (intent.getStringExtra(REPORTURL) != null
				&& !TextUtils.isEmpty(intent.getStringExtra(REPORTURL)
						.toString())) {
			setWebViewUrl(intent.getStringExtra(REPORTURL).toString());
		}
	}

	/**
	 * Puts the given string into the intent as the URL that init later loads.
	 */
	public static void startUserOrderBiddingActivity(Activity acitivty,
			String bookingResponse) {
		Intent intent = new Intent(acitivty, UserOrderBiddingActivity.class);
		intent.putExtra(REPORTURL, bookingResponse);
		acitivty.startActivity(intent);

	}
}
