/*
 * Shows the details of one traffic violation. startTrafficResultActivity serialises the result
 * bean to JSON under the "data" extra; init injects the views, parses that JSON back with Gson and
 * fills the text fields through initData. The action bar's right button shows a phone icon and
 * opens the service number dialog, and each resume records a page view.
 */
package com.belmera.usedcar.ui.traffic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.TrafficSearchResultBean;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.google.gson.Gson;

/**
 * 查违章结果页
 */
public class TrafficResultActivity extends AbsBaseActivity {
    @InjectView(R.id.traffic_warm)
    TextView traffic_warm;
    @InjectView(R.id.traffic_time)
    TextView traffic_time;
    @InjectView(R.id.traffic_place)
    TextView traffic_place;
    @InjectView(R.id.traffic_description)
    TextView traffic_description;
    @InjectView(R.id.traffic_fine)
    TextView traffic_fine;
    @InjectView(R.id.traffic_scroe)
    TextView traffic_scroe;
    @InjectView(R.id.traffic_deal)
    TextView traffic_deal;

    @Override
    protected int getLayoutID() {
        return R.layout.trafficresult_layout;
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected void init() {
        // Must run before initData, because the TextView fields stay null until injection.
        ButterKnife.inject(this);
        String data = getIntent().getStringExtra("data");
        // Expects the JSON that startTrafficResultActivity stores under the same "data" key.
        TrafficSearchResultBean bean = new Gson().fromJson(data, TrafficSearchResultBean.class);
        initData(bean);
        setActionBarTitle("违章详情");
    }

    @Override
    protected Object getActionBarRightValue() {
        return R.drawable.phone;
    }

    @Override
    protected void onActionBarRight(View v) {
        super.onActionBarRight(v);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    private void initData(TrafficSearchResultBean bean) {
        // Builds one summary sentence, e.g. time T, address A, type V, money 200, fen 3 gives "您于
        // T 在 AV，罚款200元，记3分。"; address and type are joined without a space.
        traffic_warm.setText("您于 " + bean.getData().getIllegalTime() + " 在 " + bean.getData().getAddress() + bean.getData().getViolation_type()
                + "，罚款" + bean.getData().getMoney() + "元，记" + bean.getData().getFen() + "分。");
        traffic_time.setText(bean.getData().getIllegalTime());
        traffic_place.setText(bean.getData().getAddress());
        traffic_description.setText(bean.getData().getViolation_type());
        traffic_fine.setText(bean.getData().getMoney());
        traffic_scroe.setText(bean.getData().getFen());
        // Only the string "0" shows 未处理 (unprocessed); every other value leaves the status blank.
        if (bean.getData().getIsIllegal().equals("0")) {
            traffic_deal.setText("未处理");
        } else {
            traffic_deal.setText("");
        }
    }

    @Override
    protected void onResume() {
        // The page view is logged under "TRAFFIC_RESULT" before the base class resumes.
        StatisticsUtil.pageView(this, "TRAFFIC_RESULT");
        super.onResume();
    }

    public static void startTrafficResultActivity(Activity context, TrafficSearchResultBean bean) {
        // A null activity starts nothing.
        if (context != null) {
            Intent intent = new Intent(context, TrafficResultActivity.class);
            intent.putExtra("data", new Gson().toJson(bean));
            context.startActivity(intent);
        }
    }
}
