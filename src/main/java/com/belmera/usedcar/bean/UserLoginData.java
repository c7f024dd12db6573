/*
 * Login response whose payload is a UserLoginInfoBean, read and written through getData and
 * setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class UserLoginData extends ResponseData {
    private UserLoginInfoBean data;

    public UserLoginInfoBean getData() {
        return data;
    }

    public void setData(UserLoginInfoBean data) {
        this.data = data;
    }

    /**
     * Includes the payload's own toString output, or the text null if unset.
     */
    @Override
    public String toString() {
        return "UserLoginData{" +
                "data=" + data +
                '}';
    }
}
