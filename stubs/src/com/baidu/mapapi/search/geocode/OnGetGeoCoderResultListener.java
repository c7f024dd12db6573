/*
 * Stand-in for the map SDK's geocoding listener
 * (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener), which no registry serves.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
