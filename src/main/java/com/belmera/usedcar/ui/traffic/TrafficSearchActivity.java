/*
 * Entry screen for traffic violation search. The launcher passes a city abbreviation under
 * "mCityShort"; init copies it into the static cityShort, exposed to other classes through
 * getCShort, and asks the banner fragment to load with "4". The screen registers itself with
 * EventBus and logs a page view on each resume.
 */
package com.belmera.usedcar.ui.traffic;

import android.app.Activity;
import android.content.Intent;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.index.BannerFragment;
import com.ypy.eventbus.EventBus;

/**
 * 查违章首页
 */
public class TrafficSearchActivity extends AbsBaseActivity {
    private BannerFragment bannerFragment;
    /**
     * Static, so it holds the value from the most recently initialised instance; it starts as ""
     * and becomes null when the extra is absent.
     */
    static String cityShort = "";

    @Override
    protected int getLayoutID() {
        return R.layout.traffic_search_layout;
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected void init() {
        setActionBarTitle("查违章");
        cityShort = getIntent().getStringExtra("mCityShort");
        bannerFragment = (BannerFragment) getSupportFragmentManager().findFragmentById(R.id.banner_fragment);
        // The layout must declare a BannerFragment with id banner_fragment, or this call throws
        // NullPointerException.
        bannerFragment.requestGetApi("4");
    }

    @Override
    protected void openEventBus() {
        EventBus.getDefault().register(this);
    }

    public static void startTrafficSearchActivity(Activity activity,String mCityShort) {
        Intent intent = new Intent(activity, TrafficSearchActivity.class);
        intent.putExtra("mCityShort", mCityShort);
        activity.startActivity(intent);
    }

    public static String getCShort() {
        return cityShort;
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "TRAFFIC_SEARCH");
        super.onResume();
    }
}
