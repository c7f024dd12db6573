/*
 * Shows a car assessment report made of three child fragments, one for the assessment body, one
 * for a history line chart and one for a future price chart, plus two collapsible price sections.
 * The activity intent picks one of two request modes: by user car id through AssCommonApi, or by
 * an operation type plus AssParams through AssessmentApi. Results arrive at setData (AssData) or
 * setDatas (Report). Each of these builds a CommonSubmitFragment bound to aKeySellCarTv and
 * popTitle, then posts an event that FutureTableHistogramFragment turns into the future chart. The
 * onEvent handlers re-run the current mode's request on matching subscribe events and show a
 * success dialog.
 */
package com.belmera.usedcar.fragment.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.AssCommonApi;
import com.belmera.usedcar.api.AssessmentApi;
import com.belmera.usedcar.bean.AssData;
import com.belmera.usedcar.bean.AssParams;
import com.belmera.usedcar.bean.BaseInfo;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.fragment.subscribe.SubscribeSellCarEvent;

public class AssessmentFragment extends AbsBaseFragment implements View.OnClickListener {

    /**
     * Operation type from the OPT_TYPE extra. It is set only in the parameter mode and reused when
     * an event triggers a new parameter request.
     */
    String optType;

    /**
     * Starts from the orderNo intent extra, which may be null, and is replaced by the order number
     * in AssData once setData runs. setSubmitView copies it into the Report only when it is
     * non-null.
     */
    String orderNo;

    @InjectView(R.id.title_up_future_iv)
    ImageView upFutureIv;

    @InjectView(R.id.title_up_history_iv)
    ImageView upHistoryIv;

    @InjectView(R.id.a_key_sell_car_ass_tv)
    TextView aKeySellCarTv;

    /**
     * 评估
     */
    @InjectView(R.id.assessment_llyt)
    LinearLayout assessmentLlyt;

    /**
     * A new child fragment is created on every init call and placed into its container with
     * replace.
     */
    private AssessmentCarFragment mAssessmentCarFragment;

    /**
     * 车的未来价格
     */
    @InjectView(R.id.title_future_table)
    LinearLayout futureTable;
    /**
     * 历史表格
     */
    @InjectView(R.id.title_history_table)
    LinearLayout historyTable;

    @InjectView(R.id.future_price_llyt)
    LinearLayout futurePriceLayout;

    @InjectView(R.id.history_price_llyt)
    LinearLayout historyPriceLayout;

    /**
     * 历史折线图
     */
    private HistoryTableLineFragment mHistoryTableLineFragment;

    /**
     * 未来价格表单
     */
    private FutureTableHistogramFragment mFutureTableHistogramFragment;

    /**
     * 对接下单
     */
    private CommonSubmitFragment mCommonSubmitFragment;
    /**
     * 价格下方阐述说明
     */
    @InjectView(R.id.popTitle)
    TextView popTitle;

    /**
     * Set only in the id mode; a non-null value lets onEvent refresh by id.
     */
    private String mUserCarId;

    /**
     * Set only in the parameter mode; onEvent uses a non-null value to choose the parameter branch
     * over the id branch.
     */
    private AssParams mAssParams;

    @Override
    public void setFragmentType(int fragmentType) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.assessment_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        L.i("logo:init===================");
        // Views are bound from the activity, not from contentView, so every injected id must exist
        // somewhere in the activity's view tree.
        ButterKnife.inject(this, getActivity());
        // The onEvent overloads below are the handlers for the subscribe events this opens.
        openEventBus();

        this.mAssessmentCarFragment = new AssessmentCarFragment();
        this.mHistoryTableLineFragment = new HistoryTableLineFragment();
        this.mFutureTableHistogramFragment = new FutureTableHistogramFragment();

        // The activity's fragment manager is used, so the three children attach to the activity
        // rather than being nested under this fragment. commitAllowingStateLoss lets each commit
        // run even after the activity saved its state, at the risk that the change is lost when
        // that state is restored.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.assessment_llyt, this.mAssessmentCarFragment)
                .commitAllowingStateLoss();
        //折线图历史
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.title_history_table, this.mHistoryTableLineFragment)
                .commitAllowingStateLoss();
        //柱状图未来
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.title_future_table, this.mFutureTableHistogramFragment)
                .commitAllowingStateLoss();

        this.orderNo = getActivity().getIntent().getStringExtra("orderNo");
        // Only these two arrows get the click listener, matching the two ids onClick handles.
        upFutureIv.setOnClickListener(this);
        upHistoryIv.setOnClickListener(this);
        // The first load happens here. onResume also calls initData, so each resume issues a new
        // request for the same intent.
        if (getActivity() != null && getActivity().getIntent() != null) {
            initData(getActivity().getIntent());
        }
    }

    /**
     * Chooses the request from the PARAMES_TYPE extra. The value "PARAMES_TYPE" loads by
     * USER_CAR_ID, the value "PARAMES_TYPE1" loads by OPT_TYPE and the serialized ASS_PARAMS, and
     * any other value only logs. The field set here also decides which branch onEvent takes later.
     */
    private void initData(Intent intent) {
        if (intent != null && intent.getStringExtra("PARAMES_TYPE").equals("PARAMES_TYPE")) {
            mUserCarId = intent.getStringExtra("USER_CAR_ID");
            L.i("logo:走id的接口.......");
            requestGetAssessmentApi(mUserCarId);
        } else if (intent != null && intent.getStringExtra("PARAMES_TYPE").equals("PARAMES_TYPE1")) {
            optType = intent.getStringExtra("OPT_TYPE");
            // If ASS_PARAMS is absent, mAssParams stays null, so later events fall to the id
            // branch, which refreshes only if mUserCarId was set.
            mAssParams = (AssParams) getActivity().getIntent().getSerializableExtra("ASS_PARAMS");
            requestGetAssessmentTypeApi(optType, mAssParams);
            L.i("logo:走参数的接口.......");
        } else {
            L.i("logo:为空.......");
        }
    }


    /**
     * Queues an AssessmentApi built from the operation type and parameters with APIHelper, passing
     * this fragment into it. It is public, and onEvent reuses it for refreshes.
     */
    public void requestGetAssessmentTypeApi(String optType, AssParams assParams) {
        L.i("logo:..................评估通过参数发送请求协议");
        APIHelper.getInstance().putNewAPI(new AssessmentApi(this, 0, optType, assParams));
    }


    /**
     * Id-mode counterpart that queues an AssCommonApi for the given car id.
     */
    private void requestGetAssessmentApi(String userCarId) {
        L.i("logo:通过id传值的评估协议" + userCarId);
        APIHelper.getInstance().putNewAPI(new AssCommonApi(this, userCarId, 0));
    }

    /**
     * Status 3 is set before the null check, so it changes even when data is null. With data,
     * orderNo is taken from the base info, the submit view is rebuilt, and an AssFutureEvent
     * carrying the same data is posted for the future chart.
     */
    public void setData(AssData data) {
        setFragmentStatus(3);
        L.i("logo:通过id返回的数据成功。。。" + data);
        if (data != null) {
            this.orderNo = data.getBaseinfo().getOrderNo();
            setSubmitView(data);
            AssFutureEvent assFutureEvent = new AssFutureEvent();
            assFutureEvent.setData(data);
            eventPost(assFutureEvent);
        }

    }

    /**
     * Report counterpart of setData: it rebuilds the submit view with the Report and posts an
     * AssParamsEvent. FutureTableHistogramFragment draws that event only when getFuturePrice holds
     * at least three entries. orderNo is not touched on this path.
     */
    public void setDatas(Report data) {
        setFragmentStatus(3);
        L.i("logo:走参数返回的数据成功....." + data);
        if (data != null) {
            setSubmitViewParams(data);
            AssParamsEvent assParamsEvent = new AssParamsEvent();
            assParamsEvent.setData(data);
            eventPost(assParamsEvent);
        }
    }

    /**
     * 对接下单的状态
     */
    public void setSubmitView(AssData dataBean) {
        // Five base fields (user name, city code, car name, user car id and book sign) are copied
        // from the AssData into a new Report, so the submit fragment receives a Report in both
        // modes.
        if (dataBean != null) {
            Report report = new Report();
            BaseInfo basicInfo = new BaseInfo();
            basicInfo.setUserName(dataBean.getBaseinfo().getUserName());
            basicInfo.setCityCode(dataBean.getBaseinfo().getCityCode());
            basicInfo.setCarName(dataBean.getBaseinfo().getCarName());
            basicInfo.setUserCarId(dataBean.getBaseinfo().getUserCarId());
            basicInfo.setBookSign(dataBean.getBaseinfo().isBookSign());
            report.setBasicInfo(basicInfo);
            // Without an order number, setOrderNo is not called on the new Report.
            if (orderNo != null) {
                L.i("logo:mOrderNo!=null:" + orderNo);
                report.setOrderNo(orderNo);
            }
            L.i("logo:AssessmentActivity:" + dataBean.getBaseinfo().getOrderState() + "   report:" + report.getBasicInfo().getCarName() + "   " + report.getBasicInfo().getUserName() + "  " + report.getBasicInfo().getUserCarId() + "   " + report.getBasicInfo().getCityCode());
            // A new CommonSubmitFragment is made on each result and replaces the previous
            // reference. It gets the order state from AssData and the Default source.
            mCommonSubmitFragment = new CommonSubmitFragment(getActivity());
            L.i("logo:一键优价卖车：data.getBaseinfo().getOrderState():   " + dataBean.getBaseinfo().getOrderState() + report + "popTitle:" + popTitle);
            mCommonSubmitFragment.setViewCustomer(aKeySellCarTv, dataBean.getBaseinfo().getOrderState(), report, CommonSubmitFragment.CommonSubmitSource.Default, popTitle);
        } else {
            L.i("logo:data为空");
        }
    }

    public void setSubmitViewParams(Report dataBean) {
        if (dataBean != null) {
            // This changes the passed Report itself: its top-level orderNo is copied from its own
            // basic info before the Report is handed on with the REPORT_Car source.
            dataBean.setOrderNo(dataBean.getBasicInfo().getOrderNo());
            mCommonSubmitFragment = new CommonSubmitFragment(getActivity());
            L.i("logo:一键优价卖车111" + dataBean.getBasicInfo().getOrderState() + "  " + dataBean + "  " + popTitle);
            mCommonSubmitFragment.setViewCustomer(aKeySellCarTv, dataBean.getBasicInfo().getOrderState(), dataBean, CommonSubmitFragment.CommonSubmitSource.REPORT_Car, popTitle);
        } else {
            L.i("logo:report为空");
        }
    }

    /**
     * 接收未来订阅信息
     */

    public void onEvent(SubscribeSellCarEvent subEvent) {
        // mAssParams tells the mode. Parameter mode reacts only to fg_type 9, and id mode only to
        // fg_type 0 with a known car id. For example, fg_type 0 in parameter mode and fg_type 9 in
        // id mode both do nothing.
        if (mAssParams != null) {
            if (subEvent.getData().getFg_type() == 9) {
                // The refresh request is queued before the dialog, and the dialog's ten values all
                // come from the event's SellOrderInfo.
                requestGetAssessmentTypeApi(optType, mAssParams);
                XEDialogHelper.showSuccess(getActivity(), subEvent.getData().getSellOrderInfo().getBookType()
                        , subEvent.getData().getSellOrderInfo().getStoreName()
                        , subEvent.getData().getSellOrderInfo().getBookTime()
                        , subEvent.getData().getSellOrderInfo().getCarName()
                        , subEvent.getData().getSellOrderInfo().getBookCity()
                        , subEvent.getData().getSellOrderInfo().getMile()
                        , subEvent.getData().getSellOrderInfo().getOnTime()
                        , subEvent.getData().getSellOrderInfo().getOrderNo()
                        , subEvent.getData().getSellOrderInfo().getOrderState()
                        , subEvent.getData().getSellOrderInfo().getServiceAddress());
            }
        } else {
            if (mUserCarId != null && subEvent.getData().getFg_type() == 0) {
                requestGetAssessmentApi(mUserCarId);
                XEDialogHelper.showSuccess(getActivity(), subEvent.getData().getSellOrderInfo().getBookType()
                        , subEvent.getData().getSellOrderInfo().getStoreName()
                        , subEvent.getData().getSellOrderInfo().getBookTime()
                        , subEvent.getData().getSellOrderInfo().getCarName()
                        , subEvent.getData().getSellOrderInfo().getBookCity()
                        , subEvent.getData().getSellOrderInfo().getMile()
                        , subEvent.getData().getSellOrderInfo().getOnTime()
                        , subEvent.getData().getSellOrderInfo().getOrderNo()
                        , subEvent.getData().getSellOrderInfo().getOrderState()
                        , subEvent.getData().getSellOrderInfo().getServiceAddress()
                );
            }
        }

    }

    /**
     * Branches the same way as the handler above, but fills the dialog from ActivateOrderData,
     * turning its book type and order state into strings with String.valueOf.
     */
    public void onEvent(SubscribeAgainSellCarEvent subEvent) {

        if (mAssParams != null) {
            if (subEvent.getData().getFg_type() == 9) {
                requestGetAssessmentTypeApi(optType, mAssParams);
                XEDialogHelper.showSuccess(getActivity(), String.valueOf(subEvent.getData().getActivateOrderData().getBookType())
                        , subEvent.getData().getActivateOrderData().getStoreName()
                        , subEvent.getData().getActivateOrderData().getBookTime()
                        , subEvent.getData().getActivateOrderData().getCarName()
                        , subEvent.getData().getActivateOrderData().getBookCity()
                        , subEvent.getData().getActivateOrderData().getMile()
                        , subEvent.getData().getActivateOrderData().getOnTime()
                        , subEvent.getData().getActivateOrderData().getOrderNo()
                        , String.valueOf(subEvent.getData().getActivateOrderData().getOrderState())
                        , subEvent.getData().getActivateOrderData().getServiceAddress());
            }
        } else {
            if (mUserCarId != null && subEvent.getData().getFg_type() == 0) {
                requestGetAssessmentApi(mUserCarId);
                XEDialogHelper.showSuccess(getActivity(), String.valueOf(subEvent.getData().getActivateOrderData().getBookType())
                        , subEvent.getData().getActivateOrderData().getStoreName()
                        , subEvent.getData().getActivateOrderData().getBookTime()
                        , subEvent.getData().getActivateOrderData().getCarName()
                        , subEvent.getData().getActivateOrderData().getBookCity()
                        , subEvent.getData().getActivateOrderData().getMile()
                        , subEvent.getData().getActivateOrderData().getOnTime()
                        , subEvent.getData().getActivateOrderData().getOrderNo()
                        , String.valueOf(subEvent.getData().getActivateOrderData().getOrderState())
                        , subEvent.getData().getActivateOrderData().getServiceAddress()
                );
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the two arrow ids registered in init reach this switch; any other id matches no
        // case and has no effect.
        switch (view.getId()) {
            case R.id.title_up_future_iv:
                this.setArrowUpOrDown(upFutureIv, futurePriceLayout);
                break;
            case R.id.title_up_history_iv:
                this.setArrowUpOrDown(upHistoryIv, historyPriceLayout);
                break;
        }
    }

    /**
     * 方框向上或者向下
     */
    private void setArrowUpOrDown(final ImageView imageView, LinearLayout linearLayout) {
        // A VISIBLE section collapses to GONE and shows a down arrow; a GONE or INVISIBLE section
        // expands to VISIBLE and shows an up arrow.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            imageView.setImageResource(R.drawable.down_arrow);
            linearLayout.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.up_arrow);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume using the activity's current intent.
        super.onResume();
        if (getActivity() != null && getActivity().getIntent() != null) {
            initData(getActivity().getIntent());
        }
    }

    @Override
    protected void onNoNetworkClick(View view) {
        // Status 1 is set first, then the same intent-driven request runs again.
        this.setFragmentStatus(1);
        if (getActivity() != null && getActivity().getIntent() != null) {
            initData(getActivity().getIntent());
        }
    }
}
