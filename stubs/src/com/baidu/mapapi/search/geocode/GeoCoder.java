/*
 * Stand-in for the map SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder), which needs the
 * vendor's map server: reverse geocoding answers with the shipped places (LocalPlaces) within 10 km of
 * the position, nearest first, on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;

public class GeoCoder {
    private static final double RADIUS_METRES = 10000;
    private static final int MAX_PLACES = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(LocalPlaces.near(option.location, RADIUS_METRES, MAX_PLACES));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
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
