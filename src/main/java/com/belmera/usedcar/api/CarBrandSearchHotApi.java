/*
 * Loads hot car series for the brand search screen from "api/s/getHotSerias", adding no parameters
 * of its own, and passes the data to a CarBrandSearchHotFragment. Any error code leads to the same
 * setDataErrorUI call, which takes no arguments.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.BrandSearchDataInfo;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchHotFragment;

//获取品牌热门搜索数据
public class CarBrandSearchHotApi extends AbsAPIRequestNew<Fragment, BrandSearchDataInfo> {

    public CarBrandSearchHotApi(Fragment reference) {
        super(reference);
    }

    /**
     * This differs from the one-argument constructor only in the ptype passed to the base request.
     */
    public CarBrandSearchHotApi(Fragment reference, int ptype) {
        super(reference, ptype);
    }

    @Override
    public Class<BrandSearchDataInfo> getClazz() {
        return BrandSearchDataInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/getHotSerias";
    }

    @Override
    public void onSuccess(Fragment fragment, BrandSearchDataInfo brandSearchDataInfo) {
        if (fragment == null)
            return;
        // Missing data is ignored without calling the error UI.
        if (brandSearchDataInfo != null && brandSearchDataInfo.getData() != null) {
            L.i("获取热门搜索数据---->" + brandSearchDataInfo.getData().toString());
            ((CarBrandSearchHotFragment) fragment).setHotSearchInfo(brandSearchDataInfo.getData());
        }

    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        if (fragment == null)
            return;
        ((CarBrandSearchHotFragment) fragment).setDataErrorUI();
    }
}
