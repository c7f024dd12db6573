/*
 * Plain holder for an app update check: a version string, the upoadlUrl string, a name and two
 * booleans. Nothing here compares versions or acts on the flags.
 */
package com.belmera.usedcar.bean;

public class AppUpdateInfo {

    private String version;
    private String upoadlUrl;
    private String name;
    /**
     * Both booleans default to false when never set, so a payload that leaves them out reads as
     * false for versionStatue and for mandatoryUpdate.
     */
    private boolean versionStatue;
    private boolean mandatoryUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpoadlUrl() {
        return upoadlUrl;
    }

    public void setUpoadlUrl(String upoadlUrl) {
        this.upoadlUrl = upoadlUrl;
    }

    public String getName() {
        return name;
    }


    public boolean isVersionStatue() {
        return versionStatue;
    }

    public void setVersionStatue(boolean versionStatue) {
        this.versionStatue = versionStatue;
    }

    public boolean isMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public void setMandatoryUpdate(boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }
}
