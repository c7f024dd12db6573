/*
 * Loads an order's trail from api/s/getOrderTrail for UserOrderTraceFragment. The constructor adds
 * order_no and, when a user is logged in, user_phone and token. onSuccess passes the data on only
 * when its trail list has at least one entry, and onError otherwise hands failures to the
 * fragment's default handlers.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.UserOrderTraceDataResponse;
import com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderTraceFragment;

/**
 * 用户订单详情追踪
 */
public class UserOrderTraceApi extends AbsAPIRequestNew<UserOrderTraceFragment, UserOrderTraceDataResponse> {


    public UserOrderTraceApi(UserOrderTraceFragment ref, String order_no) {
        super(ref);
        putParams("order_no", order_no);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    public UserOrderTraceApi(UserOrderTraceFragment ref) {
        super(ref);
    }

    @Override
    public Class<UserOrderTraceDataResponse> getClazz() {
        return UserOrderTraceDataResponse.class;
    }

    @Override
    public String getApi() {
        return "api/s/getOrderTrail";
    }

    @Override
    public void onSuccess(UserOrderTraceFragment ref, UserOrderTraceDataResponse userOrderTraceDataResponse) {
        if (ref == null || ref.getActivity() == null) {
            return;
        }
        // An empty trail list counts the same as a null response: the fragment gets status 2 and
        // no data. One entry is enough for status 3.
        if (userOrderTraceDataResponse != null && userOrderTraceDataResponse.getData() != null&&userOrderTraceDataResponse.getData().getOrderTrailList()!=null&&userOrderTraceDataResponse.getData().getOrderTrailList().size()>0) {
            L.i("userOrderDetailInfo==获取成功---->" + userOrderTraceDataResponse.getData().toString());
            L.i("userOrderDetailInfo!= null" + userOrderTraceDataResponse.getData().toString());
            ref.setUserOrderTraceData(userOrderTraceDataResponse.getData());
            ref.setFragmentStatus(3);
        } else {
            ref.setFragmentStatus(2);
        }
    }

    @Override
    public void onError(UserOrderTraceFragment ref, int errorCode, String error) {
        // Unlike UserOrderDetailApi there is no type switch; every failure with a live fragment
        // goes to the error handler, then to the no-network handler.
        if (ref == null) {
            return;
        }
        L.i("userOrderFragment==获取失败---->" + error.toString());
        ref.defaultErrorHandle(errorCode, error);
        ref.defaultNoNetworkHandle(errorCode, error);
    }
}
