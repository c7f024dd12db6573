/*
 * Fetches banner adverts for the position given as navPosition and delivers them to one of two
 * banner fragments, chosen by instanceof. A response is delivered only when its data is non-null,
 * and other fragment types are ignored. On error an attached banner fragment gets status 3 and the
 * bundled R.drawable.banner image in place of remote content.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.Banner;
import com.belmera.usedcar.fragment.report.LookTrendBannerFragment;
import com.belmera.usedcar.fragment.report.QueryHistoryBannerFragment;

/**
 * 功能:首页查询市场价走势，历史查询 banner api接口
 */
public class LookBannerApi extends AbsAPIRequestNew<Fragment, Banner> {

    public LookBannerApi(Fragment reference, String navPosition) {
        super(reference);
        putParams("navPosition", navPosition);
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
    public void onSuccess(Fragment fragment, Banner response) {
        // No null check on the fragment is needed here, since instanceof is false for null.
        if (response != null && response.getData() != null) {
            if (fragment instanceof LookTrendBannerFragment) {
                ((LookTrendBannerFragment) fragment).setData(response);
            } else if (fragment instanceof QueryHistoryBannerFragment) {
                ((QueryHistoryBannerFragment) fragment).setData(response);
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        // The error path needs an attached activity before it touches either fragment, while the
        // success path does not.
        if (fragment != null && fragment.getActivity() != null) {
            if (fragment instanceof LookTrendBannerFragment) {
                ((LookTrendBannerFragment) fragment).setFragmentStatus(3);
                ((LookTrendBannerFragment) fragment).setDefaultImage(R.drawable.banner);
            } else if (fragment instanceof QueryHistoryBannerFragment) {
                ((QueryHistoryBannerFragment) fragment).setFragmentStatus(3);
                ((QueryHistoryBannerFragment) fragment).setDefaultImage(R.drawable.banner);
            }
        }
    }
}
