/*
 * Fixed user-facing text for posting and viewing talk entries: button and title labels,
 * empty-input and success messages, and warnings for the 240- and 80-character limits.
 */
package com.belmera.usedcar.common.helper;

public class CarTalkingHelper {
    public static final String TALKING_SEND_MY_SPEAK = "发表";
    public static final String TALKING_TITLE_SPEAK = "我也来说说";
    public static final String TALKING_CONTENT_EMPTY = "亲，您还没有输入内容哦";
    public static final String TALKING_SEND_MY_SPEAK_SUCCESS = "成功发表内容";
    public static final String TALKING_TITLE_DETIL = "详情";
    public static final String TALKING_INPUT_NO_MORE_240 = "亲，您想说的太多了，不要超过240字";
    public static final String TALKING_INPUT_NO_MORE_80 = "亲，您想说的太多了，不要超过80字";
}
