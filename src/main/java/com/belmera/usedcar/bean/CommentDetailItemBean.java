/*
 * Detail of one comment: topic is the comment itself and remarkList its replies. toString prints
 * both, using each element's own toString.
 */
package com.belmera.usedcar.bean;

import java.util.List;

/**
 * 评论回复item类
 */
public class CommentDetailItemBean {
    CommentItemListBean topic;
    List<CommentDetailRemarkBean> remarkList;

    public CommentItemListBean getTopic() {
        return topic;
    }

    public void setTopic(CommentItemListBean topic) {
        this.topic = topic;
    }

    public List<CommentDetailRemarkBean> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<CommentDetailRemarkBean> remarkList) {
        this.remarkList = remarkList;
    }

    @Override
    public String toString() {
        return "CommentDetailItemBean{" +
                "topic=" + topic +
                ", remarkList=" + remarkList +
                '}';
    }
}
