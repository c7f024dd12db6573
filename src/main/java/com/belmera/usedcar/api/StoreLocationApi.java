/*
 * Queries stores for BDMapFragment, filtered by city unless the city is "全国". The result goes back
 * to the fragment together with the requested city. The two city constructors differ only in the
 * init type passed to the base request. The constructor without a city adds no parameters and
 * leaves the city null.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.Store;
import com.belmera.usedcar.fragment.index.BDMapFragment;

/**
 * 查询门店位置
 *
 * @className com.belmera.usedcar.api
 */
public class StoreLocationApi extends AbsAPIRequestNew<BDMapFragment, Store> {

    /**
     * The requested city, kept so that onSuccess can hand it back with the result. It is null when
     * the constructor without a city was used.
     */
    private String mCity;

    public StoreLocationApi(BDMapFragment reference, double lat, double lng, String city) {
        super(reference);

        mCity = city;

        setRequestParam(city);
        // Both city constructors send mark as "true".
        putParams("mark", "true");

    }

    private void setRequestParam(String city) {
        // "全国" means no city filter
        if (!"全国".equals(city)) {
            putParams("city", city);
        }
    }

    public StoreLocationApi(BDMapFragment reference, double lat, double lng, String city,int paramType) {
        super(reference,paramType);

        mCity = city;

        setRequestParam(city);
        putParams("mark", "true");

    }

    public StoreLocationApi(BDMapFragment reference, double lat, double lng,int requestParam) {
        super(reference,requestParam);
    }

    @Override
    public Class<Store> getClazz() {
        return Store.class;
    }

    @Override
    public String getApi() {
        return "api/s/store";
    }

    @Override
    public void onSuccess(BDMapFragment fragment, Store info) {
        // The reply is passed on as received, together with the stored city.
        fragment.serachNearStore(info, mCity);

    }

    @Override
    public void onError(BDMapFragment fragment, int errorCode, String msg) {
        // On error the fragment is set to status 4 and its loading indicator ends.
        fragment.setFragmentStatus(4);

        fragment.endLoading();
    }
}
