/*
 * Stand-in for the map SDK's overlay (com.baidu.mapapi.map.Overlay), which no registry serves: anything
 * added to the map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
