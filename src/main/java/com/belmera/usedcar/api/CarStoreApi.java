/*
 * Requests the list of stored cars for this device, and for the user's phone name when someone is
 * logged in, and feeds the result to a CarStoreListFragment. The constructor fills the request
 * parameters, and getClazz and getApi supply the response type and endpoint path. onSuccess and
 * onError then act on the fragment handed back, and both cast it to the list fragment type, so the
 * reference must be one.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.CarStoreData;
import com.belmera.usedcar.fragment.lovecars.CarStoreListFragment;

/**
 * 功能:已(预)估价的车
 */
public class CarStoreApi extends AbsAPIRequestNew<Fragment, CarStoreData> {

    public CarStoreApi(Fragment reference, int paramType) {
        super(reference, paramType);
        putParams("equipment_id",Eutils.getDeviceId());
        // user_phone is added only when a login exists, so guests send just the device id.
        if (GlobalConfigHelper.getInstance().isLogin()){
        putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());}
    }

    public CarStoreApi(Fragment reference) {
        // This constructor adds no parameters, not even equipment_id.
        super(reference);
    }

    @Override
    public Class<CarStoreData> getClazz() {
        return CarStoreData.class;
    }

    @Override
    public String getApi() {
        return "api/s/getAllCarInfo";
    }

    @Override
    public void onSuccess(Fragment fragment, CarStoreData carEvaluateListData) {
        if (fragment != null) {
            // A body whose data is null sets status 2 instead of 3 and passes no list.
            if (carEvaluateListData.getData() != null) {
                ((CarStoreListFragment)fragment).setFragmentStatus(3);
                ((CarStoreListFragment)fragment).setCarStoreData(carEvaluateListData.getData());

                L.i("logo:请求车库列表api..........");
            }
            else {
                ((CarStoreListFragment)fragment).setFragmentStatus(2);
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errCode, String msg) {
        if (fragment != null) {
            // Error code 14 is treated like an empty result with status 2, -1 goes to the
            // no-network handler, and any other code goes to the generic error handler.
            if( errCode == 14){
                ((CarStoreListFragment)fragment).setFragmentStatus(2);
            }else if (errCode == -1) {
                ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errCode, msg);
            }else{
                ((AbsBaseFragment) fragment).defaultErrorHandle(errCode, msg);
            }
        }
    }
}
