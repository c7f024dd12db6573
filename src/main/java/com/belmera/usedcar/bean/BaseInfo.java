/*
 * Holds the car, order and valuation fields of an assessment as Strings, plus one bookSign flag,
 * with getters, setters and a toString. Auction, purchase and replacement each have a point price
 * plus a minimum and a maximum. These are stored independently, with no check that the minimum is
 * below the maximum. The class extends ResponseData even though AssData holds it as a nested
 * object, so it also carries the base fields. Nothing parses the prices, so callers must convert
 * them before comparing or computing.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class BaseInfo extends ResponseData {

    //用户车辆id
    private String userCarId;
    //订单编号
    private String orderNo;
    //订单状态
    private String orderState;
    /**
     * Kept under the spelling fristPageSign, and held as a String rather than a boolean.
     */
    private String fristPageSign;
    //联系人姓名
    private String userName;
    //车型id
    private String equipmentId;
    /**
     * carId sits beside equipmentId; neither is derived from the other.
     */
    private String carId;
    //车型名称
    private String carName;
    //车型图片
    private String imageUrl;
    //上牌时间
    private String onTime;
    //行驶里程
    private String mile;
    //城市code
    private String cityCode;
    //城市中文
    private String cityName;
    //拍卖价
    private String auctionPrice;
    //拍卖价最低
    private String auctionMinPrice;
    //拍卖价最高
    private String auctionMaxPrice;
    //采购价
    private String purchasePrice;
    //采购价最高
    private String purchaseMaxPrice;
    //采购价最低
    private String purchaseMinPrice;
    //重置价
    private String replacePrice;
    //重置价最低
    private String replaceMinPrice;
    //重置价最高
    private String replaceMaxPrice;
    //购置价
    private String buyPrice;
    /**
     * The only non-String field; it defaults to false and is left out of toString.
     */
    private boolean bookSign;

    /**
     * Named isBookSign here, while ActivateOrderData exposes the same flag as getBookSign.
     */
    public boolean isBookSign() {
        return bookSign;
    }

    public void setBookSign(boolean bookSign) {
        this.bookSign = bookSign;
    }

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderState is a String here but an int in ActivateOrderData, so convert before comparing the
     * two.
     */
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getFristPageSign() {
        return fristPageSign;
    }

    public void setFristPageSign(String fristPageSign) {
        this.fristPageSign = fristPageSign;
    }

    /**
     * Prices are text, so comparing them as Strings misleads: "10.2".compareTo("9.5") is negative
     * because '1' sorts before '9', even though 10.2 is the larger number.
     */
    public String getReplacePrice() {
        return replacePrice;
    }

    public void setReplacePrice(String replacePrice) {
        this.replacePrice = replacePrice;
    }

    /**
     * The replacement maximum and minimum are separate fields. Setting replacePrice does not
     * adjust them, so a price outside the range is stored as given.
     */
    public String getReplaceMaxPrice() {
        return replaceMaxPrice;
    }

    public void setReplaceMaxPrice(String replaceMaxPrice) {
        this.replaceMaxPrice = replaceMaxPrice;
    }

    public String getReplaceMinPrice() {
        return replaceMinPrice;
    }

    public void setReplaceMinPrice(String replaceMinPrice) {
        this.replaceMinPrice = replaceMinPrice;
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

    public String getOnTime() {
        return onTime;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    /**
     * cityCode and cityName are kept side by side, and nothing checks that they name the same
     * city.
     */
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

    /**
     * The auction point, minimum and maximum have three unrelated setters, so a caller filling the
     * range must set all three.
     */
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

    /**
     * The purchase accessors list the maximum before the minimum, the reverse of the auction pair;
     * each still stores only the field it names.
     */
    public String getPurchaseMaxPrice() {
        return purchaseMaxPrice;
    }

    public void setPurchaseMaxPrice(String purchaseMaxPrice) {
        this.purchaseMaxPrice = purchaseMaxPrice;
    }

    public String getPurchaseMinPrice() {
        return purchaseMinPrice;
    }

    public void setPurchaseMinPrice(String purchaseMinPrice) {
        this.purchaseMinPrice = purchaseMinPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * Wraps each String in single quotes, so a null field prints as 'null' and cannot be told
     * apart from the text null. bookSign does not appear.
     */
    @Override
    public String toString() {
        return "BaseInfo{" +
                "userCarId='" + userCarId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderState='" + orderState + '\'' +
                ", fristPageSign='" + fristPageSign + '\'' +
                ", userName='" + userName + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", carId='" + carId + '\'' +
                ", carName='" + carName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", onTime='" + onTime + '\'' +
                ", mile='" + mile + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", auctionPrice='" + auctionPrice + '\'' +
                ", auctionMinPrice='" + auctionMinPrice + '\'' +
                ", auctionMaxPrice='" + auctionMaxPrice + '\'' +
                ", purchasePrice='" + purchasePrice + '\'' +
                ", purchaseMaxPrice='" + purchaseMaxPrice + '\'' +
                ", purchaseMinPrice='" + purchaseMinPrice + '\'' +
                ", replacePrice='" + replacePrice + '\'' +
                ", replaceMinPrice='" + replaceMinPrice + '\'' +
                ", replaceMaxPrice='" + replaceMaxPrice + '\'' +
                ", buyPrice='" + buyPrice + '\'' +
                '}';
    }
}
