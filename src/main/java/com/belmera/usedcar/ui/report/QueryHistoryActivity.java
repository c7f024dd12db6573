/*
 * Hosts a QueryHistoryFragment inside query_his_llyt, under the custom title bar. The phone view
 * opens the service-number dialog, and a page view is recorded on every resume.
 * startQueryHistoryActivity sends an evaluate id and an order number as extras, and also keeps the
 * order number in a static field. A SubscribeAgainSellCarEvent shows a success dialog from the
 * event's order data.
 */
package com.belmera.usedcar.ui.report;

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
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.fragment.report.QueryHistoryFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.utils.XEDialogUtils;

public class QueryHistoryActivity extends AbsBaseActivity {
    private LinearLayout mQueryHistoryLlyt;
    private QueryHistoryFragment mQueryHistoryFragment;
    public final static String EVALUATEID = "evaluateId";
    public final static String ORDERNO="orderNo";
    /**
     * Written by ButterKnife.inject through QueryHistoryActivity$$ViewInjector, so the fields must
     * not be private.
     */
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
        return R.layout.activity_query;
    }

    @Override
    protected void init() {


        // Must run before backIv and title are used below.
        ButterKnife.inject(this);
        mQueryHistoryLlyt = (LinearLayout)findViewById(R.id.query_his_llyt);
        mQueryHistoryFragment = new QueryHistoryFragment();
        // The commit is allowed after state was saved, in which case it may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.query_his_llyt,mQueryHistoryFragment).commitAllowingStateLoss();
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("历史价格走势");
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view)
    {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this,"PAGEVIEW_HISTORY_TABLE");
        super.onResume();

    }

    /**
     * Only the event and its data are checked for null before their order data is read.
     */
    public void onEvent(SubscribeAgainSellCarEvent event) {
        if (event != null && event.getData() != null) {
            XEDialogHelper.showSuccess(this, String.valueOf(event.getData().getActivateOrderData().getBookType()), event.getData().getActivateOrderData().getStoreName(), event.getData().getActivateOrderData().getBookTime(), event.getData().getActivateOrderData().getCarName(), event.getData().getActivateOrderData()
                .getBookCity(), event.getData().getActivateOrderData().getMile(), event.getData().getActivateOrderData().getOnTime(), event.getData().getActivateOrderData().getOrderNo(), String.valueOf(event.getData().getActivateOrderData().getOrderState()), event.getData().getActivateOrderData().getServiceAddress());
        }
    }

    /**
     * Shared by all instances. It holds the order number from the most recent
     * startQueryHistoryActivity call and is overwritten on each launch.
     */
    public static String mOrderNo;

    public static void startQueryHistoryActivity(Activity activity, String evaluateId,String orderNo){
        // Set before the intent is sent, so the value is in place before the new screen is
        // created.
        mOrderNo=orderNo;
        Intent intent = new Intent(activity,QueryHistoryActivity.class);
        intent.putExtra(EVALUATEID,evaluateId);
        intent.putExtra(ORDERNO,orderNo);
        activity.startActivity(intent);
    }
}
