/*
 * Holds one car's bidding status as five strings, read and written through plain accessors; field
 * names start with a capital letter and the accessors follow that spelling.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

public class UserOrderBiddingInfo implements Serializable {
    //车辆拍卖的ID
    private String Id;

    //获得出价次数
    private String Bidcount;

    //车辆是否有资格获得优先出价
    private String PriorityOffer;

    //车辆是否有资格被非本城出价用户获得优先出价
    private String PriorityOfferNonlocal;

    //非本城标识
    private String NonLocalTag;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Bid count is text, so counting up or comparing needs parsing first.
     */
    public String getBidcount() {
        return Bidcount;
    }

    public void setBidcount(String Bidcount) {
        this.Bidcount = Bidcount;
    }

    /**
     * The eligibility flags are strings, not booleans, so checks must compare text values rather
     * than test true or false.
     */
    public String getPriorityOffer() {
        return PriorityOffer;
    }

    public void setPriorityOffer(String PriorityOffer) {
        this.PriorityOffer = PriorityOffer;
    }

    public String getPriorityOfferNonlocal() {
        return PriorityOfferNonlocal;
    }

    public void setPriorityOfferNonlocal(String PriorityOfferNonlocal) {
        this.PriorityOfferNonlocal = PriorityOfferNonlocal;
    }

    public String getNonLocalTag() {
        return NonLocalTag;
    }

    public void setNonLocalTag(String NonLocalTag) {
        this.NonLocalTag = NonLocalTag;
    }
}
