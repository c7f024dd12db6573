/*
 * Stand-in for the navigation SDK's route point (com.baidu.navisdk.adapter.BNRoutePlanNode), which no
 * registry serves: longitude first, then latitude and a name. The code passes null for the description
 * and the coordinate type and reads neither.
 */
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    private final double longitude;
    private final double latitude;
    private final String name;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description, Object coordinateType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }
}
