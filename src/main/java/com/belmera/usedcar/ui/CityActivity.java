/*
 * Shows a city chooser. The layout holds a CityChooseFragment, and init finds it and links the
 * letter side bar to it, so touching a letter hands that letter's list position to the fragment.
 * The action bar is on with a title from resources, and each resume logs a page view.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.components.SlideBar;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.city.CityChooseFragment;

public class CityActivity extends AbsBaseActivity {
    @InjectView(R.id.city_choice_slidebar)
    SlideBar sildebar;

    private CityChooseFragment mCityChooseFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.city_choose_llyt;
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        // The fragment is declared in the inflated layout, so it is looked up by id rather than
        // added here; the cast requires that id to hold a CityChooseFragment.
        mCityChooseFragment = (CityChooseFragment) getSupportFragmentManager().findFragmentById(R.id.city_choose_fragment);
        sildebar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(MotionEvent event, String s, int position) {
                // getPosition maps the touched letter to a list index, and setSelceted receives
                // that index on every letter change.
                int positionLetter = mCityChooseFragment.getPosition(s);
                mCityChooseFragment.setSelceted(positionLetter);
            }
        });
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.city_title);
    }


    public static void startCityChooseActivity(Activity activity) {
        Intent intent = new Intent(activity, CityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_CITY");
        super.onResume();
    }

}
