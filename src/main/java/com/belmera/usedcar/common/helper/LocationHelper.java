/*
 * Place-name labels for Beijing and for the whole country.
 */
package com.belmera.usedcar.common.helper;

public class LocationHelper {
    public static final String LOCATION_BEIJING = "北京";
    public static final String LOCATION_COUNTRY = "全国";
}
