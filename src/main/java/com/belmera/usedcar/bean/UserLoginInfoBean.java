/*
 * Serializable record of the logged-in user: phone-number user name, login token, user id and
 * nickname. Being Serializable lets it travel in an Intent or Bundle.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

/**
 * 登录用户：手机号、登录凭证、用户id、昵称
 */
public class UserLoginInfoBean implements Serializable {
    /**
     * Fixed serial version, so passed or stored instances stay readable as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String userName;
    private String loginToken;
    private String uid;
    private String nickname;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // The login token is left out of this text form, so logging the object does not print it.
        return "UserLoginInfoBean{" +
                "userName='" + userName + '\'' +
                ", uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
