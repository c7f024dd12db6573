/*
 * Fetches one order's detail from api/s/getOrderDetail and hands it to the fragment that started
 * the request. Each constructor fills the request parameters, adding the user's name and token
 * only when GlobalConfigHelper reports a login. The base AbsAPIRequestNew then calls onSuccess or
 * onError with the same fragment. onSuccess pushes the data into the matching fragment and sets
 * its status, while onError picks how to report the failure from mType.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.UserOrderDetailInfo;
import com.belmera.usedcar.fragment.usercenter.UserOrderDetailFragment;
import com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailDataLoadFragment;
import com.belmera.usedcar.utils.FilePutUtils;

/**
 * 订单详情
 */
public class UserOrderDetailApi extends AbsAPIRequestNew<AbsBaseFragment, UserOrderDetailInfo> {

    /**
     * Values for mType that steer onError; only the four-argument constructor sets them.
     */
    public static final int TYPE_TOAST = 1;
    public static final int TYPE_FRAGMENT = 2;
    /**
     * The other two constructors leave this at 0, which sends their failures to the default branch
     * of onError.
     */
    private int mType;

    public UserOrderDetailApi(AbsBaseFragment ref, String evaluateId, String orderNo) {
        super(ref);
        putParams("evaluate_id", evaluateId);
        putParams("order_no", orderNo);
        // Without a login the request carries only evaluate_id and order_no; when logged in,
        // user_phone is filled from the stored user name.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    public UserOrderDetailApi(AbsBaseFragment ref, String order_no , String order_state , int type) {
        super(ref);
        mType = type;
        putParams("order_no", order_no);
        putParams("order_state", order_state);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    public UserOrderDetailApi(AbsBaseFragment ref) {
        super(ref);
    }

    @Override
    public Class<UserOrderDetailInfo> getClazz() {
        return UserOrderDetailInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/getOrderDetail";
    }

    @Override
    public void onSuccess(AbsBaseFragment ref, UserOrderDetailInfo userOrderDetailInfo) {
        // Runs before the null check, so it happens even when the fragment is already gone.
        FilePutUtils.writeFile("user_order_interface");

        if (ref == null || ref.getActivity() == null) {
            return;
        }
        if (userOrderDetailInfo != null && userOrderDetailInfo.getData() != null) {
            L.i("userOrderDetailInfo==获取成功---->" + userOrderDetailInfo.getData().toString());
            L.i("userOrderDetailInfo!= null" + userOrderDetailInfo.getData().toString());
            // Any fragment that is not a UserOrderDetailFragment is cast to
            // UserOrderDetailDataLoadFragment, so only these two types can take a successful
            // result.
            if (ref instanceof UserOrderDetailFragment) {
                ((UserOrderDetailFragment) ref).setUserOrderData(userOrderDetailInfo.getData());
            } else {
                ((UserOrderDetailDataLoadFragment) ref).setData(userOrderDetailInfo.getData());
            }
            ref.setFragmentStatus(3);
        } else {
            // A null response or null data sets status 2 instead of 3, and nothing is passed to
            // the fragment.
            ref.setFragmentStatus(2);
        }
    }

    @Override
    public void onError(AbsBaseFragment ref, int errorCode, String error) {
        FilePutUtils.writeFile("error_order_interface");
        if (ref == null) {
            return;
        }
        L.i("userOrderFragment==获取失败---->" + error);
        switch (mType) {
            case TYPE_TOAST:
                // Code 10110 replaces the server text with a fixed prompt to log in again before
                // the text reaches setError.
                if (errorCode == 10110) {
                    error = "您的登录已失效，请重新登录";
                }
                ((UserOrderDetailDataLoadFragment) ref).setError(error);
                break;
            case TYPE_FRAGMENT:
                // TYPE_FRAGMENT and the default branch do the same thing: the general error
                // handler first, then the no-network handler.
                ref.defaultErrorHandle(errorCode, error);
                ref.defaultNoNetworkHandle(errorCode, error);
                break;
            default:
                ref.defaultErrorHandle(errorCode, error);
                ref.defaultNoNetworkHandle(errorCode, error);
                break;
        }
    }
}
