/*
 * Insurance product screen with an action bar and a constant title. Clicking its injected image
 * opens WebViewShowActivity with a fixed address and label. startCarInsuranceActivity opens this
 * screen from any activity.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class CarInsuranceActivity extends AbsBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_car_insurance;
    }

    @Override
    protected void init() {
        // Attaches the image click handler through the generated injector.
        ButterKnife.inject(this);

    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "推荐产品";
    }

    @OnClick({R.id.iv_insurance_weixiaobao})
    public void startWeiXiaoBao() {
        WebViewShowActivity.startUserCarActivity(
                this, "http://m.wxb.com.cn/mobile/?channelNo=B10122&channelSite=s01", "喂小保");
    }

    /**
     * Uses an explicit intent with no extras, so the screen takes no input.
     */
    public static void startCarInsuranceActivity(Activity activity) {
        Intent intent = new Intent(activity, CarInsuranceActivity.class);
        activity.startActivity(intent);
    }
}
