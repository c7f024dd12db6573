/*
 * Stand-in for the map SDK's place detail answer (com.baidu.mapapi.search.poi.PoiDetailResult), which no
 * registry serves. The code asks for no details, so none is made.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
