/*
 * Fetches banner adverts for a navigation position, optionally narrowed by a city code, and hands
 * them to a BannerFragment. On failure the fragment switches to status 3 and shows its default
 * image. Both constructors pass 0 as the base request's second argument.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.Banner;
import com.belmera.usedcar.fragment.index.BannerFragment;

public class BannerApi extends AbsAPIRequestNew<BannerFragment, Banner> {

    public BannerApi(BannerFragment reference, String keyWord) {
        super(reference, 0);
        putParams("navPosition", keyWord);
    }

    public BannerApi(BannerFragment bannerFragment, String keyWord, String cityCode) {
        super(bannerFragment, 0);
        putParams("navPosition", keyWord);
        putParams("city", cityCode);
    }

    @Override
    public Class<Banner> getClazz() {
        return Banner.class;
    }

    @Override
    public String getApi() {
        return "api/s/advert";
    }

    @Override
    public void onSuccess(BannerFragment fragment, Banner entity) {
        // Both callbacks need the fragment to still have an activity, so a response that arrives
        // after the fragment is detached is ignored.
        if (fragment == null || fragment.getActivity() == null) return;
        if (entity != null) {
            fragment.setBannerData(entity);
        }
    }

    @Override
    public void onError(BannerFragment fragment, int errorCode, String msg) {
        if (fragment != null && fragment.getActivity() != null) {
            fragment.setFragmentStatus(3);
            fragment.setDefaultImage();
        }
    }
}
