/*
 * Main screen holding the four bottom tabs, each an Activity started inside the TabHost. On the
 * first run it only clears the flag, opens the guide and finishes. Otherwise it builds the tabs
 * from the parallel TAGS, TITLES, TABS and CLICKS arrays, selects the tab named by the "source"
 * extra and runs the start-up work once per process. changeTab and onNewIntent let other screens
 * switch tabs on the running instance.
 */
package com.belmera.usedcar.ui;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.helper.StatisticsHelper;
import com.belmera.usedcar.utils.CommonThreadHelper;
import com.belmera.usedcar.utils.FilePutUtils;
import com.belmera.usedcar.utils.UserActionLog;

/**
 * 类介绍：主界面（启动页）：底部四个标签 首页、爱车、论坛、我的，内容为各自的 Activity；
 * 第一次启动先进入引导页；每次运行做一次启动工作（地图、定位、统计）
 */
public class IndexActivity extends TabActivity {
    public static final String HOME_TAG = "home_intent";
    public static final String LOVE_CAR_TAG = "like_car_intent";
    public static final String DISCUZ_TAG = "discuz_intent";
    public static final String USER_TAG = "user_intent";
    private static final String FIRST_RUN = "first_run";
    /**
     * TAGS, TITLES, TABS and CLICKS are read at the same index, so they must keep the same length
     * and order; the loop runs over TAGS.length.
     */
    private static final String[] TAGS = {HOME_TAG, LOVE_CAR_TAG, DISCUZ_TAG, USER_TAG};
    private static final String[] TITLES = {"首页", "爱车", "论坛", "我的"};
    private static final Class<?>[] TABS = {HomeActivity.class, LoveCarsActivity.class, StrategyActivity.class, UserActivity.class};
    private static final String[] CLICKS = {"ONCLICK_MAIN_PAGE", "ONCLICK_LOVE_CAR", "ONCLICK_FORUM", "ONCLICK_MINE"};
    /**
     * Static, so start-up work runs once per process even when this screen is recreated.
     */
    private static boolean sStarted;

    /**
     * 切换到 tag 对应的标签（回到已有的主界面，关掉它上面的页面）
     */
    public static void changeTab(String tag, Context context) {
        Intent intent = new Intent(context, IndexActivity.class);
        intent.putExtra("source", tag);
        // CLEAR_TOP closes screens above an existing instance, and SINGLE_TOP hands the intent to
        // onNewIntent instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalConfigHelper config = GlobalConfigHelper.getInstance();
        // The flag defaults to true, so a fresh install takes this branch once and later launches
        // skip it.
        if ((Boolean) config.getSharedParam(this, FIRST_RUN, true)) {
            // 引导页最后一页或跳过按钮会重新打开主界面
            config.setSharedParam(this, FIRST_RUN, false);
            GuidePageActivity.startGuidePageActivity(this);
            finish();
            return;
        }
        setContentView(R.layout.index_activity);
        final TabHost tabHost = getTabHost();
        // Selected tabs get the first color; every other state matches the empty state set and
        // gets the second.
        ColorStateList tabColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#FC8825"), Color.parseColor("#666666")});
        for (int i = 0; i < TAGS.length; i++) {
            TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.index_tab_item, tabHost.getTabWidget(), false);
            tab.setText(TITLES[i]);
            tab.setTextColor(tabColors);
            tabHost.addTab(tabHost.newTabSpec(TAGS[i]).setIndicator(tab).setContent(new Intent(this, TABS[i])));
            // Copied to a final local so the listener can use the loop index.
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the click under the matching CLICKS id before switching.
                    StatisticsUtil.onClick(IndexActivity.this, CLICKS[index]);
                    tabHost.setCurrentTab(index);
                }
            });
        }
        switchTab(getIntent());
        startUp();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent for later reads.
        setIntent(intent);
        switchTab(intent);
    }

    private void switchTab(Intent intent) {
        // A missing "source" leaves the current tab as it is.
        String tag = intent.getStringExtra("source");
        if (tag != null) {
            getTabHost().setCurrentTabByTag(tag);
        }
    }

    /**
     * 爱车页里的小论坛"更多"切到论坛标签
     */
    public void startDiscuzActivity() {
        getTabHost().setCurrentTabByTag(DISCUZ_TAG);
    }

    /**
     * 每次运行只做一次：初始化地图、记下已装的应用、定位、记录打开次数并上报统计
     */
    private void startUp() {
        if (sStarted) {
            return;
        }
        sStarted = true;
        CommonThreadHelper.getInstance().executeInitMapSdk();
        CommonThreadHelper.getInstance().executeGetPackages();
        CommonThreadHelper.getInstance().executeStartLocate();
        // 先发上次运行留下的记录，再在后台线程记下这次打开，免得读写同一个文件撞上
        UserActionLog.getInstance().SendLog();
        FilePutUtils.writeFile(StatisticsHelper.USER_OPEN);
    }
}
