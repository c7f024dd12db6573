/*
 * In-memory cache of store area info by key and of city names to city codes. Both maps are static,
 * so every instance and every caller of getInstance sees the same data. Entries are added only
 * through the two put overloads and are never removed here.
 */
package com.belmera.usedcar.utils;

import android.annotation.TargetApi;
import android.os.Build;

import com.belmera.usedcar.bean.StoreAreaInfo;

import java.util.HashMap;
import java.util.Iterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class CacheUtils {
    private static CacheUtils instance;
    private static HashMap<String, StoreAreaInfo> store = new HashMap<>();
    private static HashMap<String, String> cityMap = new HashMap<>();
    public static final String ALL = "all";

    public static CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void put(String key, StoreAreaInfo storeInfo) {
        store.put(key, storeInfo);
    }

    public void put(String city, String code) {
        cityMap.put(city, code);
    }

    public boolean isHaveCityMap() {
        return cityMap.size() > 0 ? true : false;
    }

    /**
     * Scans every key ignoring case, so a lookup for "beijing" finds a code stored under
     * "Beijing"; a null key or no match returns null.
     */
    public String getCityCode(String key) {
        String value = null;
        if (key != null) {
            for (String item : cityMap.keySet()) {
                if (item.equalsIgnoreCase(key)) {
                    return cityMap.get(item);
                }
            }
        }
        return value;
    }

    /**
     * On a miss, falls back to the first entry in HashMap iteration order, which has no relation
     * to the requested city; only an empty cache returns null.
     */
    public StoreAreaInfo getStore(String city) {
        StoreAreaInfo info = store.get(city);
        if (info == null) {
            if (store.size() > 0) {
                info = getAreaInfo();
            } else {
                info = null;
            }
        }
        return info;
    }

    private StoreAreaInfo getAreaInfo() {
        String key = null;
        Iterator<String> it = store.keySet().iterator();
        while (it.hasNext()) {
            key = it.next();
            return store.get(key);
        }
        return null;
    }

    /**
     * Returns the live static map, so any change the caller makes alters the cache itself.
     */
    public HashMap<String, StoreAreaInfo> getStoreMap() {
        return store;
    }
}
