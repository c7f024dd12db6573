/*
 * Holds a store list plus four coordinate strings named latOA, latOI, lngOA and lngOI, all null
 * until set and never parsed here.
 */
package com.belmera.usedcar.bean;

import java.util.List;

public class StoreBasic {

    private List<StoreInfo> storeList;

    /**
     * Returns the list itself, so edits by the caller change this object.
     */
    public List<StoreInfo> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreInfo> storeList) {
        this.storeList = storeList;
    }

    private String latOA;

    private String latOI;

    private String lngOA;

    private String lngOI;

    public String getLatOA() {
        return latOA;
    }

    public void setLatOA(String latOA) {
        this.latOA = latOA;
    }

    public String getLatOI() {
        return latOI;
    }

    public void setLatOI(String latOI) {
        this.latOI = latOI;
    }

    public String getLngOA() {
        return lngOA;
    }

    public void setLngOA(String lngOA) {
        this.lngOA = lngOA;
    }

    public String getLngOI() {
        return lngOI;
    }

    public void setLngOI(String lngOI) {
        this.lngOI = lngOI;
    }
}
