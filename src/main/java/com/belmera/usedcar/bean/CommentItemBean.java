/*
 * Response for a comment list page. data holds the items, and getListBean and setListBean read and
 * write that same field under a second name.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 评论列表item类
 */
public class CommentItemBean extends ResponseData {
    private List<CommentItemListBean> data;

    public List<CommentItemListBean> getData() {
        return data;
    }

    public void setData(List<CommentItemListBean> data) {
        this.data = data;
    }

    public List<CommentItemListBean> getListBean() {
        return data;
    }

    /**
     * Overrides setTotal only to assign the inherited total field directly.
     */
    @Override
    public void setTotal(int total) {
        this.total = total;
    }

    public void setListBean(List<CommentItemListBean> listBean) {
        this.data = listBean;
    }

    /**
     * Labels data as listBean, matching the alias accessors rather than the field name.
     */
    @Override
    public String toString() {
        return "CommentItemBean{" +
                "total=" + total +
                ", resCode='" + resCode + '\'' +
                ", msg='" + msg + '\'' +
                ", listBean=" + data +
                '}';
    }
}
