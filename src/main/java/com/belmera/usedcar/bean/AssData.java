package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * Any field may be null. historyPrice is a single HistoryPrice, while futurePrice is a list.
 */
public class AssData  extends ResponseData {
    private HistoryPrice historyPrice;
    private List<FuturePrice> futurePrice;
    /**
     * The field is spelled baseinfo with a lower-case i, and its accessors follow that spelling.
     */
    private BaseInfo baseinfo;

    public HistoryPrice getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(HistoryPrice historyPrice) {
        this.historyPrice = historyPrice;
    }

    public List<FuturePrice> getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(List<FuturePrice> futurePrice) {
        this.futurePrice = futurePrice;
    }

    public BaseInfo getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(BaseInfo baseinfo) {
        this.baseinfo = baseinfo;
    }

    /**
     * Builds the text from each part's own toString. A null part prints as the word null, and
     * BaseInfo prints every one of its String fields in quotes.
     */
    public String toString() {
        return "AssData{" +
                "baseinfo=" + this.baseinfo +
                ", historyPrice=" + this.historyPrice +
                ", futurePrice=" + this.futurePrice +
                '}';
    }
}
