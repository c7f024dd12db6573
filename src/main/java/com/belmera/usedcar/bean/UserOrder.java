/*
 * Holds one order's details as text fields, plus a boolean rebook flag, a list of report entries
 * and a nested UserOrderBasicInfo, all accessed through plain getters and setters with no checks
 * or conversion. Because it is Serializable, the nested UserOrderBasicInfo and whatever list is
 * stored in transferdata must also be serializable when an instance is serialized. No
 * serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes it and stops older serialized copies from being read back.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;
import java.util.List;

public class UserOrder implements Serializable {
    private String aucidurl;
    private String aucid;
    //订单总出价次数
    private String totalbidcount;
    /**
     * ranklevel, rankleveldesc, rankdesc and rankdescdesc are four separate strings; nothing here
     * ties a level to its description, so each must be set on its own.
     */
    private String rankleveldesc;

    private String ranklevel;

    //订单状态
    private String orderstatus;

    private String carid;

    //订单价格
    private String orderprice;

    //APP禁止评估提示语
    private String markedwords;

    //报告地址
    private String reporturl;

    private String checktype;

    //订单ID
    private String serorid;

    //实到价
    private String actualprice;

    /**
     * Like the prices, stored as text with no range or format check.
     */
    private String carbidpercent;
    //预检日期
    private String checkdate;

    //经度 抽屉地图显示
    private String longitude;

    //纬度 抽屉地图显示
    private String latitude;

    //城市名 抽屉特殊取车信息用
    private String cityname;

    //门店名 门店名称
    private String storename;

    //取车地址
    private String contactaddress;

    //门店 ID 门店 ID
    private String storeid;

    private String rankdescdesc;

    //按钮 true 显示 false 隐藏
    private boolean canrebook;

    // 评估流程结束 返回评估报告，则字段有值，否则为空
    private List<String> transferdata;

    //帮助描述
    private String rankdesc;

    private String checkname;

    //多手机号，用英文逗号分隔
    private String contacttels;

    private String guidemessagedesc;

    //订单状态名称
    private String statusname;

    private String umobile;
    private String booktype;
    //预约时间
    private String booktime;


    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getGuidemessagedesc() {
        return guidemessagedesc;
    }

    public void setGuidemessagedesc(String guidemessagedesc) {
        this.guidemessagedesc = guidemessagedesc;
    }

    /**
     * Named with a get prefix instead of is; it returns false whenever the flag was never set,
     * which by the field comment hides the button.
     */
    public boolean getCanrebook() {
        return canrebook;
    }

    public void setCanrebook(boolean canrebook) {
        this.canrebook = canrebook;
    }

    /**
     * Declared among the methods rather than with the other fields; the accessors below use this
     * exact spelling, so renaming it means renaming both.
     */
    private UserOrderBasicInfo baiscInfo;

    public UserOrderBasicInfo getBaiscInfo() {
        return baiscInfo;
    }

    public void setBaiscInfo(UserOrderBasicInfo baiscInfo) {
        this.baiscInfo = baiscInfo;
    }

    public String getSerorid() {
        return serorid;
    }

    public void setSerorid(String serorid) {
        this.serorid = serorid;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getUmobile() {
        return umobile;
    }

    public void setUmobile(String umobile) {
        this.umobile = umobile;
    }

    public String getMarkedwords() {
        return markedwords;
    }

    public void setMarkedwords(String markedwords) {
        this.markedwords = markedwords;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    /**
     * Returns the raw comma-joined text: splitting on a comma turns "a,b" into two entries, a
     * single number comes back as one entry, and null must be checked before splitting.
     */
    public String getContacttels() {
        return contacttels;
    }

    public void setContacttels(String contacttels) {
        this.contacttels = contacttels;
    }

    public String getReporturl() {
        return reporturl;
    }

    public void setReporturl(String reporturl) {
        this.reporturl = reporturl;
    }

    public String getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }

    public String getContactaddress() {
        return contactaddress;
    }

    public void setContactaddress(String contactaddress) {
        this.contactaddress = contactaddress;
    }

    public String getChecktype() {
        return checktype;
    }

    public void setChecktype(String checktype) {
        this.checktype = checktype;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    /**
     * Coordinates come back as text, so map use needs parsing; a null or empty value would make
     * Double.parseDouble throw.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRanklevel() {
        return ranklevel;
    }

    public void setRanklevel(String ranklevel) {
        this.ranklevel = ranklevel;
    }

    public String getRankdesc() {
        return rankdesc;
    }

    public void setRankdesc(String rankdesc) {
        this.rankdesc = rankdesc;
    }

    public String getRankleveldesc() {
        return rankleveldesc;
    }

    public void setRankleveldesc(String rankleveldesc) {
        this.rankleveldesc = rankleveldesc;
    }

    public String getRankdescdesc() {
        return rankdescdesc;
    }

    public void setRankdescdesc(String rankdescdesc) {
        this.rankdescdesc = rankdescdesc;
    }

    /**
     * Price as text; orderprice and actualprice are independent fields, and nothing here compares
     * or converts them.
     */
    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getCarbidpercent() {
        return carbidpercent;
    }

    public void setCarbidpercent(String carbidpercent) {
        this.carbidpercent = carbidpercent;
    }

    public String getAucidurl() {
        return aucidurl;
    }

    public void setAucidurl(String aucidurl) {
        this.aucidurl = aucidurl;
    }

    public String getAucid() {
        return aucid;
    }

    public void setAucid(String aucid) {
        this.aucid = aucid;
    }

    /**
     * By the field comment this may be null or empty until evaluation finishes, so callers should
     * check both before indexing.
     */
    public List<String> getTransferdata() {
        return transferdata;
    }

    public void setTransferdata(List<String> transferdata) {
        this.transferdata = transferdata;
    }

    public String getTotalbidcount() {
        return totalbidcount;
    }

    public void setTotalbidcount(String totalbidcount) {
        this.totalbidcount = totalbidcount;
    }

    public String getActualprice() {
        return actualprice;
    }

    public void setActualprice(String actualprice) {
        this.actualprice = actualprice;
    }

    /**
     * The two booking setters sit before their getters; each only stores the text passed in.
     */
    public void setBooktype(String booktype) {
        this.booktype = booktype;
    }

    public void setBooktime(String booktime) {
        this.booktime = booktime;
    }

    public String getBooktype() {
        return booktype;
    }

    public String getBooktime() {
        return booktime;
    }
}
