/*
 * Runs location for the whole app through one LocationClient and shares the latest result in
 * static fields. onCreate keeps the instance and registers a listener that passes each fix to
 * onLocation. startLocation starts the client the first time and only asks for another fix after
 * that. Each fix overwrites the coordinates, city name and code, and is posted as a CityEvent on
 * the default EventBus. It then reaches the one-shot listeners queued by startLocation(listener),
 * which are cleared so each hears only one fix.
 */
package com.belmera.usedcar;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.belmera.usedcar.bean.CityData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.ILocationListener;
import com.belmera.usedcar.utils.GetCityIdUtil;
import com.velvimex.android.base.app.BaseApplication;
import com.velvimex.android.base.log.L;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：当前城市、城市编码和定位坐标，定位结果以CityEvent发出
 */
public class VelvimexApplication extends BaseApplication {
    /**
     * 定位类型的CityData，区别于用户点选的CityData.CHOOSE_TYPE_CLICK
     */
    public static final int CHOOSE_TYPE_LOCATION = 0;

    public static String city;
    public static String cityCode;
    /**
     * 0表示尚未定位
     */
    public static double mLatitude;
    public static double mLongitude;

    private static VelvimexApplication sInstance;
    private LocationClient mLocationClient;
    private final List<ILocationListener> mLocationListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null, and getAppContext throws a NullPointerException, if either is
        // called before this line runs.
        sInstance = this;
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onLocation(location);
            }
        });
    }

    public static VelvimexApplication getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    public void startLocation() {
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }

    /**
     * 定位一次，结果到达后回调listener一次
     */
    public void startLocation(ILocationListener listener) {
        mLocationListeners.add(listener);
        startLocation();
    }

    private void onLocation(BDLocation location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        String name = location.getCity();
        // 定位给出"北京市"，服务城市写作"北京"
        if (name != null && name.endsWith("市")) {
            // Cuts only one trailing character; a null city stays null and goes to GetCityId
            // unchanged.
            name = name.substring(0, name.length() - 1);
        }
        city = name;
        cityCode = GetCityIdUtil.GetCityId(name);
        L.i("定位city=" + city + " cityCode=" + cityCode);
        CityEvent event = new CityEvent();
        event.setData(new CityData(city, 0, CHOOSE_TYPE_LOCATION, mLatitude, mLongitude, cityCode));
        EventBus.getDefault().post(event);
        // The queue is copied and cleared before any listener runs. A listener that calls
        // startLocation(listener) again is therefore kept for the next fix instead of changing the
        // list during this loop.
        List<ILocationListener> listeners = new ArrayList<>(mLocationListeners);
        mLocationListeners.clear();
        for (ILocationListener listener : listeners) {
            listener.OnRevice(location);
        }
    }
}
