/*
 * Package-private holder for the client-wide request parameters named in its field comments: an
 * identity value, device and build identifiers, app and OS versions, network, locale, carrier and
 * screen data, and the raw cp value. Each field has a plain getter and setter with no validation,
 * conversion or default, so all twenty fields start null until set. Nothing in the class fills or
 * sends these values, which leaves that to other code in the same package.
 */
package com.belmera.usedcar.common;

/**
 * cyp 参数实体类
 *
 */
class CommonParams {
    // 通用参数
    /**
     * 身份验证
     */
    private String cp;
    /**
     * 下一步标识
     */
    private String re;
    /**
     * 下一步标识
     */
    private String ke;
    /**
     * 设备ID
     */
    private String cid;
    /**
     * 设备标识
     */
    private String did;
    /**
     * 包名
     */
    private String pid;
    /**
     * versionCode
     */
    private String vid;
    /**
     * 版本号
     */
    private String msg;
    /**
     * 构建类型
     */
    private String gid;
    /**
     * mac地址
     */
    private String mac;
    /**
     * 应用版本号
     */
    private String pvers;
    /**
     * 机型
     */
    private String model;
    /**
     * 操作系统版本号
     */
    private String osvers;
    /**
     * 网络状态
     */
    private String netstatus;
    /**
     * 系统语言
     */
    private String lang;
    /**
     * 本机ip地址
     */
    private String ip;
    /**
     * 运营商
     */
    private String telecom;
    /**
     * 手机屏幕参数（宽*高）
     */
    private String screen;
    /**
     * 客户端开发引用的SDK版本号
     */
    private String clientver;
    /**
     * 原始cp参数
     */
    private String originalCparam;

    public String getCp() {
        return cp;
    }

    /**
     * cp is stored as given; setCp does not touch originalCparam, so code that keeps both the
     * current and the raw cp value must set each one.
     */
    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getRe() {
        return re;
    }

    /**
     * re and ke are independent fields even though their comments both say next-step flag; setting
     * one leaves the other as it was.
     */
    public void setRe(String re) {
        this.re = re;
    }

    public String getKe() {
        return ke;
    }

    public void setKe(String ke) {
        this.ke = ke;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVid() {
        return vid;
    }

    /**
     * vid, msg and pvers each hold a version according to their comments but are unrelated fields;
     * nothing here derives one from another.
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPvers() {
        return pvers;
    }

    public void setPvers(String pvers) {
        this.pvers = pvers;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsvers() {
        return osvers;
    }

    public void setOsvers(String osvers) {
        this.osvers = osvers;
    }

    public String getNetstatus() {
        return netstatus;
    }

    public void setNetstatus(String netstatus) {
        this.netstatus = netstatus;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getTelecom() {
        return telecom;
    }

    public void setTelecom(String telecom) {
        this.telecom = telecom;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getClientver() {
        return clientver;
    }

    public void setClientver(String clientver) {
        this.clientver = clientver;
    }

    public String getOriginalCparam() {
        return originalCparam;
    }

    public void setOriginalCparam(String originalCparam) {
        this.originalCparam = originalCparam;
    }

    /**
     * Builds a single line that lists all twenty fields in declaration order, each value wrapped
     * in single quotes.
     */
    @Override
    public String toString() {
        // A null field prints as null inside quotes (cp='null'), which looks the same as the
        // four-letter string "null", and quotes inside values are not escaped. The output includes
        // cp, mac and ip, so anything that logs this object logs those values too.
        return "CommonParams{" + "cp='" + cp + '\'' + ", re='" + re + '\'' + ", ke='" + ke + '\'' + ", cid='" + cid
                + '\'' + ", did='" + did + '\'' + ", pid='" + pid + '\'' + ", vid='" + vid + '\'' + ", msg='" + msg
                + '\'' + ", gid='" + gid + '\'' + ", mac='" + mac + '\'' + ", pvers='" + pvers + '\'' + ", model='"
                + model + '\'' + ", osvers='" + osvers + '\'' + ", netstatus='" + netstatus + '\'' + ", lang='" + lang
                + '\'' + ", ip='" + ip + '\'' + ", telecom='" + telecom + '\'' + ", screen='" + screen + '\''
                + ", clientver='" + clientver + '\'' + ", originalCparam='" + originalCparam + '\'' + '}';
    }
}
