package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * All prices are Strings, so any arithmetic needs parsing first, and nothing here checks their
 * format. Both price lists are null until set. Both lists hold FuturePrice points, while
 * AssData holds a single HistoryPrice.
 */
public class AssessmentData extends ResponseData{

    private String auctionPrice;       //拍卖价
    private String purchasePrice;      //采购价
    private String replacePrice;       //重置价
    private String buyPrice;           //购买价
    private List<FuturePrice> historyPrice;
    private List<FuturePrice> futurePrice;

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getReplacePrice() {
        return replacePrice;
    }

    public void setReplacePrice(String replacePrice) {
        this.replacePrice = replacePrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public List<FuturePrice> getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(List<FuturePrice> historyPrice) {
        this.historyPrice = historyPrice;
    }

    public List<FuturePrice> getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(List<FuturePrice> futurePrice) {
        this.futurePrice = futurePrice;
    }


}
