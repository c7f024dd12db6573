/*
 * Requests the recommended booking stores for a position in a named city and hands the list to
 * SubscribeCarStoreRecommendFragment. The five-argument constructor sends a 0,0 position as empty
 * coordinates, and the one-argument form adds no parameters. A non-empty reply is passed to the
 * fragment. Errors go to its shared no-network handling and are logged with their code.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.SubScribeCarStoreData;
import com.belmera.usedcar.fragment.subscribe.SubscribeCarStoreRecommendFragment;

/**
 * 预约推荐门店接口
 *
 * @className com.belmera.usedcar.api
 */
public class SubscribeCarStoreListApi extends AbsAPIRequestNew<SubscribeCarStoreRecommendFragment, SubScribeCarStoreData> {
    public SubscribeCarStoreListApi(SubscribeCarStoreRecommendFragment reference) {
        super(reference);
    }

    public SubscribeCarStoreListApi(SubscribeCarStoreRecommendFragment reference, String lat, String lng, String cityName, int requestParam) {
        super(reference, requestParam);
        // Only a position of exactly 0,0 sends empty coordinates. For example, lat "0.0" with lng
        // "12.5" sends both as given. Double.valueOf throws NumberFormatException for text that is
        // not a number and NullPointerException for null.
        if (Double.valueOf(lat) == 0 && Double.valueOf(lng) == 0) {
            putParam("latitude", "");
            putParam("longitude", "");
        } else {
            putParam("latitude", lat);
            putParam("longitude", lng);
        }
        putParams("cityName", cityName);

    }

    @Override
    public Class<SubScribeCarStoreData> getClazz() {
        return SubScribeCarStoreData.class;
    }

    @Override
    public String getApi() {
        return "api/s/getBookStoreList";
    }

    @Override
    public void onSuccess(SubscribeCarStoreRecommendFragment subscribeCarStoreRecommendFragment, SubScribeCarStoreData subScribeCarStoreData) {
        // A reply with an empty list leaves the fragment unchanged. The first store's name is
        // logged only as a trace.
        if (subscribeCarStoreRecommendFragment != null && subScribeCarStoreData != null && subScribeCarStoreData.getData().size() != 0) {
            L.i("trace:预约信息的推荐门店接口请求成功：" + subScribeCarStoreData.getData().get(0).getName());
            subscribeCarStoreRecommendFragment.setCarStoreListData(subScribeCarStoreData.getData());
        }
    }

    @Override
    public void onError(SubscribeCarStoreRecommendFragment subscribeCarStoreRecommendFragment, int errorCode, String msg) {
        if (subscribeCarStoreRecommendFragment != null) {
            subscribeCarStoreRecommendFragment.defaultNoNetworkHandle(errorCode, msg);
            L.i("trace:预约信息的推荐门店接口请求失败：errorCode：" + errorCode);
        }
    }
}
