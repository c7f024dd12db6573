/*
 * Loads the number of service points and service cities for ServicePointFragment. A successful
 * reply with data passes both counts to the fragment, and any error passes fixed fallback counts
 * instead. Both callbacks do nothing once the fragment is null or has no activity.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.ServicePoint;
import com.belmera.usedcar.fragment.index.ServicePointFragment;

/**
 *
 * @className ServiceStoreApi.java
 * @classComment  服务门店及城市接口
 *
 */
public class ServiceStoreApi extends AbsAPIRequestNew<ServicePointFragment, ServicePoint>{

    public ServiceStoreApi(ServicePointFragment reference) {
        super(reference);
    }

    private void setParams(String name, String value) {
        if (value != null && !"".equals(value)) {
            putParams(name, value);
        }
    }

    @Override
    public Class<ServicePoint> getClazz() {
        return ServicePoint.class;
    }

    @Override
    public String getApi() {
        return "api/s/index/servicePointCount";
    }

    @Override
    public void onSuccess(ServicePointFragment servicePointFragment, ServicePoint servicePoint) {
        // A null getActivity means the fragment is no longer attached, so the view is not touched.
        if(servicePointFragment != null && servicePointFragment.getActivity() != null
                && servicePoint != null && servicePoint.getData() != null){
            servicePointFragment.setServicePoint(servicePoint.getData().getServicePointCount(),servicePoint.getData().getServiceCityCount());
        }
    }

    @Override
    public void onError(ServicePointFragment servicePointFragment, int errorCode, String msg) {
        if(servicePointFragment != null && servicePointFragment.getActivity() != null){
            // Fixed fallback values keep counts on screen whatever the error code is.
            servicePointFragment.setServicePointDefault(32,15);
        }
    }
}
