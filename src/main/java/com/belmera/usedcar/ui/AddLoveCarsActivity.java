/*
 * Hosts the fragment for adding a car. The start helpers launch it with or without an int "source"
 * extra. init builds the fragment from the launching intent, passes the source on as text and
 * places the fragment in the content container. The action bar shows a title and a phone icon that
 * opens the service-number dialog. onResume logs a page view under the id from getPageViewId,
 * which subclasses can override.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.lovecars.AddLoveCarFragment;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 类介绍：添加爱车，承载 AddLoveCarFragment；可带 int 类型的 "source"（来源页面）
 */
public class AddLoveCarsActivity extends AbsBaseActivity {

    public static void startAddLoveCarsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddLoveCarsActivity.class));
    }

    /**
     * source travels as an int; init turns it into text before handing it to the fragment.
     */
    public static void startAddLoveCarsActivity(Activity activity, int source) {
        Intent intent = new Intent(activity, AddLoveCarsActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.add_love_cars;
    }

    @Override
    protected void init() {
        AddLoveCarFragment fragment = AddLoveCarFragment.newInstance(getIntent());
        // 片段把来源当作数字文本使用
        if (getIntent().hasExtra("source")) {
            fragment.setSource(String.valueOf(getIntent().getIntExtra("source", 0)));
        }
        // replace drops any fragment already in the container instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.add_love_cars_content, fragment).commit();
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "添加爱车";
    }

    @Override
    protected Object getActionBarRightValue() {
        return R.drawable.phone;
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * The edit screen overrides this so its visits are counted under their own id.
     */
    protected String getPageViewId() {
        return "PAGEVIEW_ADDLOVECARS";
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so a page view is logged each time the screen resumes,
        // including returns from other screens.
        StatisticsUtil.pageView(this, getPageViewId());
        super.onResume();
    }
}
