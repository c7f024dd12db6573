/*
 * Carries paging parameters pageNum and pageSize as strings, fixed at construction since there are
 * no setters.
 */
package com.belmera.usedcar.bean;

/**
 * 分页参数基类
 */
public class CmtbaseUpBean {
    String pageNum;
    String pageSize;

    public CmtbaseUpBean(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
