/*
 * Stand-in for the map SDK's start-up (com.baidu.mapapi.SDKInitializer), which no registry serves. The
 * stand-in map needs no key check, so there is nothing to set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
