/*
 * Holds one result of a traffic violation lookup as ten strings: resultcode, reason, hphm,
 * IsIllegal, ViolaId, money, fen, IllegalTime, Address and violation_type. Nothing is parsed, so
 * money, fen and the time stay text that a caller must convert itself.
 */
package com.belmera.usedcar.bean;

/**
 * Desc ： 路径查询违章 数据解析实体
 */

public class TrafficResultDataBean {
    /**
     * The fields are package-visible, so classes in this package can read and write them without
     * the accessors.
     */
    String resultcode ;
    String reason ;
    String hphm ;
    String IsIllegal ;
    String ViolaId ;
    String money ;
    String fen ;
    String IllegalTime ;
    String Address ;
    String violation_type ;

    /**
     * Every argument is a positional String, so the compiler cannot catch two swapped values; the
     * order is resultcode, reason, hphm, isIllegal, violaId, money, fen, illegalTime, address,
     * violation_type. The capitalised fields are assigned without this, which works because their
     * parameters start with a lowercase letter and so do not hide them.
     */
    public TrafficResultDataBean(String resultcode, String reason,String hphm, String isIllegal, String violaId, String money, String fen, String illegalTime, String address, String violation_type) {
        this.resultcode = resultcode;
        this.reason = reason;
        this.hphm = hphm;
        IsIllegal = isIllegal;
        ViolaId = violaId;
        this.money = money;
        this.fen = fen;
        IllegalTime = illegalTime;
        Address = address;
        this.violation_type = violation_type;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getIsIllegal() {
        return IsIllegal;
    }

    public void setIsIllegal(String isIllegal) {
        IsIllegal = isIllegal;
    }

    public String getViolaId() {
        return ViolaId;
    }

    public void setViolaId(String violaId) {
        ViolaId = violaId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getIllegalTime() {
        return IllegalTime;
    }

    public void setIllegalTime(String illegalTime) {
        IllegalTime = illegalTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getViolation_type() {
        return violation_type;
    }

    public void setViolation_type(String violation_type) {
        this.violation_type = violation_type;
    }

    /**
     * Prints all ten fields in constructor order, with each value in quotes and a null field shown
     * as null.
     */
    @Override
    public String toString() {
        return "TrafficResultDataBean{" +
                "resultcode='" + resultcode + '\'' +
                ", reason='" + reason + '\'' +
                ", hphm='" + hphm + '\'' +
                ", IsIllegal='" + IsIllegal + '\'' +
                ", ViolaId='" + ViolaId + '\'' +
                ", money='" + money + '\'' +
                ", fen='" + fen + '\'' +
                ", IllegalTime='" + IllegalTime + '\'' +
                ", Address='" + Address + '\'' +
                ", violation_type='" + violation_type + '\'' +
                '}';
    }
}
