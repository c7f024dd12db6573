/*
 * Stand-in for the map SDK's keyword search answer (com.baidu.mapapi.search.poi.PoiResult), which no
 * registry serves: the places found, or no list and RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> found) {
        pois = found.isEmpty() ? null : found;
        error = found.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
