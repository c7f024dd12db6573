/*
 * Two-level reply: data lists the regions, and each Area holds a name and its StoreArea list.
 * Either list stays null when unset, so readers check both levels before iterating.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 服务区域：按大区分组的服务城市
 */
public class StoreAreaInfo extends ResponseData {
    private List<Area> data;

    public List<Area> getData() {
        return data;
    }

    public static class Area {
        private String areaName;
        private List<StoreArea> areaList;

        public String getAreaName() {
            return areaName;
        }

        public List<StoreArea> getAreaList() {
            return areaList;
        }
    }
}
