/*
 * Shows one user order: it loads the order through UserOrderDetailApi, swaps in a child fragment
 * for the order's status, and sets which bottom buttons are shown. init reads the order number and
 * state from the arguments, injects views and fires the first request, and pull-to-refresh repeats
 * it. setData is where a loaded order lands. It picks the status fragment and a button style, ends
 * the refresh, and reports the order number to the hosting activity. onEvent marks the same order
 * closed and re-renders it through setData. The button handlers cancel, navigate, open the report,
 * call service or reactivate.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.components.newpullview.PullToRefreshBase;
import com.velvimex.android.base.components.newpullview.PullToRefreshScrollView;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.ActivateOrderApi;
import com.belmera.usedcar.api.UserOrderDetailApi;
import com.belmera.usedcar.bean.OrderState;
import com.belmera.usedcar.bean.RefreshEvent;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.bean.UserOrderCancelOrderData;
import com.belmera.usedcar.fragment.index.BDMapFragment;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.common.LoadingDialogs;
import com.belmera.usedcar.utils.FilePutUtils;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 订单详情入口类
 */
public class UserOrderDetailDataLoadFragment extends AbsBaseFragment {
    /**
     * Bundle keys under which instance stores the arguments that init reads back.
     */
    public final static String ORDER_NO = "ORDER_NO";
    public final static String ORDER_STATE = "ORDER_STATE";
    public final static String EVALUATE_ID = "EVALUATE_ID";
    /**
     * Codes compared against the order's getChecktype. Only CHECK_TYPE_IN_STORE changes the layout
     * here, and only for a TESTING order.
     */
    public final static String CHECK_TYPE_COME_TO_SERVICE = "1";//到店复检
    public final static String CHECK_TYPE_IN_STORE = "2";//店内评估
    public final static String CHECK_TYPE_CALL_WAITER = "3";//上门服务

    /**
     * Style codes accepted by bottemBtnInit. Each one names the set of bottom buttons that stay
     * visible.
     */
    public final static int BTN_STYLE_CANCEL_AND_SERVICE = 1;
    public final static int BTN_STYLE_SERVICE_AND_NAVIGATION = 2;
    public final static int BTN_STYLE_SERVICE_ONLY = 3;
    public final static int BTN_STYLE_SERVICE_AND_REPORT = 4;
    public final static int BTN_STYLE_SERVICE_AND_REORDER = 5;
    /*订单详情数据*/
    protected UserOrder mUserOrder;
    /**
     * Starts as the argument value and is replaced by the loaded order's serorid in setData.
     * reOrder and requestGetApi(int) use whichever value is current.
     */
    private String mOrderNo;
    private String mOrderState;
    @InjectView(R.id.tv_user_order_detail_btn_cancel)
    protected TextView btnCancelOrder;
    @InjectView(R.id.tv_user_order_detail_btn_navigation)
    protected TextView btnOpenNavigation;
    @InjectView(R.id.tv_user_order_detail_btn_report)
    protected TextView btnOpenTestReport;
    @InjectView(R.id.call_service_phone_layout)
    protected RelativeLayout btnCallService;
    @InjectView(R.id.tv_user_order_detail_btn_re_order)
    protected TextView btnReOrder;
    @InjectView(R.id.tv_user_order_detail_btn_container)
    protected LinearLayout btnContainer;
    private PullToRefreshScrollView mPullToRefreshScrollView;
    /**
     * Assigned in onAttach. After each setData it receives the order number, so the hosting
     * activity must implement ISetOrderNoListener.
     */
    private ISetOrderNoListener mISetOrderNoListener;
    private String mEvaluateid;

    public static UserOrderDetailDataLoadFragment instance(String orderNo, String orderState) {
        Bundle args = new Bundle();
        args.putString(ORDER_NO, orderNo);
        args.putString(ORDER_STATE, orderState);
        UserOrderDetailDataLoadFragment ud = new UserOrderDetailDataLoadFragment();
        ud.setArguments(args);
        return ud;
    }

    @OnClick(R.id.tv_user_order_detail_btn_cancel)
    protected void cancelOrder() {
        // Uses the loaded order's serorid, not mOrderNo, as the order to cancel.
        UserOrderCancelOrderNormalDialog cancelOrderSureDialog = UserOrderCancelOrderNormalDialog.instance(mUserOrder.getSerorid());
        cancelOrderSureDialog.show(getFragmentManager(), "cancelDialog");
    }

    @OnClick(R.id.call_service_phone_layout)
    protected void callService() {
        XEDialogUtils.showDialogCallServiceNumber(getActivity());
    }

    @OnClick(R.id.tv_user_order_detail_btn_navigation)
    protected void openNavigation() {
        // Builds a navigation target from the order's contact address and coordinates. Both
        // coordinates go through Float.valueOf before being handed to the map fragment.
        StoreInfo storeInfo = new StoreInfo();
        storeInfo.setName(mUserOrder.getContactaddress());
        storeInfo.setLat(Float.valueOf(mUserOrder.getLatitude()));
        storeInfo.setLng(Float.valueOf(mUserOrder.getLongitude()));
        BDMapFragment.getInstance().startMapNav(storeInfo, getActivity());
    }

    @OnClick(R.id.tv_user_order_detail_btn_report)
    protected void openTestReport() {
        // A null report URL shows a toast instead of opening the web view. The "user_view_report"
        // entry is written only when a report actually opens.
        if (mUserOrder.getReporturl() != null) {
            FilePutUtils.writeFile("user_view_report");
            WebViewShowActivity.startUserCarActivity(getActivity(), mUserOrder.getReporturl(), getString(R.string.order_detail_tested_report));
        } else {
            ToastHelper.getInstance().showToast(getString(R.string.order_detail_msg_no_report));
        }
    }

    @OnClick(R.id.tv_user_order_detail_btn_re_order)
    protected void reOrder() {
        // Sends the current mOrderNo with this fragment as owner. activateSuccess then reloads
        // with the number it is given.
        APIHelper.getInstance().putNewAPI(new ActivateOrderApi(this, mOrderNo));
    }

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_data;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time with a clearer message if the activity lacks the listener, rather
        // than failing later inside setData.
        try {
            mISetOrderNoListener = (ISetOrderNoListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement on ISetOrderNoListener");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Must run before any request, because requestGetApi(int) sends these fields.
        mOrderNo = getArguments().getString(ORDER_NO);
        mOrderState = getArguments().getString(ORDER_STATE);
        // Turns on event delivery so that onEvent can receive RefreshEvent posts.
        openEventBus();
        // Must precede any setData, because bottemBtnInit dereferences the injected buttons.
        ButterKnife.inject(this, contentView);
        mPullToRefreshScrollView = (PullToRefreshScrollView) contentView.findViewById(R.id.pull_refresh_container);
        // Only a pull from the top triggers a refresh.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-to-refresh requests with type 1. The first load, just below, and the
                // no-network retry use type 2.
                requestGetApi(1);
            }
        });
        requestGetApi(2);
    }

    protected void pullDone() {
        // Skips the call if init has not yet assigned the refresh view.
        if (mPullToRefreshScrollView != null) {
            mPullToRefreshScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void onNoNetworkClick(View v) {
        super.onNoNetworkClick(v);
        // Sets the fragment status to 1 and then repeats the initial type-2 load.
        setFragmentStatus(1);
        requestGetApi(2);
    }

    public void requestGetApi(int type) {
        APIHelper.getInstance().putNewAPI(new UserOrderDetailApi(this, mOrderNo, mOrderState, type));
    }

    /**
     * Takes an explicit order number and state instead of the fields. activateSuccess uses it with
     * the values it receives.
     */
    public void requestGetApi(String orderNo, String orderState, int type) {
        APIHelper.getInstance().putNewAPI(new UserOrderDetailApi(this, orderNo, orderState, type));
    }

    private void bottemBtnInit(int type) {
        // Every button is first made visible with the container hidden, so each style only needs
        // to hide what it excludes. For example, style 4 hides navigation, cancel and reorder,
        // which leaves report and call service inside a visible container.
        btnContainer.setVisibility(View.GONE);
        btnOpenNavigation.setVisibility(View.VISIBLE);
        btnOpenTestReport.setVisibility(View.VISIBLE);
        btnCallService.setVisibility(View.VISIBLE);
        btnCancelOrder.setVisibility(View.VISIBLE);
        btnReOrder.setVisibility(View.VISIBLE);
        switch (type) {
            case BTN_STYLE_CANCEL_AND_SERVICE:
                btnOpenNavigation.setVisibility(View.GONE);
                btnOpenTestReport.setVisibility(View.GONE);
                btnReOrder.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                break;
            case BTN_STYLE_SERVICE_AND_NAVIGATION:
                btnCancelOrder.setVisibility(View.GONE);
                btnOpenTestReport.setVisibility(View.GONE);
                btnReOrder.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                break;
            // This style leaves btnContainer GONE, and none of the cases ever hides
            // btnCallService.
            case BTN_STYLE_SERVICE_ONLY:
                btnOpenNavigation.setVisibility(View.GONE);
                btnOpenTestReport.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                btnReOrder.setVisibility(View.GONE);
                break;
            case BTN_STYLE_SERVICE_AND_REPORT:
                btnOpenNavigation.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                btnReOrder.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                break;
            case BTN_STYLE_SERVICE_AND_REORDER:
                btnOpenNavigation.setVisibility(View.GONE);
                btnCancelOrder.setVisibility(View.GONE);
                btnOpenTestReport.setVisibility(View.GONE);
                btnContainer.setVisibility(View.VISIBLE);
                break;
            // An unknown style leaves the container hidden while all of its children are visible.
            default:
                break;
        }
    }

    public void setData(UserOrder order) {
        this.mUserOrder = order;
        // Both fields now follow the loaded order, so later refreshes and reactivation use the
        // server's order number.
        mOrderNo = mUserOrder.getSerorid();
        mOrderState = mUserOrder.getOrderstatus();
        // The status is matched by its display name. If there is no match the result is null: no
        // child fragment is shown and the buttons keep their previous state, but pullDone and the
        // listener still run.
        OrderState orderState = OrderState.getOrderSatae(order.getStatusname());
        if (orderState != null) {
            switch (orderState) {
                case BOOKED://已预约
                    // replace drops the previous status fragment in the container.
                    // commitAllowingStateLoss lets the swap run even after the host has saved its
                    // state, instead of throwing.
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailBookedFragment.instance(order)).commitAllowingStateLoss();
                    bottemBtnInit(BTN_STYLE_CANCEL_AND_SERVICE);
                    break;
                case TESTING://服务中
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailTestingFragment.instance(order)).commitAllowingStateLoss();
                    // The null check comes before equals. An in-store check type ("2") shows
                    // navigation, and any other value or null shows call service only.
                    if (mUserOrder.getChecktype() != null && mUserOrder.getChecktype().equals(CHECK_TYPE_IN_STORE)) {
                        bottemBtnInit(BTN_STYLE_SERVICE_AND_NAVIGATION);
                    } else {
                        bottemBtnInit(BTN_STYLE_SERVICE_ONLY);
                    }
                    break;
                case TESTED://评估完成
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailTestedFragment.instance(order)).commitAllowingStateLoss();
                    bottemBtnInit(BTN_STYLE_SERVICE_ONLY);
                    break;
                case BIDDING://竟价中
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailBiddingFragment.instance(order)).commitAllowingStateLoss();
                    bottemBtnInit(BTN_STYLE_SERVICE_AND_REPORT);
                    break;
                case BIDDED://已出价
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailBiddedFragment.instance(order)).commitAllowingStateLoss();
                    bottemBtnInit(BTN_STYLE_SERVICE_AND_REPORT);
                    break;
                case TRANSFERRING://交易中
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailTransferringFragment.instance(order)).commitAllowingStateLoss();
                    bottemBtnInit(BTN_STYLE_SERVICE_AND_REPORT);
                    break;
                case SUCCEED://交易成功
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailSucceedFragment.instance(order)).commitAllowingStateLoss();
                    bottemBtnInit(BTN_STYLE_SERVICE_AND_REPORT);
                    break;
                case CLOSED://已关闭
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_state, UserOrderDetailClosedFragment.instance(order)).commitAllowingStateLoss();
                    // A closed order offers reorder only when getCanrebook is true; otherwise it
                    // shows call service only.
                    if (order.getCanrebook()) {
                        bottemBtnInit(BTN_STYLE_SERVICE_AND_REORDER);
                    } else {
                        bottemBtnInit(BTN_STYLE_SERVICE_ONLY);
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs on every path, including an unrecognised status.
        pullDone();
        mISetOrderNoListener.setOrderNo(mOrderNo);
    }

    public void activateSuccess(String orderNo, String orderState) {
        pullDone();
        // Shows a status-2 dialog with the reorder success text. It then reloads with type 1,
        // using the order number and state passed in.
        LoadingDialogs loadingDialogs = new LoadingDialogs(getActivity());
        loadingDialogs.setDialogStatus(2, getString(R.string.order_detail_msg_reorder_success));
        loadingDialogs.show();
        loadingDialogs.dialogDismiss();
        requestGetApi(orderNo, orderState, 1);
    }

    /**
     * Ends any pending refresh and shows the message in a status-3 dialog.
     */
    public void setError(String msg) {
        pullDone();
        LoadingDialogs loadingDialogs = new LoadingDialogs(getActivity());
        loadingDialogs.setDialogStatus(3, msg);
        loadingDialogs.show();
        loadingDialogs.dialogDismiss();
    }

    public void onEvent(RefreshEvent event) {
        // Mutates the loaded order in place: it copies the cancel text and the rebook flag from
        // the event and forces the CLOSED status name. setData therefore takes the CLOSED branch,
        // where the copied bookSign decides between the reorder and service-only buttons.
        UserOrderCancelOrderData orderData = event.getData();
        UserOrder userOrder = mUserOrder;
        userOrder.setMarkedwords(orderData.getOrderStateDesc());
        userOrder.setGuidemessagedesc(orderData.getOrderCancelDesc());
        userOrder.setCanrebook(orderData.isBookSign());
        userOrder.setStatusname(OrderState.CLOSED.getName());
        setData(userOrder);
    }

    /**
     * Implemented by the hosting activity, which onAttach enforces.
     */
    public interface ISetOrderNoListener {
        void setOrderNo(String orderNO);
    }
}
