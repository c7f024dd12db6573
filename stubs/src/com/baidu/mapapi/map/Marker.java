/*
 * Stand-in for the map SDK's marker (com.baidu.mapapi.map.Marker), which no registry serves. Each marker
 * is its own object (identity equality), as the callers key their maps on it.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private final boolean draggable;
    private final BitmapDescriptor icon;

    Marker(LatLng position, boolean draggable, BitmapDescriptor icon) {
        this.position = position;
        this.draggable = draggable;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
