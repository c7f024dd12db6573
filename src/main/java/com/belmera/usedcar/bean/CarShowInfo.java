/*
 * Carries the data passed to the pricing page: the evaluation and user identity, the vehicle
 * description, four price kinds that each have a point value and a min/max bound, and the history,
 * future, level, time, state and sign values. Every value is held as a String, numeric ones
 * included, so any arithmetic or comparison needs parsing first. A field that was never set comes
 * back as null from its getter.
 */
package com.belmera.usedcar.bean;

/**
 * 定价页面传递的数据
 */
public class CarShowInfo {
    /**
     * evaluateId, userName and equipmentId identify the evaluation and who ran it. Nothing here
     * checks that they are present or consistent.
     */
    private String evaluateId;
    private String userName;
    private String equipmentId;
    private String carId;      //车型ID
    private String carName;     //车型名称
    private String imageUrl;    //图片
    private String plateNum;    //车牌号
    private String engineNum;   //发动机号
    private String onTime;      //上牌时间
    private String mile;        //公里数
    private String cityCode;    //城市code
    private String cityName;    //城市名称
    /**
     * The auction trio: auctionPrice is the point value, and auctionMinPrice and auctionMaxPrice
     * bound it. Nothing here checks that min ≤ price ≤ max, or that the strings are numeric.
     */
    private String auctionPrice;
    private String auctionMinPrice;
    private String auctionMaxPrice;
    /**
     * The purchase trio, same layout as auction: a point value with min and max bounds.
     */
    private String purchasePrice;
    private String purchaseMinPrice;
    private String purchaseMaxPrice;
    /**
     * The replace trio, again a point value with min and max bounds.
     */
    private String replacePrice;
    private String replaceMinPrice;
    private String replaceMaxPrice;
    /**
     * The buy trio, the last of the four price kinds, each with a point value and a min/max range.
     */
    private String buyPrice;
    private String buyMinPrice;
    private String buyMaxPrice;
    /**
     * historyPrice and futurePrice are single strings with no min/max pair, stored as given.
     */
    private String historyPrice;
    private String futurePrice;
    /**
     * level, evaluateTime, state and sign are stored exactly as set, with no parsing or
     * validation.
     */
    private String level;
    private String evaluateTime;
    private String state;
    private String sign;

    /**
     * Getters and setters are plain field access with no trimming, checking or copying. A setter
     * accepts null, and the matching getter then returns null.
     */
    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getOnTime() {
        return onTime;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    /**
     * Returns mile as text, e.g. "12.5" stays "12.5"; any unit handling is left to the reader.
     */
    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public String getAuctionMinPrice() {
        return auctionMinPrice;
    }

    public void setAuctionMinPrice(String auctionMinPrice) {
        this.auctionMinPrice = auctionMinPrice;
    }

    public String getAuctionMaxPrice() {
        return auctionMaxPrice;
    }

    public void setAuctionMaxPrice(String auctionMaxPrice) {
        this.auctionMaxPrice = auctionMaxPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchaseMinPrice() {
        return purchaseMinPrice;
    }

    public void setPurchaseMinPrice(String purchaseMinPrice) {
        this.purchaseMinPrice = purchaseMinPrice;
    }

    public String getPurchaseMaxPrice() {
        return purchaseMaxPrice;
    }

    public void setPurchaseMaxPrice(String purchaseMaxPrice) {
        this.purchaseMaxPrice = purchaseMaxPrice;
    }

    public String getReplacePrice() {
        return replacePrice;
    }

    public void setReplacePrice(String replacePrice) {
        this.replacePrice = replacePrice;
    }

    public String getReplaceMinPrice() {
        return replaceMinPrice;
    }

    public void setReplaceMinPrice(String replaceMinPrice) {
        this.replaceMinPrice = replaceMinPrice;
    }

    public String getReplaceMaxPrice() {
        return replaceMaxPrice;
    }

    public void setReplaceMaxPrice(String replaceMaxPrice) {
        this.replaceMaxPrice = replaceMaxPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getBuyMinPrice() {
        return buyMinPrice;
    }

    public void setBuyMinPrice(String buyMinPrice) {
        this.buyMinPrice = buyMinPrice;
    }

    public String getBuyMaxPrice() {
        return buyMaxPrice;
    }

    public void setBuyMaxPrice(String buyMaxPrice) {
        this.buyMaxPrice = buyMaxPrice;
    }

    public String getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(String historyPrice) {
        this.historyPrice = historyPrice;
    }

    public String getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(String futurePrice) {
        this.futurePrice = futurePrice;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * sign is set and read like every other field; nothing in this class computes or verifies it.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
