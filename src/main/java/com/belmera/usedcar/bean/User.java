/*
 * Mutable user profile: the phone number as user name, the nickname, the birthday as text and a
 * sex code, read and written through plain getters and setters.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：用户资料：手机号、昵称、生日、性别（1、2）
 */
public class User {
    private String uName;
    private String nickname;
    private String birthday;
    /**
     * Int code that stays 0 when the reply leaves it out; nothing here checks it against 1 or 2.
     */
    private int sex;

    public String getUName() {
        return uName;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
