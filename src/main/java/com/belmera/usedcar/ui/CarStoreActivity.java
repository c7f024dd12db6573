/*
 * Shows a titled screen with a back icon and a phone icon that opens the service number dialog.
 * init binds the views, makes the back icon and title visible and sets the title text, and each
 * resume records a page view. Other activities open it through startCarStoreActivity.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.utils.XEDialogUtils;

public class CarStoreActivity extends AbsBaseActivity {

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
        return R.layout.car_store;
    }

    @Override
    protected void init() {
        // Injection must precede the reads of backIv and title below.
        ButterKnife.inject(this);
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("我的车库");
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View v) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an instance already in the task and
     * brings that instance forward, rather than stacking a second copy on top.
     */
    public static void startCarStoreActivity(Activity activity) {
        Intent intent = new Intent(activity, CarStoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_CARSTORE");
        super.onResume();
    }
}
