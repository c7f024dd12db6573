/*
 * Shows a fixed sell-car notes page in the base web view, with an action bar whose right phone
 * icon opens the service-number dialog. load decides between two states based on connectivity.
 * When connected, it shows the web view, loads the page and hides the no-network text. When
 * offline, it hides the web view and shows that text, and tapping the text runs load again.
 */
package com.belmera.usedcar.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseWebView;
import com.belmera.usedcar.R;
import com.belmera.usedcar.utils.NetUtil;
import com.belmera.usedcar.utils.XEDialogUtils;

public class SellCarNotesActivity extends AbsBaseWebView {
    @InjectView(R.id.common_no_network_tv)
    TextView noNetWork;
    public static void startSellCarNotesActivity(Activity activity)
    {
        Intent intent = new Intent(activity,SellCarNotesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // inject must come before load, because load sets noNetWork's visibility.
        ButterKnife.inject(this);
        load();
    }
    /**
     * Checks the connection on every call, so a tap on the no-network text retries after
     * connectivity returns.
     */
    private void load()
    {
        if (NetUtil.isConnnected(this))
        {
            getWebView().setVisibility(View.VISIBLE);
            setWebViewUrl("http://c.carsale.example/sellcarinfo/sellCarInformation.html");
            noNetWork.setVisibility(View.GONE);
        }else {
            getWebView().setVisibility(View.GONE);
            noNetWork.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "卖车须知";
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sellcarnotes;
    }


    @Override
    protected Object getActionBarRightValue()  {
        return R.drawable.phone;
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * Left empty, so this screen adds nothing to the base class's click callback.
     */
    @Override
    protected void getOnClick(String mUrl, WebView view, String url, Bitmap favicon, WebView webView) {
    }

    @OnClick(R.id.common_no_network_tv)
    public void reflush(View view)
    {
        load();
    }

    /**
     * Returns true for KEYCODE_MENU, which consumes the menu key. Every other key goes to the base
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_MENU){

            return  true;
        }else{
            return  super.onKeyDown(keyCode,event);
        }
    }


}
