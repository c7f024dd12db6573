/*
 * Stand-in for the map SDK's overlay description (com.baidu.mapapi.map.OverlayOptions), which no
 * registry serves: BaiduMap.addOverlay makes the overlay from it.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
