/*
 * Shows the guide page by placing a GuidePageFragment inside the activity's container layout. The
 * getLayoutID and init overrides are hooks of AbsBaseActivity, and init binds the container and
 * inserts a new fragment into it. startGuidePageActivity launches the activity from another
 * activity.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.index.GuidePageFragment;

public class GuidePageActivity extends AbsBaseActivity {

    @InjectView(R.id.guide_page_llyt)
    LinearLayout guidePageLlyt;

    GuidePageFragment mGuidePageFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        // Sets the same field ButterKnife.inject has just set, looking up the same id again.
        guidePageLlyt = (LinearLayout) findViewById(R.id.guide_page_llyt);

        mGuidePageFragment = GuidePageFragment.newInstance();
        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // commits even after state is saved, at the risk of losing the change on restore.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.guide_page_llyt, mGuidePageFragment).commitAllowingStateLoss();

    }

    public static void startGuidePageActivity(Activity activity) {
        Intent intent = new Intent(activity, GuidePageActivity.class);
        activity.startActivity(intent);
    }

}
