/*
 * Fetches brand search history for a user phone plus the stored login token and shows it in a
 * CarBrandSearchFragment with the history flag set to true. It shares its response bean and error
 * path with CarBrandSearchApi. A failure logs msg and forwards the code to setDataErrorUI.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.BrandSearchDataInfo;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchFragment;

//获取品牌搜索历史数据
public class CarBrandSearchHistoryApi extends AbsAPIRequestNew<Fragment, BrandSearchDataInfo> {

    public CarBrandSearchHistoryApi(Fragment reference, String user_phone) {
        super(reference);
        this.putParams("user_phone", user_phone);
        // The token is read from the global user info when this object is built, not when the
        // request is sent.
        this.putParams("token",GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());

    }

    @Override
    public Class<BrandSearchDataInfo> getClazz() {
        return BrandSearchDataInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/getHistorySearch";
    }

    @Override
    public void onSuccess(Fragment fragment, BrandSearchDataInfo entity) {
        // Missing data is dropped silently. Only a non-null data value reaches the fragment, and
        // no error UI is shown otherwise.
        if (fragment != null && entity != null && entity.getData() != null) {
            L.i("获取历史搜索数据---->" + entity.getData().toString());
            ((CarBrandSearchFragment) fragment).setBrandSearchData(entity.getData(),true);
        }

    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        L.i("获取历史搜索失败---->" + "，msg:" + msg);
        if (fragment == null) return;
        ((CarBrandSearchFragment) fragment).setDataErrorUI(errorCode);
    }
}
