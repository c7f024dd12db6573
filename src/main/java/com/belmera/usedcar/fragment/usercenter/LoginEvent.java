/*
 * Carries a user login info bean as an event payload; setData stores it in one field and getData
 * returns that same reference.
 */
package com.belmera.usedcar.fragment.usercenter;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.UserLoginInfoBean;

public class LoginEvent implements IBaseEvent<UserLoginInfoBean> {
    private UserLoginInfoBean mUserLoginInfo;

    @Override
    public UserLoginInfoBean getData() {
        return mUserLoginInfo;
    }

    @Override
    public void setData(UserLoginInfoBean data) {
        mUserLoginInfo = data;
    }
}
