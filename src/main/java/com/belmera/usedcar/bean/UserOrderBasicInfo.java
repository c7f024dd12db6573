/*
 * Holds one evaluation's data for an order as plain strings: status, evaluator, car identity,
 * mileage, city and report level. It also holds four price groups (auction, purchase, replace,
 * buy), each with a single value plus a minimum and maximum. Setters are grouped first and getters
 * after, and every one just stores or returns its field with no parsing, trimming or validation.
 * It is Serializable and is held by UserOrder, so both travel together when an order is
 * serialized.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

public class UserOrderBasicInfo implements Serializable {

    //评估状态 0待审核 3审核不通过 4出价不成功 5出价成功
    private String state;

    //评估师签字
    private String sign;

    //评估时间
    private String evaluateTime;

    //立即购买信息
    private String purchasePrice;
    /**
     * purchaseMinPrice and purchaseMaxPrice bound the purchase price above them, but nothing here
     * checks that min is not above max or that the price lies between them.
     */
    private String purchaseMinPrice;
    private String purchaseMaxPrice;

    //初始拍卖价
    private String auctionPrice;

    //评估师id
    private String evaluateId;

    //评估师姓名
    private String userName;

    //车辆的配置id
    private String equipmentId;

    //车id
    private String carId;

    //车全称
    private String carName;

    //图片url
    private String imageUrl;

    //车牌
    private String plateNum;

    //发动机号
    private String engineNum;

    //上牌时间
    private String onTime;

    //里程
    private String mile;

    //评估城市code
    private String cityCode;

    //评估城市
    private String cityName;

    //评估报级别
    private String level;

    //初始最低拍卖价
    private String auctionMinPrice;
    //初始最高拍卖价
    private String auctionMaxPrice;

    //当前拍卖价，未加拍有值
    private String futurePrice;
    //历史拍卖价
    private String historyPrice;

    /**
     * Replacement price trio, with the same single value plus min and max layout as the auction,
     * purchase and buy groups and the same lack of checks.
     */
    private String replacePrice;
    private String replaceMinPrice;
    private String replaceMaxPrice;

    //立即购买
    private String buyPrice;
    /**
     * Buy range bounds: like every other min and max pair here, both are independent strings and
     * may be set or left null separately.
     */
    private String buyMinPrice;
    private String buyMaxPrice;

    /**
     * State is text, so the codes in the field comment must be compared as strings, for example
     * "5".equals(state) for a successful bid; values outside 0, 3, 4 and 5 pass through unchanged.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Each setter stores its argument as is, null included.
     */
    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }


    public void setMile(String mile) {
        this.mile = mile;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Prices are strings, so comparing them as text misorders them: "10" sorts before "9", while
     * parsed they compare as 10 > 9.
     */
    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public void setAuctionMinPrice(String auctionMinPrice) {
        this.auctionMinPrice = auctionMinPrice;
    }

    public void setAuctionMaxPrice(String auctionMaxPrice) {
        this.auctionMaxPrice = auctionMaxPrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setPurchaseMinPrice(String purchaseMinPrice) {
        this.purchaseMinPrice = purchaseMinPrice;
    }

    public void setPurchaseMaxPrice(String purchaseMaxPrice) {
        this.purchaseMaxPrice = purchaseMaxPrice;
    }

    public void setReplacePrice(String replacePrice) {
        this.replacePrice = replacePrice;
    }

    public void setReplaceMinPrice(String replaceMinPrice) {
        this.replaceMinPrice = replaceMinPrice;
    }

    public void setReplaceMaxPrice(String replaceMaxPrice) {
        this.replaceMaxPrice = replaceMaxPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyMinPrice(String buyMinPrice) {
        this.buyMinPrice = buyMinPrice;
    }

    public void setBuyMaxPrice(String buyMaxPrice) {
        this.buyMaxPrice = buyMaxPrice;
    }

    public void setHistoryPrice(String historyPrice) {
        this.historyPrice = historyPrice;
    }

    public void setFuturePrice(String futurePrice) {
        this.futurePrice = futurePrice;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Getters return the stored reference directly; an unset field returns null.
     */
    public String getEvaluateId() {
        return evaluateId;
    }

    public String getUserName() {
        return userName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Plate and engine numbers come back as set; nothing here normalizes case or spacing.
     */
    public String getPlateNum() {
        return plateNum;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public String getOnTime() {
        return onTime;
    }

    /**
     * Mileage is text with no unit fixed here, so any numeric use needs parsing and a null check.
     */
    public String getMile() {
        return mile;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public String getAuctionMinPrice() {
        return auctionMinPrice;
    }

    public String getAuctionMaxPrice() {
        return auctionMaxPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getPurchaseMinPrice() {
        return purchaseMinPrice;
    }

    public String getPurchaseMaxPrice() {
        return purchaseMaxPrice;
    }

    public String getReplacePrice() {
        return replacePrice;
    }

    public String getReplaceMinPrice() {
        return replaceMinPrice;
    }

    public String getReplaceMaxPrice() {
        return replaceMaxPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getBuyMinPrice() {
        return buyMinPrice;
    }

    public String getBuyMaxPrice() {
        return buyMaxPrice;
    }

    /**
     * historyPrice and futurePrice are separate; setting one does not clear or update the other.
     */
    public String getHistoryPrice() {
        return historyPrice;
    }

    /**
     * Per the field comment, this holds a value only when no further auction was added, so expect
     * null or empty otherwise.
     */
    public String getFuturePrice() {
        return futurePrice;
    }

    public String getLevel() {
        return level;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    /**
     * Returns the evaluator signature text exactly as it was set.
     */
    public String getSign() {
        return sign;
    }
}
