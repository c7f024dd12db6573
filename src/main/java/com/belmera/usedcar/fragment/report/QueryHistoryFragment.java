/*
 * Builds the query-history screen and keeps it refreshed. init binds views from the host activity
 * and places three child fragments into the activity's containers. It then reads orderNo and
 * evaluateId from the activity intent and queues an AssCommonApi request for that evaluation.
 * setData takes the resulting AssData: it records the order number, rebuilds the sell-car submit
 * view through CommonSubmitFragment and posts an AssFutureEvent for the trend chart. The same
 * request is sent again on resume, on a no-network retry and after a successful subscribe event.
 */
package com.belmera.usedcar.fragment.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.AssCommonApi;
import com.belmera.usedcar.bean.AssData;
import com.belmera.usedcar.bean.BaseInfo;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.fragment.subscribe.SubscribeSellCarEvent;

/**
 * 查询历史信息
 */
public class QueryHistoryFragment extends AbsBaseFragment {

    private QueryHistoryCarFragment mQueryHistoryFragment;
    /**
     * Read once from the intent in init and reused by every later request (onResume, both event
     * handlers, the no-network retry).
     */
    private String evaluateid;

    private LinearLayout mQueryHistory_llyt;
    private LinearLayout mTable_history_llyt;
    private LinearLayout mQueryHistory_banner_llyt;
    private HistoryTableLineFragment mHistoryTableLineFragment;
    private QueryHistoryBannerFragment mQueryHistoryBannerFragment;
    /**
     * Starts as the intent's "orderNo" extra and is overwritten by setData with the order number
     * from the response's base info. setSubmitView copies it into the Report only when it is
     * non-null.
     */
    private String orderNo;

    /**
     * Filled by the view injector. It is passed together with aKeySellCar to
     * CommonSubmitFragment.setViewCustomer.
     */
    @InjectView(R.id.popTitle)
    TextView popTitle;
    @InjectView(R.id.a_key_sell_car_history)
    TextView aKeySellCar;

    private CommonSubmitFragment mCommonSubmitFragment;
    /**
     * Referencing NAVPOSITION before its declaration is legal because a static constant is set
     * before any instance field. navPosition therefore starts as "2", which is the value sent with
     * the banner request on retry.
     */
    String navPosition = NAVPOSITION;
    private static final String NAVPOSITION = "2";

    @Override
    public void setFragmentType(int paramInt) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.query_history_fg;
    }

    @Override
    protected void init(Bundle paramBundle, View paramView) {
        // Binding against the activity looks views up in the activity's whole hierarchy rather
        // than in paramView. The annotated ids must therefore exist there when init runs.
        ButterKnife.inject(this,getActivity());
        openEventBus();

        mQueryHistory_llyt = (LinearLayout) getActivity().findViewById(R.id.queryHistory_llyt);
        mTable_history_llyt = (LinearLayout) getActivity().findViewById(R.id.table_history_llyt);
        mQueryHistory_banner_llyt = (LinearLayout) getActivity().findViewById(R.id.queryHistory_banner_llyt);
        mQueryHistoryFragment = new QueryHistoryCarFragment();
        mHistoryTableLineFragment = new HistoryTableLineFragment();
        mQueryHistoryBannerFragment = new QueryHistoryBannerFragment();
        // Each child fragment goes in its own transaction. commitAllowingStateLoss avoids the
        // exception a plain commit throws after state has been saved, but such a change may be
        // lost on restore.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.queryHistory_llyt,mQueryHistoryFragment).commitAllowingStateLoss();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.table_history_llyt,mHistoryTableLineFragment).commitAllowingStateLoss();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.queryHistory_banner_llyt,mQueryHistoryBannerFragment).commitAllowingStateLoss();
        // getStringExtra returns null for a missing extra. A missing evaluateId is then what every
        // later request sends.
        Intent intent = getActivity().getIntent();
        orderNo = intent.getStringExtra("orderNo");
        evaluateid = intent.getStringExtra("evaluateId");
        requestGetFutureTable(evaluateid);
    }

    /**
     * Queues a new AssCommonApi on the shared APIHelper, passing this fragment, the evaluation id
     * and 0.
     */
    private void requestGetFutureTable(String evaluateId) {
        APIHelper.getInstance().putNewAPI(new AssCommonApi(this, evaluateId, 0));
    }

    /**
     * data and its base info must be non-null: the order number is read from them before
     * setSubmitView runs its own null check.
     */
    public void setData(AssData data) {
        // Status 3 is the same value SelectSubscribeTimeFragment sets once its data is shown,
        // while both retry paths set 1.
        setFragmentStatus(3);
        // Updated before setSubmitView so the Report built there carries the order number from
        // this response.
        orderNo = data.getBaseinfo().getOrderNo();
        setSubmitView(data);
        //更新走势图
        AssFutureEvent assFutureEvent = new AssFutureEvent();
        assFutureEvent.setData(data);
        eventPost(assFutureEvent);
    }

    /**
     * Only fg_type 0 is handled; any other value leaves the screen unchanged. Data is requested
     * again first, and then a success dialog is shown with the booking fields of the sell-order
     * info.
     */
    public void onEvent(SubscribeSellCarEvent  subscribeSellCarEvent)
    {

        if (subscribeSellCarEvent.getData().getFg_type()==0)
        {
            requestGetFutureTable(evaluateid);
            XEDialogHelper.showSuccess(getActivity(),subscribeSellCarEvent.getData().getSellOrderInfo().getBookType(),subscribeSellCarEvent.getData().getSellOrderInfo().getStoreName(),
                    subscribeSellCarEvent.getData().getSellOrderInfo().getBookTime(),subscribeSellCarEvent.getData().getSellOrderInfo().getCarName(),
                    subscribeSellCarEvent.getData().getSellOrderInfo().getBookCity(),subscribeSellCarEvent.getData().getSellOrderInfo().getMile(),
                    subscribeSellCarEvent.getData().getSellOrderInfo().getOnTime(),subscribeSellCarEvent.getData().getSellOrderInfo().getOrderNo(),
                    subscribeSellCarEvent.getData().getSellOrderInfo().getOrderState(),subscribeSellCarEvent.getData().getSellOrderInfo().getServiceAddress());
        }

    }

    /**
     * Same flow as the sell-car handler. Here bookType and orderState go through String.valueOf so
     * showSuccess receives the same string arguments.
     */
    public void onEvent(SubscribeAgainSellCarEvent  subscribeAgainSellCarEvent)
    {
        if (subscribeAgainSellCarEvent.getData().getFg_type()==0)
        {
            requestGetFutureTable(evaluateid);
            XEDialogHelper.showSuccess(getActivity(),String.valueOf(subscribeAgainSellCarEvent.getData().getActivateOrderData().getBookType()),subscribeAgainSellCarEvent.getData().getActivateOrderData().getStoreName(),
                    subscribeAgainSellCarEvent.getData().getActivateOrderData().getBookTime(),subscribeAgainSellCarEvent.getData().getActivateOrderData().getCarName(),
                    subscribeAgainSellCarEvent.getData().getActivateOrderData().getBookCity(),subscribeAgainSellCarEvent.getData().getActivateOrderData().getMile(),
                    subscribeAgainSellCarEvent.getData().getActivateOrderData().getOnTime(),subscribeAgainSellCarEvent.getData().getActivateOrderData().getOrderNo(),String.valueOf(subscribeAgainSellCarEvent.getData().getActivateOrderData().getOrderState()),
                    subscribeAgainSellCarEvent.getData().getActivateOrderData().getServiceAddress());
        }
    }

    /**
     * Copies five base-info fields into a fresh BaseInfo, wraps it in a Report and hands the
     * Report, the order state and both bound TextViews to a new CommonSubmitFragment. With null
     * data it only logs, and the views keep their previous setup.
     */
    public void setSubmitView(AssData _AssData) {
        if (_AssData != null) {
            Report report = new Report();
            BaseInfo basicInfo = new BaseInfo();
            basicInfo.setUserName(_AssData.getBaseinfo().getUserName());
            basicInfo.setCityCode(_AssData.getBaseinfo().getCityCode());
            basicInfo.setCarName(_AssData.getBaseinfo().getCarName());
            basicInfo.setUserCarId(_AssData.getBaseinfo().getUserCarId());
            basicInfo.setBookSign(_AssData.getBaseinfo().isBookSign());
            report.setBasicInfo(basicInfo);
            if (orderNo!=null){
                report.setOrderNo(orderNo);
            }

            // A new CommonSubmitFragment is created on every call and replaces the one held from
            // the previous response.
            mCommonSubmitFragment = new CommonSubmitFragment(getActivity());
            L.i("logo:report..orderNo:"+report.getOrderNo());
            mCommonSubmitFragment.setViewCustomer(aKeySellCar, _AssData.getBaseinfo().getOrderState(),report,
                    CommonSubmitFragment.CommonSubmitSource.Default,popTitle);
        } else {
            L.i("logo:data为空");
        }
    }


    /**
     * Asks for the data again each time the fragment returns to the foreground, so the state is
     * fresh after another screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestGetFutureTable(evaluateid);
    }

    /**
     * Status 1 is set first. Both requests run only while the fragment is attached, because
     * getActivity() is null otherwise. The banner request reuses navPosition "2".
     */
    @Override
    protected void onNoNetworkClick(View view) {
        setFragmentStatus(1);
        if (getActivity()!=null) {
            requestGetFutureTable(evaluateid);
            L.i("logo:无网后请求的数据协议........");
            mQueryHistoryBannerFragment.requestBannerApi(navPosition);
            L.i("logo:无网后请求的banner协议........");
        }
    }
}
