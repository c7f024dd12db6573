/*
 * Set once by the six-argument constructor and never changed, since there are no setters. id,
 * userId and type are stored but cannot be read back here. createTime is text and must be parsed
 * to a number before it is formatted.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：话题的一条回复：id、用户id、内容、时间（毫秒）、显示的名字、类型
 */
public class CommentDetailRemarkBean {
    private String id;
    private String userId;
    private String contents;
    private String createTime;
    private String userName;
    private String type;

    public CommentDetailRemarkBean(String id, String userId, String contents, String createTime, String userName, String type) {
        this.id = id;
        this.userId = userId;
        this.contents = contents;
        this.createTime = createTime;
        this.userName = userName;
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public String getContents() {
        return contents;
    }

    public String getCreateTime() {
        return createTime;
    }
}
