/*
 * Stand-in for the map SDK's keyword search (com.baidu.mapapi.search.poi.PoiSearch), which needs the
 * vendor's map server: it searches the shipped place list (LocalPlaces) and hands the answer to the
 * listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = new PoiResult(LocalPlaces.search(option.city, option.keyword, option.pageNum, PAGE_CAPACITY));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /**
     * Released: an answer still on its way reaches no listener.
     */
    public void destroy() {
        listener = null;
    }
}
