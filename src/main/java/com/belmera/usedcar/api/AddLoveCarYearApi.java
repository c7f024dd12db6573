/*
 * Asks the server for the listed and delisted years of one car model by car id, and passes the
 * result to the add-car page or the acquisition report page that asked. Errors are only logged, so
 * the caller keeps whatever year range it already had.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.CarListedInfo;
import com.belmera.usedcar.common.APIParams;
import com.belmera.usedcar.common.APIS;
import com.belmera.usedcar.fragment.lovecars.AddLoveCarFragment;
import com.belmera.usedcar.fragment.report.AcquistionReportFragment;

/**
 * 车型的上市、停产年份
 */
public class AddLoveCarYearApi extends AbsAPIRequestNew<Fragment, CarListedInfo> {

    public AddLoveCarYearApi(Fragment reference, int paramType, String carId) {
        // paramType goes straight to the base request; its meaning is set there.
        super(reference, paramType);
        putParams(APIParams.API_CAR_ID, carId);
    }

    @Override
    public Class<CarListedInfo> getClazz() {
        return CarListedInfo.class;
    }

    @Override
    public String getApi() {
        return APIS.SERVER_CAR_YEAR;
    }

    @Override
    public void onSuccess(Fragment fragment, CarListedInfo info) {
        // Without a year range the date picker keeps its default bounds.
        if (fragment == null || info == null || info.getData() == null) {
            return;
        }
        // Fragments of any other type receive nothing.
        if (fragment instanceof AddLoveCarFragment) {
            ((AddLoveCarFragment) fragment).setCardYearData(info.getData());
        } else if (fragment instanceof AcquistionReportFragment) {
            ((AcquistionReportFragment) fragment).setCardYearData(info.getData());
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        L.i("获取车型年份失败---->" + errorCode + msg);
    }
}
