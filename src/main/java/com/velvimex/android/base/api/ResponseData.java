/*
 * Holds the response fields common to all endpoints and is filled by Gson; BaseAPINew treats
 * errorCode 0 as success and builds one with -1 itself for failures.
 */
package com.velvimex.android.base.api;

/**
 * 类介绍：接口回复的公共部分，errorCode为0时才交给onSuccess
 */
public class ResponseData {
    public int errorCode;
    public String msg;
    public int resCode;
    public int total;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
