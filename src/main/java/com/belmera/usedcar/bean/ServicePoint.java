/*
 * Response holding a PointData with the counts of service points and service cities, both ints
 * that default to 0 until set.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * Desc :服务城市和服务网点
 */

public class ServicePoint extends ResponseData {
    private PointData data ;

    public PointData getData() {
        return data;
    }

    public void setData(PointData data) {
        this.data = data;
    }


    /**
     * An inner, non-static class, so every PointData is tied to an enclosing ServicePoint instance
     * and needs one to be created directly; the two counts are not checked for range.
     */
    public class PointData{
        private int servicePointCount ; //服务网点
        private int serviceCityCount ; //服务城市

        public int getServicePointCount() {
            return servicePointCount;
        }

        public void setServicePointCount(int servicePointCount) {
            this.servicePointCount = servicePointCount;
        }

        public int getServiceCityCount() {
            return serviceCityCount;
        }

        public void setServiceCityCount(int serviceCityCount) {
            this.serviceCityCount = serviceCityCount;
        }
    }
}
