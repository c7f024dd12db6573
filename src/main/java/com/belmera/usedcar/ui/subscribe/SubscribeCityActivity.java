/*
 * Screen for choosing a booking city. init injects the back icon and title, makes both visible
 * with a fixed caption, then puts a new city fragment into the activity's container. The static
 * launcher passes the current city as a string extra under the SUBSCRIBE_CITY key.
 */
package com.belmera.usedcar.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.subscribe.SubscribeCityFragment;

public class SubscribeCityActivity extends AbsBaseActivity {

    private SubscribeCityFragment mSubscribeCityFragment;
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.title_tv)
    TextView title;
    public static final String SUBSCRIBE_CITY = "SUBSCRIBE_CITY";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_subscribe_city;
    }

    @Override
    protected void init() {
        // Injection comes first, because backIv and title are null until it runs.
        ButterKnife.inject(this);
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("选择预约城市");
        mSubscribeCityFragment = new SubscribeCityFragment();
        // Plain commit() throws if called after the activity's state has been saved, unlike the
        // allowing-state-loss variant used by the recommendation screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.subscribe_city_activity_llyt, mSubscribeCityFragment).commit();
    }

    /**
     * The city may be null; it is stored as given.
     */
    public static void startSubscribeCityActivity(Activity activity, String city) {
        Intent intent = new Intent(activity, SubscribeCityActivity.class);
        intent.putExtra(SUBSCRIBE_CITY, city);
        activity.startActivity(intent);
    }


}
