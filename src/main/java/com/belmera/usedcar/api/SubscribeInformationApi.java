/*
 * Loads the booking details for one of the user's cars near a position and hands the store data to
 * SubscribeInformationFragment. The constructor reads the user name and token from the global user
 * info without the login check that the sell-car requests use. Both callbacks cast the fragment to
 * SubscribeInformationFragment. On success it receives the data; on any error it gets its
 * noNetError call.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.SubscribeInformationData;
import com.belmera.usedcar.fragment.subscribe.SubscribeInformationFragment;

/**
 * 车辆预约信息接口
 *
 * @className com.belmera.usedcar.api
 */
public class SubscribeInformationApi extends AbsAPIRequestNew<Fragment, SubscribeInformationData> {

    public SubscribeInformationApi(Fragment reference, String uesr_car_id, String lat, String lng, int requestParam) {
        super(reference, requestParam);
        L.i("trace:预约信心的api参数传递成功 uesr_car_id:" + uesr_car_id + "   lat:" + lat + "    " + "lng:" + lng);
        putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        putParams("user_car_id", uesr_car_id);
        putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        // This compares text, not numbers: if either string is exactly "0.0", both coordinates are
        // sent empty. For example, "0.0" with "31.2" sends two empty values, while "0" with "0" is
        // sent as given.
        if (!lat.equals("0.0") && !lng.equals("0.0")) {
            putParam("lat", lat);
            putParam("lng", lng);
        } else {
            putParam("lat", "");
            putParam("lng", "");
        }
    }

    @Override
    public Class<SubscribeInformationData> getClazz() {
        return SubscribeInformationData.class;
    }

    @Override
    public String getApi() {
        return "api/s/initBookInfo";
    }

    @Override
    public void onSuccess(Fragment fragment, SubscribeInformationData subscribeInformationData) {
        // Only a reply with data updates the fragment. The store name is logged as a trace.
        if (subscribeInformationData != null && subscribeInformationData.getData() != null) {
            L.i("trace:SubscribeInformationApi请求成功........" + subscribeInformationData.getData().getStoreName());
            ((SubscribeInformationFragment) fragment).setCarStoreData(subscribeInformationData.getData());
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        // Every error, whatever its code, goes to the fragment's noNetError handler.
        L.i("trace:SubscribeInformationApi请求失败........");
        ((SubscribeInformationFragment) fragment).noNetError();
    }
}
