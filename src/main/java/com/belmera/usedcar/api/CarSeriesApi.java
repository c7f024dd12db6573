/*
 * Fetches the car series for a brand id and gives the CarSeriesFragment one flat list, built by
 * joining the series lists of every group in the response. On error it writes the same
 * "error_model_base_interface" marker as CarDetailsApi and calls both of the fragment's default
 * handlers.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.CarSeriesBean;
import com.belmera.usedcar.bean.CarSeriesData;
import com.belmera.usedcar.bean.CarSeriesInfo;
import com.belmera.usedcar.fragment.lovecars.CarSeriesFragment;
import com.belmera.usedcar.utils.FilePutUtils;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesApi extends AbsAPIRequestNew<Fragment, CarSeriesData> {

    public CarSeriesApi(Fragment reference, String brand_id) {
        super(reference);
        this.putParams("brand_id", brand_id);
    }

    //传入品牌Id，根据品牌Id获取车辆系列
    public CarSeriesApi(Fragment reference, String brand_id, int ptype) {
        super(reference, ptype);
        this.putParams("brand_id", brand_id);
    }

    @Override
    public Class<CarSeriesData> getClazz() {
        return CarSeriesData.class;
    }

    @Override
    public String getApi() {
        return "api/s/info/car/series";
    }

    @Override
    public void onSuccess(Fragment fragment, CarSeriesData entity) {

        // The list is created before the null checks and is discarded on an early return.
        List<CarSeriesBean> seriesList = new ArrayList<>();
        if (fragment == null || entity == null || entity.getData() == null) return;
        int sizeCount = entity.getData().size();
        // Groups are merged in response order and a group with a null series list is skipped. For
        // example, groups with 2, null and 3 series give a list of 5.
        for (int positionCount = 0; positionCount < sizeCount; positionCount++) {
            if (((CarSeriesInfo) entity.getData().get(positionCount)).getSeriesList() != null) {
                seriesList.addAll(((CarSeriesInfo) entity.getData().get(positionCount)).getSeriesList());
            }
        }
        // The list is never reassigned, so this check always passes and the fragment receives the
        // list even when it is empty.
        if (seriesList != null) {
            ((CarSeriesFragment) fragment).setSeriesData(seriesList);
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        FilePutUtils.writeFile("error_model_base_interface");
        if (fragment != null) {
            ((AbsBaseFragment) fragment).defaultErrorHandle(errorCode, msg);
            ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errorCode, msg);
        }
    }
}
