/*
 * Stand-in for the map SDK's geocoding answer (com.baidu.mapapi.search.geocode.GeoCodeResult), which no
 * registry serves. The code asks for no forward geocoding, so the stand-in makes none.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
