/*
 * Defers startup work: each execute method posts one Runnable to a shared static Handler. Package
 * collection and map initialisation run 2000 ms later, and map SDK initialisation and location
 * start run 1000 ms later, all on that Handler's thread. When these are requested together, SDK
 * initialisation and location start are due before the map fragment's initLocation.
 */
package com.belmera.usedcar.utils;

import android.os.Handler;

import com.baidu.mapapi.SDKInitializer;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.fragment.index.BDMapFragment;

public class CommonThreadHelper {
    private static CommonThreadHelper helper;
    private static int DELAYED_SECOND = 2000;
    private static int DELAYED_SECOND_ONE = 1000;
    /**
     * Created without a Looper argument while the class loads, so it binds to the Looper of the
     * loading thread; the class must first be used on a thread that has one, such as the main
     * thread.
     */
    private static Handler handler = new Handler();

    public static CommonThreadHelper getInstance() {
        if (helper == null) {
            helper = new CommonThreadHelper();
        }
        return helper;
    }

    public void executeGetPackages() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getDevicePackages();
            }
        }, DELAYED_SECOND);
    }

    public void executeInitMap(final BDMapFragment mapFragment, final double lat, final double lng, final String city) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mapFragment.initLocation(lat, lng, city);
            }
        }, DELAYED_SECOND);
    }

    public void executeInitMapSdk() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SDKInitializer.initialize(VelvimexApplication.getAppContext());
            }
        }, DELAYED_SECOND_ONE);
    }

    public void executeStartLocate() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VelvimexApplication.getInstance().startLocation();
            }
        }, DELAYED_SECOND_ONE);
    }
}
