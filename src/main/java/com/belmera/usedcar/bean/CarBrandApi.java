/*
 * Requests the brand list endpoint and returns the parsed CarBrandInfo to the fragment given at
 * construction. On success, setBrandList receives the lettered brand groups and the hot list, but
 * only when the fragment, the response, its data and both lists are non-null; otherwise the
 * response is dropped. On error, the code and message go to two fragment handlers. Both callbacks
 * cast the reference to CarBrandChooseListFragment, so any other Fragment type throws
 * ClassCastException.
 */
package com.belmera.usedcar.bean;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.fragment.lovecars.CarBrandChooseListFragment;
import com.belmera.usedcar.utils.FilePutUtils;

/**
 * 品牌车系车型页面数据接口
 */
public class CarBrandApi extends AbsAPIRequestNew<Fragment, CarBrandInfo> {
    public CarBrandApi(Fragment reference) {
        super(reference);
    }

    @Override
    public Class<CarBrandInfo> getClazz() {
        return CarBrandInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/info/ios/brands";
    }

    @Override
    public void onSuccess(Fragment obj, CarBrandInfo data) {
        if (obj != null && data != null && data.getData() != null) {
            if (obj != null && data != null && null != data.getData().getBrands() && null != data.getData().getHots()) {
                ((CarBrandChooseListFragment) obj).setBrandList(data.getData().getBrands(), data.getData().getHots());
            }
        }
    }

    @Override
    public void onError(Fragment obj, int code, String msg) {
        // The fixed tag is written through FilePutUtils before the null check, so it is written
        // even when the fragment is gone.
        FilePutUtils.writeFile("error_model_base_interface");
        if (obj != null) {
            ((CarBrandChooseListFragment) obj).defaultErrorHandle(code, msg);
            //网络异常
            ((CarBrandChooseListFragment) obj).defaultNoNetworkHandle(code, msg);
        }
    }
}
