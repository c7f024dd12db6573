/*
 * Hosts a LookTrendFragment inside look_trend_fut_llyt, under the custom title bar, and records a
 * page view on every resume. The phone view and the action-bar right button both open the
 * service-number dialog. startLookTrendActivity sends an evaluate id and an order number as
 * extras. A SubscribeAgainSellCarEvent shows a success dialog built from the event's order data.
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
import com.belmera.usedcar.fragment.report.LookTrendFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.utils.XEDialogUtils;

public class LookTrendActivity extends AbsBaseActivity {
    private LinearLayout mLookTrendLlyt;
    /**
     * Private and per instance, unlike the static fragment in AssessmentActivity.
     */
    private LookTrendFragment mLookTrendFragment;
    public final static String EVALUATEID = "evaluateId";
    public final static String ORDERNO="orderNo";
    /**
     * Written by ButterKnife.inject through LookTrendActivity$$ViewInjector, so the fields must
     * stay non-private.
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
        return R.layout.activity_looktrend;
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this,"PAGEVIEW_FUTURE_TABLE");
        super.onResume();

    }

    @Override
    protected void init() {
        // Binding must come first, or backIv and title are still null below.
        ButterKnife.inject(this);

        mLookTrendLlyt = (LinearLayout)findViewById(R.id.look_trend_fut_llyt);
        mLookTrendFragment = new LookTrendFragment();
        // commitAllowingStateLoss lets the fragment be added even after state was saved, at the
        // risk of the transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.look_trend_fut_llyt, mLookTrendFragment).commitAllowingStateLoss();
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("未来价格走势");
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view)
    {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }


    /**
     * Null checks cover only the event and its data. Book type and order state are turned into
     * text before being passed to the dialog.
     */
    public void onEvent(SubscribeAgainSellCarEvent event) {
        if (event != null && event.getData() != null) {
            XEDialogHelper.showSuccess(this, String.valueOf(event.getData().getActivateOrderData().getBookType()), event.getData().getActivateOrderData().getStoreName(), event.getData().getActivateOrderData().getBookTime(), event.getData().getActivateOrderData().getCarName(), event.getData().getActivateOrderData()
                .getBookCity(), event.getData().getActivateOrderData().getMile(), event.getData().getActivateOrderData().getOnTime(), event.getData().getActivateOrderData().getOrderNo(), String.valueOf(event.getData().getActivateOrderData().getOrderState()), event.getData().getActivateOrderData().getServiceAddress());
        }
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * Both ids are sent exactly as given, with no null check.
     */
    public static void startLookTrendActivity(Activity activity, String evaluateId,String orderNo){
        Intent intent = new Intent(activity,LookTrendActivity.class);
        intent.putExtra(EVALUATEID,evaluateId);
        intent.putExtra(ORDERNO,orderNo);
        activity.startActivity(intent);
    }
}
