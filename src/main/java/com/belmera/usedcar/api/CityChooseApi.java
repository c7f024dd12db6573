/*
 * Loads the full city list for a CityChooseFragment, handing the response data to the fragment and
 * setting status 3 only when both the response and its data are non-null. On failure the error is
 * logged, and the fragment's generic error handler and its no-network handler are both called, in
 * that order, with the same code and message.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.CityChooseResponse;
import com.belmera.usedcar.fragment.city.CityChooseFragment;

/**
 * 功能:城市列表
 */
public class CityChooseApi extends AbsAPIRequestNew<CityChooseFragment, CityChooseResponse> {

    public CityChooseApi(CityChooseFragment reference, int type) {
        super(reference, type);
    }

    public CityChooseApi(CityChooseFragment reference) {
        super(reference);
    }

    @Override
    public Class<CityChooseResponse> getClazz() {
        return CityChooseResponse.class;
    }

    @Override
    public String getApi() {
        return "api/s/getAllCity";
    }

    @Override
    public void onSuccess(CityChooseFragment fragment, CityChooseResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                // The list is set before the status switches, and a response without data leaves
                // the status untouched.
                fragment.setCityChoosedData(response.getData());
                fragment.setFragmentStatus(3);
            }
        }
    }

    @Override
    public void onError(CityChooseFragment fragment, int errCode, String msg) {
        L.i("CityChooseApi==获取失败---->" + errCode + "==msg==" +  msg);
        if (fragment != null) {
            fragment.defaultErrorHandle(errCode, msg);
            fragment.defaultNoNetworkHandle(errCode, msg);
        }
    }
}
