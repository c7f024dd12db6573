/*
 * Stand-in for the map SDK's icon (com.baidu.mapapi.map.BitmapDescriptor), which no registry serves. The
 * stand-in map draws nothing, so it keeps the drawable id or the view it was made from.
 */
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }

    public View getView() {
        return view;
    }
}
