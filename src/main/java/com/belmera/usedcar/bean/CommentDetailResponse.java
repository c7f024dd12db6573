/*
 * Response wrapper for the comment detail, with data holding the topic and its replies.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 评论回复实体类
 */
public class CommentDetailResponse extends ResponseData {
    CommentDetailItemBean data;

    public CommentDetailItemBean getData() {
        return data;
    }

    public void setData(CommentDetailItemBean data) {
        this.data = data;
    }

    /**
     * Prints the inherited total, resCode and msg along with data, with total quoted like the text
     * fields.
     */
    @Override
    public String toString() {
        return "CommentDetailResponse{" +
                "total='" + total + '\'' +
                ", resCode='" + resCode + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
