/*
 * Fetches the list of store areas and caches the first non-empty result under the key "all". The
 * reply then goes to whichever of the two store location fragments made the call. The one-argument
 * constructor passes init type 0 to the base request, and the other passes the caller's value.
 * Errors go to the fragment's shared no-network handling.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.StoreAreaInfo;
import com.belmera.usedcar.fragment.index.StoreLocationFragment;
import com.belmera.usedcar.fragment.index.StoreLocationSelectFragment;
import com.belmera.usedcar.utils.CacheUtils;

/**
 * 获取门店区域列表
 *
 * @className com.belmera.usedcar.api
 */
public class StoreAreaApi extends AbsAPIRequestNew<AbsBaseFragment, StoreAreaInfo> {
    public StoreAreaApi(AbsBaseFragment reference) {
        super(reference, 0);

    }

    public StoreAreaApi(AbsBaseFragment reference,int initType) {
        super(reference,initType);
    }

    @Override
    public Class<StoreAreaInfo> getClazz() {
        return StoreAreaInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/storearea";
    }

    @Override
    public void onSuccess(AbsBaseFragment fragment, StoreAreaInfo info) {
        if (info != null) {
            CacheUtils instance = CacheUtils.getInstance();
            // Caching happens only while nothing is stored under "all". Once it is filled, later
            // replies are not cached again but still reach the fragment.
            if (instance.getStore("all") == null) {
                // With an empty cache and no areas in the reply, the method returns before any
                // fragment is updated. With a cached entry, an empty reply still reaches the
                // fragment.
                if (info.getData() == null || info.getData().size() < 1) {
                    return;
                } else {
                    instance.put("all", info);
                }
            }
        }
        // Only the two store location fragment types receive the data, and any other fragment is
        // ignored. A null info is passed on as it is.
        if (fragment instanceof StoreLocationFragment) {
            ((StoreLocationFragment) fragment).setStoreAreaData(info);
        } else if (fragment instanceof StoreLocationSelectFragment) {
            ((StoreLocationSelectFragment) fragment).setStoreAreaData(info);
        }

    }

    @Override
    public void onError(AbsBaseFragment fragment, int errorCode, String msg) {
        if(fragment != null){
            fragment.defaultNoNetworkHandle(errorCode, msg);
        }
    }
}
