/*
 * Read-only record of a store that can take a booking: its id, its name and a recommended time
 * kept as text, all with getters only.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：可预约的门店：id、名称、推荐时间
 */
public class SubscribeCarStore {
    private int storeId;
    private String name;
    private String recommendDateTime;

    public int getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getRecommendDateTime() {
        return recommendDateTime;
    }
}
