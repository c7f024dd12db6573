/*
 * Reply to a user profile request: the base reply fields plus one User in data.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 类介绍：用户资料的回复
 */
public class UserInfo extends ResponseData {
    private User data;

    public User getData() {
        return data;
    }
}
