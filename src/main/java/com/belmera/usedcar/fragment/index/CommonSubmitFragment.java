/*
 * Drives a sell-car submit button whose text and click action follow a numeric order state.
 * Callers pass a submit view, a state string, an optional Report and a CommonSubmitSource through
 * the setView and setViewCustomer overloads; each one records the source, may swap the submit
 * TextView, and hands the views plus a new CarSellOnClickListener to CarHelper. A click goes to
 * dispatch: state 0 runs the login check and opens the login, add-car or booking screen, states
 * 1–7 open the order detail, and 8 queues an activation request. onReponse takes a result state,
 * rebuilds the button for it and, for state 1, shows a success dialog whose confirm finishes
 * activities or switches tabs by source. The host activity is either getActivity() or the
 * mContextActivity given to the constructor, with the preferred one varying by method.
 */
package com.belmera.usedcar.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.ActivateOrderApi;
import com.belmera.usedcar.api.SellCarApi;
import com.belmera.usedcar.bean.AssReport;
import com.belmera.usedcar.bean.CarOrderEvent;
import com.belmera.usedcar.bean.CarSaveObj;
import com.belmera.usedcar.bean.CarSellObj;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.bean.ReportFinishEvent;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.ui.common.LoadingDialog;
import com.belmera.usedcar.ui.common.StoreCityWindow;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.ui.report.AssessmentActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeInformationActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.CarHelper;
import com.belmera.usedcar.utils.ReplacePhoneUtil;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

public class CommonSubmitFragment extends AbsBaseFragment {

    /**
     * Filled by the generated injector in init; setViewStyle may later point submit at a TextView
     * passed in by a caller, and onReponse draws into whichever view submit holds.
     */
    @InjectView(R.id.phone_status_text)
    TextView submit;
    @InjectView(R.id.common_submit_layout)
    LinearLayout sumitLayout;

    /**
     * These int codes back the CommonSubmitSource constants; source.source is what gets passed to
     * the login screen.
     */
    public final static int DEFAULT = 0;
    //首页
    public final static int INDEX = 1;
    //关注车辆
    public final static int LOVE_CAR = 2;
    //预约车辆
    public final static int ORDER_CAR = 3;
    //评估车价
    public final static int ASSESS_CAR_PRICE = 4;
    //报告
    public final static int REPORT_CAR = 9;
    public final static String SELL_CAR_INFO = "确认提交卖车意愿";
    public final static String SELL_CAR_DESC = "小易为您提供专属卖车服务";
    public final static String SELL_CAR_NOCITY_INFO = "小易还未到达您的城市";
    public final static String SELL_CAR_NOCITY_DESC = "请选择附近的城市";

    /**
     * showOrderSucess joins the first and third strings with a newline for the dialog message and
     * puts the phone label before the masked user name.
     */
    public final static String SELL_CAR_ORDER_SUCCESS = "小易已收到您的卖车信息!";
    public final static String SELL_CAR_ORDER_SUCCESS_PHONE = "您的手机号";
    public final static String SELL_CAR_ORDER_SUCCESS_desc = "您可在我的订单中查看";
    public CommonSubmitEvent getCommonSubmitEvent() {
        return commonSubmitEvent;
    }

    public void setCommonSubmitEvent(CommonSubmitEvent commonSubmitEvent) {
        this.commonSubmitEvent = commonSubmitEvent;
    }

    /**
     * When set and dataChanged is true, each click replaces carSellObj with getChangeData() before
     * dispatching.
     */
    private CommonSubmitEvent commonSubmitEvent;

    public interface CommonSubmitEvent {
        CarSellObj getChangeData();
        Class getDirectActivity();
    }

    /**
     * The stored activity is a host for dialogs and screens; validateLogin, requestActivateApi and
     * showWindow prefer it over getActivity().
     */
    public CommonSubmitFragment(Activity context) {
        this.mContextActivity = context;
    }

    public Activity getmContextActivity() {
        return mContextActivity;
    }

    public void setmContextActivity(Activity mContextActivity) {
        this.mContextActivity = mContextActivity;
    }

    private Activity mContextActivity;
    /**
     * Turned into the string "0" by reset and the default setView overloads, and dispatch routes
     * state 0 to the login check.
     */
    private static final int DEFAULT_STATE = 0;

    /**
     * Leaves mContextActivity null, so every host lookup falls back to getActivity().
     */
    public CommonSubmitFragment() {

    }

    /**
     * false means requestSellCarApi fills carSellObj from the report; true means the data comes
     * from commonSubmitEvent on click and the report fields are not copied.
     */
    private boolean dataChanged = false;

    private CarSaveObj carSaveObj = new CarSaveObj();
    /**
     * Starts empty and is the object sent by SellCarApi.
     */
    private CarSellObj carSellObj = new CarSellObj();

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    public CarSellObj getCarSellObj() {
        return carSellObj;
    }

    public void setCarSellObj(CarSellObj carSellObj) {
        this.carSellObj = carSellObj;
    }

    public CommonSubmitSource getSource() {
        return source;
    }

    /**
     * init calls setView(null), which sets Default, so overloads given a null source keep the last
     * value rather than clearing it.
     */
    private CommonSubmitSource source;
    private LoadingDialog loadingDialog;

    /**
     * Ignores the type; behaviour here comes from the state and source passed to setView.
     */
    @Override
    public void setFragmentType(int fragmentType) {

    }


    @Override
    protected int getContentLayout() {
        return R.layout.common_submit;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Must run first, because the setView(null) call on the next line reads submit and
        // sumitLayout.
        ButterKnife.inject(this, contentView);
        setView(null);
            // Created once with the application context and reused; closeLoading dismisses it.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(VelvimexApplication.getAppContext());
            }
        setFragmentStatus(3);
    }

    /**
     * Returns the button to state "0" with no report, keeping the current source and submit view.
     */
    public void reset() {
        CarHelper.getInstance().setCarView(submit, sumitLayout, String.valueOf(DEFAULT_STATE), new CarSellOnClickListener(String.valueOf(DEFAULT_STATE), null));
    }

    /**
     * 更新卖车参数
     *
     * @param report
     */
    public void requestSellCarApi(Report report) {
        // Copies car name, user name, current city code and user car id from
        // report.getBasicInfo(), which must be non-null when a report is given.
        if (!isDataChanged() && report != null) {
            carSellObj.setCarName(report.getBasicInfo().getCarName());
            carSellObj.setUserName(report.getBasicInfo().getUserName());
            carSellObj.setCityCode(VelvimexApplication.cityCode);
            carSellObj.setEvaluateId(report.getBasicInfo().getUserCarId());
        }
        // With a report the SellCarApi request is queued with this fragment and carSellObj;
        // without one the add-car screen opens with the Index code 1.
        if (report != null && carSellObj != null) {
            APIHelper.getInstance().putNewAPI(new SellCarApi(
                    CommonSubmitFragment.this, carSellObj));
        } else {
            AddLoveCarsActivity.startAddLoveCarsActivity(getActivity(), CommonSubmitSource.Index.getValue());
        }
    }

    /**
     * A null submitView falls back to the current submit; the listener gets no report.
     */
    public void setView(View submitView, String state, CommonSubmitSource commonSubmitSource) {
        if (commonSubmitSource != null) {
            this.source = commonSubmitSource;
        }
        // Runs before the fallback so a TextView passed in is already stored as submit.
        setViewStyle(submitView);
        CarHelper.getInstance().setCarView(submitView == null ? submit : submitView, sumitLayout, state, new CarSellOnClickListener(state, null));
    }


    /**
     * 转变提交UI
     *
     * @param submitView
     * @param state
     * @param commonSubmitSource
     */

    public void setViewCustomer(final View submitView, String state, final CommonSubmitSource commonSubmitSource, View view) {
        // Unlike setView, submitView goes to CarHelper as given with no fallback to submit;
        // popTitle is stored so onReponse can pass it back in.
        setViewStyle(submitView);
        this.popTitle = view;
        if (commonSubmitSource != null) {
            this.source = commonSubmitSource;
        }
        CarHelper.getInstance().setCarView(submitView, sumitLayout, state, new CarSellOnClickListener(state, null));
    }

    /**
     * Same as the overload above but binds the report to the listener, so dispatch can read its
     * order number.
     */
    public void setViewCustomer(final View submitView, String state, Report report, final CommonSubmitSource commonSubmitSource, View view) {
        setViewStyle(submitView);
        this.popTitle = view;
        if (commonSubmitSource != null) {
            this.source = commonSubmitSource;
        }
        CarHelper.getInstance().setCarView(submitView, sumitLayout, state, new CarSellOnClickListener(state, report));
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so repeated calls are
     * harmless.
     */
    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void setViewStyle(View v) {
        L.i("application = setViewStyle " + VelvimexApplication.cityCode);
        // Only a TextView replaces submit; any other view is still used by the caller for
        // CarHelper, but submit stays as it was.
        if (v != null && v instanceof TextView) {
            submit = (TextView) v;
        }
    }


    /**
     * 转变提交UI
     *
     * @param submitView
     * @param state
     * @param commonSubmitSource
     */
    public void setView(final View submitView, String state, Report report, final CommonSubmitSource commonSubmitSource, View view) {
        // The overload onReponse uses; a null source keeps the previous one.
        if (commonSubmitSource != null) {
            source = commonSubmitSource;
        }
        // Overwritten even when view is null.
        this.popTitle = view;
        setViewStyle(submitView);
        CarHelper.getInstance().setCarView(submitView == null ? submit : submitView, sumitLayout, state, new CarSellOnClickListener(state, report));
    }

    /**
     * 转变提交UI
     *
     * @param submitView
     * @param commonSubmitSource
     */
    public void setView(final View submitView, final CommonSubmitSource commonSubmitSource) {
        // Always binds state "0" and no report, so a click leads to the login check.
        if (commonSubmitSource != null) {
            this.source = commonSubmitSource;
        }
        setViewStyle(submitView);
        CarHelper.getInstance().setCarView(submitView == null ? submit : submitView, sumitLayout, String.valueOf(DEFAULT_STATE), new CarSellOnClickListener(String.valueOf(DEFAULT_STATE), null));
    }

    /**
     * 转变提交UI
     *
     * @param submitView
     */
    public void setView(final View submitView) {
        // Unlike the other overloads, this always resets source to Default.
        source = CommonSubmitSource.Default;
        setViewStyle(submitView);
        CarHelper.getInstance().setCarView(submitView == null ? submit : submitView, sumitLayout, String.valueOf(DEFAULT_STATE), new CarSellOnClickListener(String.valueOf(DEFAULT_STATE), null));
    }

    /**
     * Pairs each int code with a text label. get is an instance method, so it needs an existing
     * constant to call it on; for example get(9) returns REPORT_Car and get(5) falls to the
     * default branch and returns Default.
     */
    public enum CommonSubmitSource {
        Default(DEFAULT, "DEFAULT"), Index(INDEX, "INDEX"), Love_Car(LOVE_CAR, "LOVE_CAR"), Order_Car(ORDER_CAR, "ORDER_CAR"), Assess_Car_Price(ASSESS_CAR_PRICE, "ASSESS_CAR_PRICE"),
        REPORT_Car(REPORT_CAR, "REPORT_CAR");

        private int source;
        private String desc;

        CommonSubmitSource(int source, String desc) {
            this.source = source;
            this.desc = desc;
        }

        public int getValue() {
            return source;
        }

        public CommonSubmitSource get(int value) {
            CommonSubmitSource source;
            switch (value) {
                case DEFAULT:
                    source = CommonSubmitSource.Default;
                    break;
                case INDEX:
                    source = Index;
                    break;
                case LOVE_CAR:
                    source = Love_Car;
                    break;
                case ORDER_CAR:
                    source = Order_Car;
                    break;
                case ASSESS_CAR_PRICE:
                    source = Assess_Car_Price;
                    break;
                case REPORT_CAR:
                    source = REPORT_Car;
                    break;
                default:
                    source = Default;
                    break;
            }
            return source;
        }
    }

    private void getParams() {
        if (getParentFragment() instanceof UserCarFragment) {
        } else if (getActivity() instanceof AssessmentActivity) {
        }
    }

    /**
     * Captures the state and report at binding time, so each setView call makes a new listener for
     * the state then shown.
     */
    class CarSellOnClickListener implements View.OnClickListener {
        private String state;
        private Report report;

        CarSellOnClickListener(String state, Report report) {
            this.state = state;
            this.report = report;
        }

        @Override
        public void onClick(View v) {
            // The click statistic is recorded before any data refresh or dispatch.
            StatisticsUtil.onClick(getContext(), "ONCLICK_AKEY_SELL_CAR");
            // Pulls edited sell data only when a supplier exists and the data was flagged as
            // changed; otherwise the current carSellObj is kept.
            if (commonSubmitEvent != null && isDataChanged()) {
                carSellObj = commonSubmitEvent.getChangeData();
            }
            L.i("application = " + VelvimexApplication.cityCode);
            // The state string must be a decimal integer, or Integer.valueOf throws
            // NumberFormatException.
            dispatch(Integer.valueOf(state), report);
        }
    }

    /**
     * 进行一些预判断，如是否登陆预判断等等
     */
    private void validate(Report report) {
        // Only the login check runs here at present.
        validateLogin(report);
    }

    /**
     * 进行登陆预判断
     */
    private void validateLogin(Report report) {
        // Logged out opens login with the source code and whether the report has basic info.
        // Logged in with no report opens add-car with the Index code. Logged in with a report
        // opens booking with the user car id, latitude and longitude as strings, city, city code
        // and source.
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        if (!isLogin) {
            UserLoginActivity.startLoginActivity(mContextActivity == null ? getActivity() : mContextActivity, source.source, report != null && report.getBasicInfo() != null);
        } else {
            if (report == null) {
                AddLoveCarsActivity.startAddLoveCarsActivity(getActivity(), CommonSubmitSource.Index.getValue());
            } else {
                SubscribeInformationActivity.startBespeakInformationActivity(mContextActivity == null ? getActivity() : mContextActivity, report.getBasicInfo().getUserCarId(), String.valueOf(VelvimexApplication.mLatitude), String.valueOf(VelvimexApplication.mLongitude)
                        , VelvimexApplication.city, VelvimexApplication.cityCode, source);
            }
        }
    }

    private StoreCityWindow window;

    /**
     * Toggles the city popup: a second call while it shows dismisses it. The window is built once
     * with the city at that moment, and a non-null mContextActivity must be a FragmentActivity for
     * the cast.
     */
    public void showWindow(View parent) {
        if (window == null) {
            window = new StoreCityWindow(getmContextActivity() == null ? getActivity() : (FragmentActivity) getmContextActivity(), VelvimexApplication.city);
        }
        if (window.isShowing()) {
            window.dismiss();
        } else {
            window.showPopupWindow(parent);
        }
    }

    /**
     * Only logs a nonzero result code; processing in onReponse goes on regardless.
     */
    public void onError(AssReport respomse) {
        if (respomse.getResCode() != 0) {
            L.e(respomse.getResCode() + " --- error");
        }
    }

    /**
     * Each state from 0 to 8 rebuilds the button from response.getData() with the current source
     * and popTitle; other states leave it as it is. For example state 1 first shows the success
     * dialog, then binds "1", so the next click opens the order detail with status "1".
     */
    public void onReponse(AssReport response, int state) {
        onError(response);
        switch (state) {
            case 0:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 1:
                showOrderSucess(response.getData());
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 2:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 3:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 4:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 5:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 6:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 7:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            case 8:
                setView(submit, String.valueOf(state), response.getData(), source, popTitle);
                break;
            default:
                break;
        }
    }

    private View popTitle;

    /**
     * Posts a ReportFinishEvent carrying true on the default EventBus.
     */
    private void postReportFinshEvent() {
        ReportFinishEvent reportFinishEvent = new ReportFinishEvent();
        reportFinishEvent.setData(true);
        L.d("postReportFinshEvent data =  " + true);
        EventBus.getDefault().post(reportFinishEvent);
    }

    /**
     * Index and Love_Car only switch to the "user_intent" tab. REPORT_Car finishes the host, and
     * also its parent when attached, with no tab switch. Every other source finishes the host and
     * then switches tab.
     */
    private void setTab() {
            if (getSource() == CommonSubmitSource.Index || getSource() == CommonSubmitSource.Love_Car ) {
                IndexActivity.changeTab("user_intent", getActivity() == null ? mContextActivity : getActivity());
            } else if (getSource() == CommonSubmitSource.REPORT_Car ) {
                if (getActivity() == null) {
                    if (mContextActivity != null) {
                        mContextActivity.finish();
                        // The event is posted only on the path where the fragment has no attached
                        // activity and mContextActivity is finished.
                        postReportFinshEvent();
                    }
                } else {
                    getActivity().finish();
                    // getParent() is non-null only for an embedded activity, whose container is
                    // then finished as well.
                    if(getActivity().getParent()!=null){
                        getActivity().getParent().finish();
                    }
                }
            } else {
                if (getActivity() == null) {
                    if (mContextActivity != null) {
                        mContextActivity.finish();
                    }
                } else {
                    getActivity().finish();
                }
                IndexActivity.changeTab("user_intent", getActivity() == null ? mContextActivity : getActivity());
            }

        }

    /**
     * Nothing is shown without a host. isActivateOrder picks a detailed dialog built from the
     * activation order data; otherwise a generic dialog is shown whose confirm button dismisses it
     * and calls setTab, and whose cancel only dismisses it.
     */
    private void showOrderSucess(final Report report) {
        UserLoginInfoBean userInfo = GlobalConfigHelper.getInstance().getUserInfo();
        if (getActivity() != null || mContextActivity != null) {
            if (report.isActivateOrder()) {
                XEDialogHelper.showSuccess(getActivity() == null ? mContextActivity : getActivity(),
                        String.valueOf(report.getActivateOrderData().getBookType()), report.getActivateOrderData().getStoreName(),
                        report.getActivateOrderData().getBookTime(), report.getActivateOrderData().getCarName(),
                        report.getActivateOrderData().getBookCity(), report.getActivateOrderData().getMile(),
                        report.getActivateOrderData().getOnTime(), report.getActivateOrderData().getOrderNo(), String.valueOf(report.getActivateOrderData().getOrderState()), report.getActivateOrderData().getServiceAddress());
            } else {
                // The phone part is the masked user name, or empty when there is no logged-in user
                // info.
                XEDialogUtils.showDialog((getActivity() == null ? mContextActivity : getActivity()), SELL_CAR_ORDER_SUCCESS +
                        "\n" + SELL_CAR_ORDER_SUCCESS_desc, SELL_CAR_ORDER_SUCCESS_PHONE + (userInfo == null ? "" : ReplacePhoneUtil.getReplacePhone(userInfo.getUserName())), "查看订单", "取消",
                        new XEOnDialogClickListener() {
                            @Override
                            public void onConfirmOk(XEDialog dailog) {
                                dailog.dismiss();
                                setTab();
                            }

                            @Override
                            public void onConfirmCancel(XEDialog dailog) {
                                dailog.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Wraps the report and state in a CarOrderEvent and posts it on the default EventBus.
     */
    private void postCarOrderEvent(Report report, String state) {
        CarOrderEvent carOrderEvent = new CarOrderEvent();
        carOrderEvent.setData(report);
        carOrderEvent.setState(state);
        L.d("postCarOrderEvent data =  " + report);
        EventBus.getDefault().post(carOrderEvent);
    }

    /**
     * Opens the order detail screen, using getActivity() first and mContextActivity as the
     * fallback host.
     */
    private void showOrder(String orderNo, String status) {
        UserOrderDetailActivity.instance(getActivity() == null ? mContextActivity : getActivity(), orderNo, status);
    }

    /**
     * 状态分发
     */
    public void dispatch(int state, Report report) {
        // Here report must be non-null for states 1–8, since they read its order number. For
        // example state 3 calls showOrder(orderNo, "3") and state 8 queues activation; unknown
        // states do nothing.
        switch (state) {
            case 0:
                //检验用户是否登陆
                L.i("application = dispatch "+VelvimexApplication.cityCode);
                isUserLogin(report);
                break;
            case 1:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 2:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 3:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 4:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 5:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 6:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 7:
                showOrder(report.getOrderNo(), String.valueOf(state));
                break;
            case 8:
                requestActivateApi(report.getOrderNo());
                break;
            default:
                break;
        }

    }

    /**
     * Queues an activation request with this fragment, the host activity and the order number.
     */
    private void requestActivateApi(String orderNo) {
        APIHelper.getInstance().putNewAPI(new ActivateOrderApi(this, mContextActivity == null ? getActivity() : mContextActivity, orderNo));
    }

    public CarSaveObj getCarSaveObj() {
        return carSaveObj;
    }

    public void setCarSaveObj(CarSaveObj carSaveObj) {
        this.carSaveObj = carSaveObj;
    }

    /**
     * A logged-out user goes straight to login; a logged-in one goes through validate, which
     * checks login again before routing to add-car or booking.
     */
    private void isUserLogin(Report report) {
        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
        if (!isLogin) {
            UserLoginActivity.startLoginActivity(getmContextActivity() == null ? getActivity() : getmContextActivity(), source.source, report != null && report.getBasicInfo() != null);
        } else {
            validate(report);
        }
    }
}
