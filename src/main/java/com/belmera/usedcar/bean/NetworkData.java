/*
 * Holds one connection flag: the no-argument constructor leaves netConnected false, and the other
 * constructor sets it.
 */
package com.belmera.usedcar.bean;

/**
 * 网络状态数据
 */
public class NetworkData {
    private boolean netConnected;

    public NetworkData() {

    }

    public NetworkData(boolean netConnected) {
        this.netConnected = netConnected;
    }

    public boolean isNetConnected() {
        return netConnected;
    }

    public void setNetConnected(boolean netConnected) {
        this.netConnected = netConnected;
    }
}
