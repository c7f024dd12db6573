/*
 * Stand-in for the map SDK's search answer (com.baidu.mapapi.search.core.SearchResult), which no
 * registry serves: its error value says whether anything was found.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
