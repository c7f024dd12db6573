/*
 * Hosts the evaluation result screen. It places three child fragments, LookTrendCarFragment among
 * them, into containers of the activity, reads the order number and evaluation id from the
 * launching intent, and requests the evaluation data. setData takes that data, sets up the
 * sell-car button through CommonSubmitFragment and rebroadcasts the data as an AssFutureEvent to
 * the fragments listening for it. The request is repeated on resume, after a booking event with
 * fg_type 0, and when the no-network view is clicked.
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
 * 展示评估结果
 */
public class LookTrendFragment extends AbsBaseFragment {


    /**
     * Static, so the value is shared by all instances. init sets it from the intent, and setData
     * then replaces it with the order number of each response.
     */
    public static String mOrderNo;
    private LinearLayout mLookTrendLlyt;
    private LinearLayout mTableFutureLlyt;
    private LinearLayout mLookTrenBannerLlyt;
    private FutureTableHistogramFragment mFutureTableHistogramFragment;
    private LookTrendCarFragment mLookTrendFragment;

    private LookTrendBannerFragment mLookTrendBannerFragment;
    @InjectView(R.id.a_key_sell_car)
    TextView aKeySellCar;

    @InjectView(R.id.popTitle)
    TextView popTitle;

    @Override
    protected int getContentLayout() {
        return R.layout.look_trend_fg;
    }


    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        mLookTrendLlyt = (LinearLayout) getActivity().findViewById(R.id.look_trend_llyt);
        mTableFutureLlyt = (LinearLayout) getActivity().findViewById(R.id.table_future_llyt);
        mLookTrenBannerLlyt = (LinearLayout) getActivity().findViewById(R.id.look_trend_banner_llyt);
        mFutureTableHistogramFragment = new FutureTableHistogramFragment();
        mLookTrendFragment = new LookTrendCarFragment();
        mLookTrendBannerFragment = new LookTrendBannerFragment();

        // Each replace is committed on its own with commitAllowingStateLoss, which does not throw
        // once the activity's state is saved, though the change may then be lost on restore.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.look_trend_llyt, mLookTrendFragment).commitAllowingStateLoss();

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.table_future_llyt, mFutureTableHistogramFragment).commitAllowingStateLoss();

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.look_trend_banner_llyt, mLookTrendBannerFragment).commitAllowingStateLoss();

        Intent intent = getActivity().getIntent();
        mOrderNo = intent.getStringExtra("orderNo");
        // getStringExtra returns null when the extra is absent, and evaluateid is then passed on
        // as null to every request.
        evaluateid = intent.getStringExtra("evaluateId");

        requestGetFutureTable(evaluateid);

        // Views are looked up in the activity, so aKeySellCar and popTitle are set only after this
        // call, and setSubmitView needs both of them.
        ButterKnife.inject(this, getActivity());

        openEventBus();
    }


    private String evaluateid;

    /**
     * Builds an AssCommonApi bound to this fragment for the given evaluation id and queues it
     * through APIHelper; every call queues a new request.
     */
    private void requestGetFutureTable(String evaluationId) {
        AssCommonApi assCommonApi = new AssCommonApi(this, evaluationId, 0);
        APIHelper.getInstance().putNewAPI(assCommonApi);
    }


    /**
     * Data must not be null, since its base info is read directly. setSubmitView sees the order
     * number of this response. The rebroadcast then updates every fragment listening for
     * AssFutureEvent.
     */
    public void setData(AssData data) {
        setFragmentStatus(3);

        mOrderNo = data.getBaseinfo().getOrderNo();
        setSubmitView(data);
        AssFutureEvent assFutureEvent = new AssFutureEvent();
        assFutureEvent.setData(data);
        eventPost(assFutureEvent);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    /**
     * Copies only the user name, city code, car name, user car id and booking flag into a fresh
     * BaseInfo for the Report, and adds the order number only when mOrderNo is set. Every call
     * creates a new CommonSubmitFragment, which binds aKeySellCar and popTitle to the order state.
     * Null data only writes a log line.
     */
    public void setSubmitView(AssData data) {
        if (data != null) {
            Report report = new Report();
            BaseInfo basicInfo = new BaseInfo();
            basicInfo.setUserName(data.getBaseinfo().getUserName());

            basicInfo.setCityCode(data.getBaseinfo().getCityCode());
            basicInfo.setCarName(data.getBaseinfo().getCarName());
            basicInfo.setUserCarId(data.getBaseinfo().getUserCarId());
            basicInfo.setBookSign(data.getBaseinfo().isBookSign());
            report.setBasicInfo(basicInfo);
            if (mOrderNo != null) {
                L.i("logo:mOrderNo!=null:"+mOrderNo);
                report.setOrderNo(mOrderNo);
            }
            mCommonSubmitFragment = new CommonSubmitFragment(getActivity());
            mCommonSubmitFragment.setViewCustomer(aKeySellCar, data.getBaseinfo().getOrderState(),report, CommonSubmitFragment.CommonSubmitSource.Default,popTitle);
        } else {
            L.i("logo:data为空");
        }
    }

    /**
     * Acts only when fg_type is 0. It queues the evaluation request again, then shows the success
     * dialog with the sell order's booking details.
     */
    public void onEvent(final SubscribeSellCarEvent event) {

        if (event.getData().getFg_type()==0){
            requestGetFutureTable(evaluateid);
            XEDialogHelper.showSuccess(getActivity(), event.getData().getSellOrderInfo().getBookType(), event.getData().getSellOrderInfo().getStoreName(), event.getData().getSellOrderInfo().getBookTime(),
                    event.getData().getSellOrderInfo().getCarName(), event.getData().getSellOrderInfo().getBookCity(), event.getData().getSellOrderInfo().getMile(),
                    event.getData().getSellOrderInfo().getOnTime(), event.getData().getSellOrderInfo().getOrderNo(), event.getData().getSellOrderInfo().getOrderState(),
                    event.getData().getSellOrderInfo().getServiceAddress());
        }
    }


    /**
     * Same flow for a renewed booking, except that the book type and order state are turned into
     * strings with String.valueOf before the dialog gets them.
     */
    public void onEvent(final SubscribeAgainSellCarEvent event) {
        if (event.getData().getFg_type()==0){
            requestGetFutureTable(evaluateid);
            XEDialogHelper.showSuccess(getActivity(), String.valueOf(event.getData().getActivateOrderData().getBookType()), event.getData().getActivateOrderData().getStoreName(), event.getData().getActivateOrderData().getBookTime(),
                    event.getData().getActivateOrderData().getCarName(), event.getData().getActivateOrderData().getBookCity(), event.getData().getActivateOrderData().getMile(),
                    event.getData().getActivateOrderData().getOnTime(), event.getData().getActivateOrderData().getOrderNo(), String.valueOf(event.getData().getActivateOrderData().getOrderState()),
                    event.getData().getActivateOrderData().getServiceAddress());
        }
    }
    private CommonSubmitFragment mCommonSubmitFragment;
    /**
     * Banner position passed to requestBannerApi when retrying after a network failure.
     */
    private static final String NAVPOSITION = "3";

    String navPosition = NAVPOSITION;
    @Override
    protected void onNoNetworkClick(View v) {
        // Status 1 is set before the requests, which run only while the fragment is attached,
        // since getActivity is null otherwise.
        setFragmentStatus(1);
        if (getActivity() != null) {
            requestGetFutureTable(evaluateid);
             mLookTrendBannerFragment.requestBannerApi(navPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queues a fresh request each time the fragment resumes, using the id read in init.
        requestGetFutureTable(evaluateid);
    }
}
