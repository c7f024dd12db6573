/*
 * Screen that hosts the store-recommendation fragment under a custom title bar with a back icon
 * and a phone button. init injects views, puts a new fragment into the container and shows the
 * title. Both the phone view and the action bar's right button open the same service-number
 * dialog. The static launcher passes city, latitude and longitude as string extras under the keys
 * declared here.
 */
package com.belmera.usedcar.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.subscribe.SubscribeCarStoreRecommendFragment;
import com.belmera.usedcar.utils.XEDialogUtils;

public class SubscribeCarStoreRecommendActivity extends AbsBaseActivity {
    /**
     * Extra keys are written by startRecommendStoreActivity; readers must use these constants,
     * since keys are case-sensitive and other screens use different spellings such as "Lat".
     */
    public static final String SUB_RECOMMEND_CITY = "city";
    public static final String SUB_RECOMMEND_LAT = "lat";
    public static final String SUB_RECOMMEND_LNG = "lng";
    private SubscribeCarStoreRecommendFragment mSubscribeCarStoreRecommendFragment;
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.title_tv)
    TextView title;

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recommend_store;
    }

    /**
     * ButterKnife.inject must run before backIv and title are touched; until then both fields are
     * null.
     */
    @Override
    protected void init() {
        ButterKnife.inject(this);
        mSubscribeCarStoreRecommendFragment = new SubscribeCarStoreRecommendFragment();
        // commitAllowingStateLoss does not throw if the activity's state is already saved, but the
        // replacement can then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.subscribe_recommend_llyt, mSubscribeCarStoreRecommendFragment).commitAllowingStateLoss();
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("推荐门店");
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * The base handler runs first, then the same dialog as startPhone is shown.
     */
    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * Latitude and longitude are passed as strings, not numbers, and none of the three values is
     * checked for null.
     */
    public static void startRecommendStoreActivity(Activity activity, String city, String lat, String lng) {
        Intent intent = new Intent(activity, SubscribeCarStoreRecommendActivity.class);
        intent.putExtra(SUB_RECOMMEND_CITY, city);
        intent.putExtra(SUB_RECOMMEND_LAT, lat);
        intent.putExtra(SUB_RECOMMEND_LNG, lng);
        activity.startActivity(intent);
    }
}
