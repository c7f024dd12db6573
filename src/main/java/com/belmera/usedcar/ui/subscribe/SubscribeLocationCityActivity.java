/*
 * Screen for choosing a booking city through a store-location fragment. init injects views, puts a
 * new fragment into subscribe_city_llyt and sets the title bar. Each onResume asks that fragment
 * to reload through requestApi, so the fragment must already exist. The phone view and the action
 * bar's right button both open the service-number dialog. The launcher passes no extras.
 */
package com.belmera.usedcar.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.index.StoreLocationSelectFragment;
import com.belmera.usedcar.utils.XEDialogUtils;

public class SubscribeLocationCityActivity extends AbsBaseActivity {
    private StoreLocationSelectFragment mStoreLocationFragment;
    /**
     * This layout is also the container for the fragment added in init.
     */
    @InjectView(R.id.subscribe_city_llyt)
    LinearLayout subscribeCityLlyt;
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
        return R.layout.activity_subscribe_location_city;
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }
    @Override
    protected void init() {
        // Injection must precede the view calls below, which would otherwise hit null fields.
        ButterKnife.inject(this);
        mStoreLocationFragment = StoreLocationSelectFragment.newInstance();
        // Plain commit() throws if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.subscribe_city_llyt,mStoreLocationFragment).commit();
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("选择预约城市");
    }

    /**
     * Runs on every resume, including a return from another screen, so the fragment's request is
     * repeated each time. It depends on init having set mStoreLocationFragment; if it is still
     * null, this call fails.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mStoreLocationFragment.requestApi();
    }

    public static void startSubscribeCityActivity(Activity activity) {
        Intent intent = new Intent(activity,SubscribeLocationCityActivity.class);
        activity.startActivity(intent);
    }
}
