/*
 * Holds the five text fields of a traffic search request, read and written through plain getters
 * and setters with no checks. The no-argument constructor sets four of them to empty strings, and
 * the five-argument constructor copies each value as passed.
 */
package com.belmera.usedcar.bean;

public class TrafficSearchParam {

    String license;
    String regarea;
    String engines;

    /*车架号码*/
    String carvin;

    String userid;


    /**
     * regarea is not assigned here, so it stays null while license, engines, carvin and userid
     * start as empty strings.
     */
    public TrafficSearchParam() {
        license = "";
        engines = "";
        carvin = "";
        userid = "";
    }

    /**
     * Arguments are stored as given, so a null passed in stays null.
     */
    public TrafficSearchParam(String license, String regarea, String engines, String carvin, String userid) {
        this.license = license;
        this.regarea = regarea;
        this.engines = engines;
        this.carvin = carvin;
        this.userid = userid;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getRegarea() {
        return regarea;
    }

    public void setRegarea(String regarea) {
        this.regarea = regarea;
    }

    public String getEngines() {
        return engines;
    }

    public void setEngines(String engines) {
        this.engines = engines;
    }

    public String getCarvin() {
        return carvin;
    }

    public void setCarvin(String carvin) {
        this.carvin = carvin;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
