/*
 * Reply flag telling whether the message center holds unread messages; it is false when the reply
 * leaves it out.
 */
package com.belmera.usedcar.fragment.message;

/**
 * 类介绍：消息中心是否有未读消息
 */
public class MessageNotReadBean {
    private boolean notRead;

    public boolean isNotRead() {
        return notRead;
    }
}
