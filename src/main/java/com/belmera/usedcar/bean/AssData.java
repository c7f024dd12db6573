package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * Any field may be null. historyPrice is a single HisData, while futurePrice is a list.
 */
public class AssData  extends ResponseData {
    private HisData historyPrice;
    private List<FutData> futurePrice;
    private BaseInfo baseinfo;

    public HisData getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(HisData historyPrice) {
        this.historyPrice = historyPrice;
    }

    public List<FutData> getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(List<FutData> futurePrice) {
        this.futurePrice = futurePrice;
    }

    public BaseInfo getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(BaseInfo baseinfo) {
        this.baseinfo = baseinfo;
    }

    /**
     * Prints baseinfo first, then the history and future prices. Null parts print as null.
     */
    public String toString() {
        return "AssData{" +
                "baseinfo=" + this.baseinfo +
                ", historyPrice=" + this.historyPrice +
                ", futurePrice=" + this.futurePrice +
                '}';
    }
}
