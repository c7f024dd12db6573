/*
 * Has setters and toString but no getters, so its values leave the object only through
 * serialization, reflection or toString. opt_time is a string, so its time format is up to the
 * caller.
 */
package com.belmera.usedcar.bean;

import java.io.Serializable;

/**
 * 类介绍：一条用户行为记录：手机号、操作、时间
 */
public class Statistics implements Serializable {
    private static final long serialVersionUID = 1L;
    private String user_phone;
    private String user_opt;
    private String opt_time;

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_opt(String user_opt) {
        this.user_opt = user_opt;
    }

    public void setOpt_time(String opt_time) {
        this.opt_time = opt_time;
    }

    @Override
    public String toString() {
        return "Statistics{" +
                "user_phone=" + user_phone +
                ", user_opt=" + user_opt +
                ", opt_time=" + opt_time +
                '}';
    }
}
