/*
 * Banner for the price history page. On init it requests ad slot "2" through LookBannerApi instead
 * of the base request, and setData hands the reply to the base setBannerData.
 */
package com.belmera.usedcar.fragment.report;

import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.api.LookBannerApi;
import com.belmera.usedcar.bean.Banner;
import com.belmera.usedcar.fragment.index.BannerFragment;

/**
 * 类介绍：历史价格走势页的广告（广告位 "2"）
 */
public class QueryHistoryBannerFragment extends BannerFragment {

    @Override
    protected void init() {
        requestBannerApi("2");
    }

    public void requestBannerApi(String navPosition) {
        APIHelper.getInstance().putNewAPI(new LookBannerApi(this, navPosition));
    }

    public void setData(Banner banner) {
        setBannerData(banner);
    }
}
