/*
 * Shows the message screen. The layout comes from getLayoutID, the action bar is turned on with
 * the message_title string as its title, and init sets nothing up. Each resume records a
 * PAGEVIEW_MESSAGE page view. startMessageActivity opens it from any activity with no extras.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;

public class MessageActivity extends AbsBaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.message_main_ll;
    }

    @Override
    protected void init() {
    }

    public static void startMessageActivity(Activity activity){
        Intent intent = new Intent(activity,MessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return getResources().getString(R.string.message_title);
    }
    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_MESSAGE");
        super.onResume();
    }
}
