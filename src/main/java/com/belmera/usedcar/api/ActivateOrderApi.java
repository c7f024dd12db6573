/*
 * Reactivates a closed order by its number, adding the user's phone and token only when someone is
 * logged in. onSuccess and onError each receive a Fragment and route by its runtime type.
 * onSuccess turns a non-zero result code or missing data into onError, and otherwise passes the
 * order data to whichever known fragment type asked. onError shows the message on the order detail
 * page when that page is the caller and still attached, and as a toast otherwise.
 */
package com.belmera.usedcar.api;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.ActivateOrderData;
import com.belmera.usedcar.bean.ActivateOrderResponse;
import com.belmera.usedcar.bean.AssReport;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.common.APIParams;
import com.belmera.usedcar.common.APIS;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.fragment.lovecars.AddLoveCarFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeCarStoreFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeCustomerFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeHomeFragment;
import com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailDataLoadFragment;
import com.belmera.usedcar.utils.ToastUtils;

/**
 * 激活已关闭的订单（再次卖车）
 */
public class ActivateOrderApi extends AbsAPIRequestNew<Fragment, ActivateOrderResponse> {
    /**
     * 提示用的页面，CommonSubmitFragment常常不在页面上
     */
    private Activity mActivity;

    public ActivateOrderApi(Fragment reference, String orderNo) {
        super(reference);
        putParams(APIParams.API_ORDER_NO, orderNo);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    public ActivateOrderApi(Fragment reference, Activity activity, String orderNo) {
        this(reference, orderNo);
        // Only onError reads this activity, as the context for its toast.
        mActivity = activity;
    }

    @Override
    public Class<ActivateOrderResponse> getClazz() {
        return ActivateOrderResponse.class;
    }

    @Override
    public String getApi() {
        return APIS.SERVER_S_ACTIVATE_ORDER;
    }

    @Override
    public void onSuccess(Fragment fragment, ActivateOrderResponse response) {
        // A null fragment or reply ends here silently: nothing is shown and nothing is logged.
        if (fragment == null || response == null) {
            return;
        }
        ActivateOrderData data = response.getData();
        // Code 0 without data is still handled as a failure and shows the server's message.
        if (response.getResCode() != 0 || data == null) {
            onError(fragment, response.getResCode(), response.getMsg());
            return;
        }
        // This branch comes before the activity check, so a CommonSubmitFragment receives the
        // result even without an activity. The data is wrapped in a Report flagged as an activated
        // order, inside an AssReport, and passed together with the order state.
        if (fragment instanceof CommonSubmitFragment) {
            Report report = new Report();
            report.setActivateOrder(true);
            report.setActivateOrderData(data);
            report.setOrderNo(data.getOrderNo());
            AssReport assReport = new AssReport();
            assReport.setData(report);
            ((CommonSubmitFragment) fragment).onReponse(assReport, data.getOrderState());
        } else if (fragment.getActivity() == null) {
            L.i("激活订单成功，页面已关闭---->" + data.getOrderNo());
        } else if (fragment instanceof AddLoveCarFragment) {
            ((AddLoveCarFragment) fragment).setOrderDetailData(data);
        } else if (fragment instanceof SubscribeCarStoreFragment) {
            ((SubscribeCarStoreFragment) fragment).setCarStoreSellCarData(data);
        } else if (fragment instanceof SubscribeHomeFragment) {
            ((SubscribeHomeFragment) fragment).setCarStoreSellCarData(data);
        } else if (fragment instanceof SubscribeCustomerFragment) {
            ((SubscribeCustomerFragment) fragment).setCarStoreSellCarData(data);
        } else if (fragment instanceof UserOrderDetailDataLoadFragment) {
            ((UserOrderDetailDataLoadFragment) fragment).activateSuccess(data.getOrderNo(), String.valueOf(data.getOrderState()));
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        L.i("激活订单失败---->" + errorCode + msg);
        if (fragment instanceof UserOrderDetailDataLoadFragment && fragment.getActivity() != null) {
            ((UserOrderDetailDataLoadFragment) fragment).setError(msg);
            return;
        }
        // Without a passed activity the application context is used, so the toast can still be
        // shown after the caller's screen is gone.
        Context context = mActivity != null ? mActivity : VelvimexApplication.getAppContext();
        ToastUtils.showToast(context, msg);
    }
}
