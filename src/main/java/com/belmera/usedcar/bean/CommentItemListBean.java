/*
 * One comment row: ids, author name and avatar, text, like and reply counts, creation time, a
 * reply's text and author, and a like state. All are held as strings.
 */
package com.belmera.usedcar.bean;

/**
 * 回复列表的item类
 */
public class CommentItemListBean {
    private String id;
    private String userId;
    private String userName;
    private String contents;
    private String likeCount;
    private String remarkCount;
    private String createTime;
    private String remarkContents;
    private String remarkUserName;
    private String likeState;
    private String headImg;

    /**
     * The only constructor takes all eleven values in declaration order. Java adds no no-argument
     * constructor, so every instance starts from this call. Because all parameters are String,
     * swapping two arguments compiles silently and stores values in the wrong fields, so keep the
     * order when calling it.
     */
    public CommentItemListBean(String id, String userId, String userName, String contents, String likeCount, String remarkCount, String createTime, String remarkContents, String remarkUserName, String likeState, String headImg) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.contents = contents;
        this.likeCount = likeCount;
        this.remarkCount = remarkCount;
        this.createTime = createTime;
        this.remarkContents = remarkContents;
        this.remarkUserName = remarkUserName;
        this.likeState = likeState;
        this.headImg = headImg;
    }

    /**
     * Prints all eleven fields quoted, in declaration order; an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CommentItemListBean{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", contents='" + contents + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", remarkCount='" + remarkCount + '\'' +
                ", createTime='" + createTime + '\'' +
                ", remarkContents='" + remarkContents + '\'' +
                ", remarkUserName='" + remarkUserName + '\'' +
                ", likeState='" + likeState + '\'' +
                ", headImg='" + headImg + '\'' +
                '}';
    }

    /**
     * Setters assign as given, with no validation, and accept null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Counts are text, so a change such as one more like means parsing "3" to 3, adding 1 and
     * storing "4".
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setRemarkCount(String remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRemarkContents(String remarkContents) {
        this.remarkContents = remarkContents;
    }

    public void setRemarkUserName(String remarkUserName) {
        this.remarkUserName = remarkUserName;
    }

    /**
     * likeState is stored as given; no values are interpreted in this class.
     */
    public void setLikeState(String likeState) {
        this.likeState = likeState;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Getters return the fields unchanged, exactly as the constructor or setters stored them.
     */
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContents() {
        return contents;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getRemarkCount() {
        return remarkCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemarkContents() {
        return remarkContents;
    }

    public String getRemarkUserName() {
        return remarkUserName;
    }

    /**
     * Returns likeState exactly as set, with no mapping to a boolean.
     */
    public String getLikeState() {
        return likeState;
    }

    public String getHeadImg() {
        return headImg;
    }
}
