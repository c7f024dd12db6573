/*
 * Looks up a city's code by name in the cached store-area data stored under "all". It returns the
 * first match, or the fixed default "110100" when the cache or its data is missing or no entry
 * matches.
 */
package com.belmera.usedcar.utils;

import com.belmera.usedcar.bean.StoreArea;
import com.belmera.usedcar.bean.StoreAreaInfo;

import java.util.ArrayList;
import java.util.List;

public class GetCityIdUtil {

    public static String GetCityId(String CityName) {
        String cityID = "110100"; //如果没找到
        StoreAreaInfo storeAreaInfo = CacheUtils.getInstance().getStore("all");
        if (storeAreaInfo != null) {

            List<StoreAreaInfo.Area> data = storeAreaInfo.getData();
            if (data != null) {
                // The area lists are flattened in area order, so when duplicate city names exist
                // the first area's entry wins.
                List<StoreArea> areaListUnion = new ArrayList<>();
                for (StoreAreaInfo.Area area : data) {
                    List<StoreArea> areaList = area.getAreaList();
                    if (areaList != null) {
                        areaListUnion.addAll(areaList);
                    }
                }
                for (StoreArea storeArea : areaListUnion) {
                    // CityName is the receiver, so it must be non-null whenever there is an entry
                    // to compare; matching is exact and case-sensitive.
                    if (CityName.equals(storeArea.getCity())) {
                        return storeArea.getCityCode();
                    }
                }
            }

        }
        return cityID;
    }

}
