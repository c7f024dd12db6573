/*
 * Asks the server to update the first-page info of one stored car, identified by user_car_id,
 * together with the device id and, when logged in, the user's phone name. On a non-null response
 * it notifies a CarStoreListFragment through onResonse, while other fragment types only get the
 * log lines. Errors are logged, and only code -1 reaches the fragment, through its no-network
 * handler.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.fragment.lovecars.CarStoreListFragment;

/**
 * 功能:更新车库首页车辆信息
 */
public class CarStoreHomeApi extends AbsAPIRequestNew<Fragment, SellOrder> {

    public CarStoreHomeApi(Fragment reference, int type, String userCarId) {
        super(reference, type);
        putParams("equipment_id", Eutils.getDeviceId());
        putParams("user_car_id", userCarId);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        }
    }

    @Override
    public Class<SellOrder> getClazz() {
        return SellOrder.class;
    }

    @Override
    public String getApi() {
        return "api/s/updateFristPageCarInfo";
    }

    @Override
    public void onSuccess(Fragment fragment, SellOrder sellOrder) {
        if (fragment != null && sellOrder != null) {
            L.i("post car event ---> begin ");
            // The instanceof check lets this request be tied to any Fragment; only the list
            // fragment is called back.
            if (fragment instanceof CarStoreListFragment) {
                L.i("post car event ---> end");
                ((CarStoreListFragment) fragment).onResonse();
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errCode, String msg) {
        if (fragment != null) {
            L.i("post car event ---> error " + errCode + "  " + msg);
            // Any other error code produces just the log line above, with no change to the screen.
            if (errCode == -1) {
                ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errCode, msg);
            }
        }
    }

}
