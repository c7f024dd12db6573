/*
 * Asks the server to delete the user's brand search history, sending the phone and current login
 * token. On success it tells the CarBrandSearchFragment to clear its local history. The response
 * body is not read, so any non-null response counts as success.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.BrandSearchDataInfo;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchFragment;

//清除品牌搜索历史数据
public class CarBrandSearchHistoryClearApi extends AbsAPIRequestNew<Fragment, BrandSearchDataInfo> {

    public CarBrandSearchHistoryClearApi(Fragment reference, String user_phone) {
        super(reference);
        this.putParams("user_phone", user_phone);
        this.putParams("token",GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());

    }

    @Override
    public Class<BrandSearchDataInfo> getClazz() {
        return BrandSearchDataInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/deleteHistorySearch";
    }

    @Override
    public void onSuccess(Fragment fragment, BrandSearchDataInfo brandSearchDataInfo) {
        // With a null response the local history stays and no error is shown.
        if (fragment == null || brandSearchDataInfo == null)
            return;
        L.i("删除历史搜索成功---->");
        ((CarBrandSearchFragment) fragment).clearAllBrandSearchHistoryData();
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        L.i("删除历史搜索失败---->" + "msg:" + msg);
        // A failure leaves the local history untouched and forwards the error code to the
        // fragment.
        if (fragment == null)
            return;
        ((CarBrandSearchFragment) fragment).setDataErrorUI(errorCode);
    }
}
