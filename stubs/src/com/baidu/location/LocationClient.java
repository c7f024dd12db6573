/*
 * Stand-in for the location SDK's client (com.baidu.location), which no registry serves. This machine
 * has no location device, so a fix is read from the setting usedcar.location ("lat,lng,city", a Java
 * system property) and handed to the listeners on the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String SETTING = "usedcar.location";
    private static final String DEFAULT_FIX = "39.915,116.404,北京市";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts the client with one fix; a started client gives further fixes only on requestLocation.
     */
    public void start() {
        if (!started) {
            started = true;
            requestLocation();
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * One fix; the listeners hear of it on the main thread.
     */
    public void requestLocation() {
        String[] fix = System.getProperty(SETTING, DEFAULT_FIX).split(",", 3);
        final BDLocation location = new BDLocation(Double.parseDouble(fix[0].trim()),
                Double.parseDouble(fix[1].trim()), fix[2].trim());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
