/*
 * Runs a car brand search against "api/s/query", by free-text queryStr or by brand_id, and passes
 * the results to a CarBrandSearchFragment as non-history data. Both callbacks cast the fragment to
 * CarBrandSearchFragment, so the fragment given must be one.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.BrandSearchDataInfo;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchFragment;

public class CarBrandSearchApi extends AbsAPIRequestNew<Fragment, BrandSearchDataInfo> {

    public CarBrandSearchApi(Fragment reference, String queryStr) {
        super(reference);
        this.putParams("queryStr", queryStr);

    }

    //根据品牌id查询
    public CarBrandSearchApi(Fragment reference, String brandId, int ptype) {
        super(reference, ptype);
        this.putParams("brand_id", brandId);

    }

    @Override
    public Class<BrandSearchDataInfo> getClazz() {
        return BrandSearchDataInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/query";
    }

    @Override
    public void onSuccess(Fragment fragment, BrandSearchDataInfo brandSearchDataInfo) {
        if (fragment == null)
            return;
        // The false flag marks the data as search results. CarBrandSearchHistoryApi sends the same
        // bean type with true.
        if (brandSearchDataInfo != null && brandSearchDataInfo.getData() != null) {
            L.i("brandSearchDataInfo==获取成功---->" + brandSearchDataInfo.getData().toString());
            ((CarBrandSearchFragment) fragment).setBrandSearchData(brandSearchDataInfo.getData(),false);
        }

    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        // Every error code is forwarded unchanged, and msg is not shown.
        if (fragment == null)
            return;
        ((CarBrandSearchFragment) fragment).setDataErrorUI(errorCode);
    }
}
