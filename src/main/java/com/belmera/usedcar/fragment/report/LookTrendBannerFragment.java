/*
 * Banner for the future price trend page. On init it requests ad slot "3" through LookBannerApi
 * instead of the base request, and setData hands the reply to the base setBannerData.
 */
package com.belmera.usedcar.fragment.report;

import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.api.LookBannerApi;
import com.belmera.usedcar.bean.Banner;
import com.belmera.usedcar.fragment.index.BannerFragment;

/**
 * 类介绍：未来价格走势页的广告（广告位 "3"）
 */
public class LookTrendBannerFragment extends BannerFragment {

    @Override
    protected void init() {
        requestBannerApi("3");
    }

    public void requestBannerApi(String navPosition) {
        APIHelper.getInstance().putNewAPI(new LookBannerApi(this, navPosition));
    }

    public void setData(Banner banner) {
        setBannerData(banner);
    }
}
