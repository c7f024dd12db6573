/*
 * Stand-in for the map SDK's camera change (com.baidu.mapapi.map.MapStatusUpdate), which no registry
 * serves. It holds what MapStatusUpdateFactory was given and says what it makes of a camera state.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /**
     * A box is centred and fitted to the view (Web Mercator, 256-pixel tiles); with no size yet the
     * zoom stays.
     */
    MapStatus applyTo(MapStatus current, int width, int height) {
        if (bounds == null) {
            return new MapStatus(target != null ? target : current.target, zoom != null ? zoom : current.zoom);
        }
        float fit = current.zoom;
        double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double dy = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
        if (width > 0 && height > 0) {
            double z = Math.min(log2(width / (256 * dx)), log2(height / (256 * dy)));
            fit = (float) Math.max(3, Math.min(21, z));
        }
        return new MapStatus(bounds.getCenter(), fit);
    }

    private static double mercatorY(double latitude) {
        double r = Math.toRadians(latitude);
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + r / 2)) / (2 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
