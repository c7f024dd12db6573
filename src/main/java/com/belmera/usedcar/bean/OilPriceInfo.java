/*
 * Read-only prices kept as strings, so each getter returns null until its field is filled and no
 * number parsing is needed to show a price.
 */
package com.belmera.usedcar.bean;

/**
 * 类介绍：一个省份的油价：90号、93号、97号汽油和0号柴油
 */
public class OilPriceInfo {
    private String p90;
    private String p93;
    private String p97;
    private String p0;

    public String getP90() {
        return p90;
    }

    public String getP93() {
        return p93;
    }

    public String getP97() {
        return p97;
    }

    public String getP0() {
        return p0;
    }
}
