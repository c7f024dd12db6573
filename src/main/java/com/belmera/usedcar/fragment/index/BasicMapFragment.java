/*
 * Hosts a Baidu MapView centred on a stored latitude/longitude pair, and keeps that pair across
 * recreation through the instance-state bundle. init restores the pair, finds the map and the
 * locate button, and centres the map on the pair at zoom 15. It then registers a listener for map
 * status changes. Whenever a pan or zoom finishes, the new centre goes to
 * MapSearchActivity.getGeoAddressList if that activity is the host. Panning never changes the
 * stored pair, so the locate button always returns to the last point set by the constructor, a
 * restore or addCurrentLocationOverlay.
 */
package com.belmera.usedcar.fragment.index;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.MapSearchActivity;

/**
 * 原生图层
 *
 */

public class BasicMapFragment extends AbsBaseFragment {

    protected MapView mMapView;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mBitmapDescriptor;
    OverlayOptions option;
    private ImageView mLodate;
    /**
     * This is the point the locate button returns to. It changes only through the constructor, a
     * state restore or addCurrentLocationOverlay.
     */
    private double mLatitude, mLongitube;// 纬度、经度

    /**
     * showStore builds each MapStatus with this zoom, so every re-centre lands at level 15.
     */
    private float mMapUpdateStatus = 15f;// 设置地图放大倍数

    /**
     * These are the bundle keys under which onSaveInstanceState writes the pair and init reads it
     * back.
     */
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUBE = "longitube";


    public BasicMapFragment() {
    }

    /**
     * Coordinates passed here survive recreation only through onSaveInstanceState, because Android
     * rebuilds a restored fragment with the no-argument constructor.
     */
    public BasicMapFragment(double latitude, double longitube) {
        super();
        this.mLatitude = latitude;
        this.mLongitube = longitube;
    }

    @Override
    public void setFragmentType(int fragmentType) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble(KEY_LATITUDE, mLatitude);
        outState.putDouble(KEY_LONGITUBE, mLongitube);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.common_basic_map;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(contentView);
        // On a fresh start there is no saved key, so the values from the constructor stay in
        // place. After a save, the bundle values replace them.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LATITUDE)) {
            mLatitude = savedInstanceState.getDouble(KEY_LATITUDE);
            mLongitube = savedInstanceState.getDouble(KEY_LONGITUBE);
        }
        mMapView = (MapView) getView().findViewById(R.id.bmapView);
        mLodate = (ImageView) getView().findViewById(R.id.map_locate_id);
        mBaiduMap = mMapView.getMap();
        MapStatusUpdateFactory.zoomTo(mMapUpdateStatus);// 注意放大倍数！
        mBaiduMap.setMapType(1);
        // This call must come after mBaiduMap is assigned, because addCurrentLocationOverlay only
        // stores the pair and returns while the map is null.
        addCurrentLocationOverlay(mLatitude, mLongitube);
        setFragmentStatus(3);
        mLodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map goes back to the stored pair, not to wherever the user has panned.
                showStore(mLatitude, mLongitube);
            }
        });
        initListener();
    }

    private void initListener() {
        // Only the finish callback acts, so one address lookup runs per completed gesture instead
        // of one per intermediate frame.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                updateMapState(mapStatus);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });
    }

    /**
     * 更新地图状态显示面板
     */
    private void updateMapState(MapStatus status) {
        // target is the map centre after the change, and it becomes the lookup point.
        LatLng mCenterLatLng = status.target;

        double lat = mCenterLatLng.latitude;
        double lng = mCenterLatLng.longitude;
        move(lat, lng);
    }

    /**
     * 将地图中心移动到指定位置
     */
    public void addCurrentLocationOverlay(double latitude, double longitube) {
        // The pair is stored before the null check, so a call made before init still takes effect:
        // init later centres on these fields.
        this.mLatitude = latitude;
        this.mLongitube = longitube;
        LatLng point = new LatLng(latitude, longitube);
        if (null == mBaiduMap) {
            return;
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);

        if (mapStatusUpdate == null || mBaiduMap == null) {
            return;
        }
        mBaiduMap.setMapStatus(mapStatusUpdate);
        // setMapStatus moves only the centre, and showStore then re-applies that centre together
        // with the fixed zoom.
        showStore(latitude, longitube);
    }


    /**
     * 地图移动
     */
    private void move(double latitude, double longitube) {
        // The null check covers a fragment that is detached from its activity. Only a
        // MapSearchActivity host is asked for addresses.
        if (getActivity() != null && getActivity() instanceof MapSearchActivity) {
            ((MapSearchActivity) getActivity()).getGeoAddressList(latitude, longitube);
        }
    }

    /**
     * 展示中心店
     */
    public void showStore(double lat, double lng) {
        // Before init binds the map this is a no-op. For example, showStore(31.2, 121.4) builds a
        // status with target (31.2, 121.4) and zoom 15 and applies it at once.
        if (mBaiduMap != null) {
            LatLng cenpt = new LatLng(lat, lng);

            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(mMapUpdateStatus)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }
}
