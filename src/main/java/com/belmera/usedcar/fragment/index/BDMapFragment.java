/*
 * Shows a Baidu map with the user's position and nearby store markers, and starts turn-by-turn
 * navigation from the user to a chosen store in an installed map app. A location fix enters
 * through initLocation, which drops the user marker, centers the map and queues a store request;
 * store results come back through serachNearStore, which adds one marker per store and records it
 * in lookup maps keyed by store id, marker and StoreInfo. Tapping a marker or calling showWindow
 * draws a label, centers on the store and runs startMap, which hands off to a
 * LocationWindowListener that asks which navigation app to launch. The user coordinates in
 * mLatitude/mLongitube are shared state: each LocationWindowListener copies them into its start
 * node when it is constructed.
 */
package com.belmera.usedcar.fragment.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.StoreLocationApi;
import com.belmera.usedcar.bean.ILocationListener;
import com.belmera.usedcar.bean.Store;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.common.widget.XEMapOnDialogClickListener;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.ui.common.XEMapDialog;
import com.belmera.usedcar.utils.DeviceUtils;
import com.belmera.usedcar.utils.FilePutUtils;
import com.belmera.usedcar.utils.StringUtils;
import com.belmera.usedcar.utils.ToastUtils;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.belmera.usedcar.utils.XEMapDialogUtils;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

/**
 * 百度地图显示门店信息
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class BDMapFragment extends AbsBaseFragment {

    /**
     * Marker icon for stores whose type is 1; mCarBitmapDescriptor is used for every other type.
     */
    private BitmapDescriptor mBitmapDescriptor;
    private Store mStoreData;
    protected MapView mMapView;
    private ImageView mLodate;
    private BaiduMap mBaiduMap;
    /**
     * Last user position set by addCurrentLocationOverlay or copied from the application before
     * navigation; read when a LocationWindowListener is built and by the locate button.
     */
    private double mLongitube;
    private double mLatitude;
    /**
     * Zoom level applied by both showStore overloads when they recenter the map.
     */
    private float mMapUpdateStatus = 10.0f;
    /**
     * Created eagerly when the class loads, so every caller of getInstance gets this same fragment
     * object.
     */
    private static BDMapFragment mapFragment = new BDMapFragment();
    private String mCity;
    /**
     * StoreInfo entries whose navigation flow is in progress; startMap skips a store already
     * present, and each dialog outcome replaces the map with an empty one so the store can be
     * started again.
     */
    private HashMap<StoreInfo, LocationWindowListener> markerMap = new HashMap<>();
    private BitmapDescriptor mCarBitmapDescriptor;
    /**
     * One prebuilt listener per store, created when its marker is added, so its start node holds
     * the user position as it was at that moment.
     */
    private HashMap<StoreInfo, LocationWindowListener> markerLocationArrayMap = new HashMap<>();
    /**
     * Reverse lookup from a clicked marker to its store, used by the single marker-click listener
     * and as the membership check in showWindow.
     */
    private HashMap<Marker, StoreInfo> storeInfoArrayMap = new HashMap<>();
    /**
     * Marker per store id, letting showWindow find a marker when only the StoreInfo is known; a
     * repeated id overwrites the earlier marker entry.
     */
    private HashMap<Integer, Marker> markerArrayMap = new HashMap<>();

    @Override
    public void setFragmentType(int type) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.index_map_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View v) {
        ButterKnife.inject(v);
        initMap();
        initLoadingDialog();
    }

    @Override
    protected int getLoadingLayout() {
        return R.layout.common_loading;
    }


    /**
     * 初始化地图以及覆盖物
     */
    private void initMap() {
        // Status 1 is set before any overlay exists; serachNearStore sets status 3 once store
        // markers are added.
        setFragmentStatus(1);
        mBitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.shop);
        mCarBitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.bus);
        mMapView = (MapView) getView().findViewById(R.id.bmapView);
        mLodate = (ImageView) getView().findViewById(R.id.map_locate_id);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The locate button recenters on the stored user position, which is 0,0 until a location
        // has been set.
        mLodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStore(mLatitude, mLongitube);
            }
        });

        // Fits the map to the store area only if store data arrived before the map finished
        // loading; if the data comes later, this callback has nothing to do.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (mStoreData != null) {
                    setMapCenter(getDouble(mStoreData.getData().getLatOA()), getDouble(mStoreData.getData().getLatOI()),
                            getDouble(mStoreData.getData().getLngOA()), getDouble(mStoreData.getData().getLngOI()));
                }

            }
        });
    }

    /**
     * Empty or null text counts as 0.0, which makes setMapCenter skip the bounds update; a
     * non-numeric string throws NumberFormatException from Double.valueOf.
     */
    private double getDouble(String data) {
        if (StringUtils.isNull(data)) {
            return 0.00;
        } else {
            return Double.valueOf(data);
        }
    }

    /**
     * Parameters are north latitude, south latitude, east longitude and west longitude; the two
     * corners make a bounding box the map zooms to fit. Any value at or below zero aborts, so a
     * missing field (0.0 from getDouble) leaves the view unchanged, e.g. latMax 39.9 with
     * buttomMax 0.0 returns at once.
     */
    private void setMapCenter(double latMax, double buttomMax, double rightMax, double leftMax) {
        if (latMax <= 0 || buttomMax <= 0 || rightMax <= 0 || leftMax <= 0) return;
        LatLng ne = new LatLng(latMax, rightMax);
        LatLng sw = new LatLng(buttomMax, leftMax);
        LatLngBounds llBounds = (new LatLngBounds.Builder()).include(ne).include(sw).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(llBounds));
    }

    /**
     * Requires the host activity to be a CarMapActivity; the cast throws otherwise.
     */
    public void endLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((CarMapActivity) getActivity()).endLoading();
        }
    }

    /**
     * 初始化定位门店信息
     *
     * @param latitude
     * @param longitude
     */
    public void initLocation(double latitude, double longitude, String city) {
        mCity = city;
        // For this city value the given coordinates are replaced with fixed ones before anything
        // is drawn or requested.
        if ("全国".equals(mCity)) {
            latitude = 40.013043;
            longitude = 116.419238;
        }
        addCurrentLocationOverlay(latitude, longitude);
        showStore(latitude, longitude);
        // The request receives this fragment, the possibly replaced coordinates, the city and 0.
        APIHelper.getInstance().putNewAPI(new StoreLocationApi(this, latitude, longitude, city, 0));
    }

    /**
     * Unlike the overload below, this one does not check that the fragment is attached, so the
     * cast fails with a NullPointerException when getActivity() is null.
     */
    public void serachNearStore(Store store) {
        if (store != null && store.getData() != null) {
            mStoreData = store;
            List<StoreInfo> storeInfos = store.getData().getStoreList();
            ((CarMapActivity) (getActivity())).showStoreInfo(store, mCity);
            // Each added store also recenters the map on itself, so after the loop the view sits
            // on the last store in the list.
            for (StoreInfo storeInfo : storeInfos) {
                addStoreOverlay(storeInfo);
            }
            setFragmentStatus(3);
        }
    }

    public void serachNearStore(Store store, String city) {
        if (store != null && store.getData() != null) {
            mStoreData = store;
            List<StoreInfo> storeInfos = store.getData().getStoreList();
            // Store data is saved even when the activity is gone, but markers and the store panel
            // are only updated while it is alive.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((CarMapActivity) (getActivity())).showStoreInfo(store, city);
                for (StoreInfo storeInfo : storeInfos) {
                    addStoreOverlay(storeInfo);
                }
                setFragmentStatus(3);
            }
        }
    }

    /**
     * 切换到门店
     */
    public void showStore(StoreInfo storeInfo) {
        //更新地图状态
        if (mBaiduMap != null) {
            // Zoom is reset to mMapUpdateStatus, so the user's current zoom is replaced on every
            // switch.
            LatLng cenpt = new LatLng(storeInfo.getLat(), storeInfo.getLng());
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(mMapUpdateStatus).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * 更新地图信息
     *
     * @param lat
     * @param lng
     */
    public void showStore(double lat, double lng) {
        //更新地图状态
        if (mBaiduMap != null) {
            LatLng cenpt = new LatLng(lat, lng);
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(mMapUpdateStatus).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    public Store getStoreData() {
        return mStoreData;
    }

    /**
     * 显示定位标志
     *
     * @param latitude
     * @param longitube
     */
    public void addCurrentLocationOverlay(double latitude, double longitube) {
        mLatitude = latitude;
        mLongitube = longitube;
        LatLng point = new LatLng(mLatitude, mLongitube);
        if (mBaiduMap != null) {
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.user_location));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
            // The coordinates are stored above in every case, even when the map is null.
            if (mapStatusUpdate != null && mBaiduMap != null) {
                mBaiduMap.setMapStatus(mapStatusUpdate);
                mBaiduMap.addOverlay(option);
            }
        }
    }

    /**
     * Measuring with UNSPECIFIED specs lets the view take its natural size, and layout must run
     * before buildDrawingCache or the cache has no size. The result is built from the drawing
     * cache, which stays enabled on the view afterwards.
     */
    private Bitmap getViewBitmap(View addViewContent) {
        if (addViewContent == null) return null;
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        return bitmap;
    }

    /**
     * 在地图上添加门店图标
     *
     * @param storeInfo
     */
    private void addStoreOverlay(final StoreInfo storeInfo) {
        // Marker position comes straight from the store's lat and lng, with no range check.
        LatLng point = new LatLng(storeInfo.getLat(), storeInfo.getLng());
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .draggable(true)
                .icon(storeInfo.getType() == 1 ? mBitmapDescriptor : mCarBitmapDescriptor);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        if (mBaiduMap != null) {
            mBaiduMap.setMapStatus(mapStatusUpdate);
            final Marker storeMarker = (Marker) mBaiduMap.addOverlay(option);
            markerArrayMap.put(storeInfo.getId(), storeMarker);
            storeInfoArrayMap.put(storeMarker, storeInfo);
            markerLocationArrayMap.put(storeInfo, new LocationWindowListener(storeInfo));
            // The map holds one marker-click listener, so each call replaces the previous one;
            // because it resolves the store through storeInfoArrayMap, the latest listener still
            // serves every marker added so far.
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    L.i("map ------>");
                    showWindow(storeInfoArrayMap.get(marker), marker);
                    // Returning true marks the click as handled by this listener.
                    return true;
                }
            });
        }
    }

    /**
     * 根据storeID显示地图弹框
     *
     * @param storeInfo
     */
    public void showWindow(StoreInfo storeInfo, Marker marker) {
        if (mBaiduMap != null) {
            Button button = new Button(getContext());
            if (marker == null) {
                marker = markerArrayMap.get(storeInfo.getId());
            }
            if (storeInfoArrayMap.containsKey(marker)) {
                button.setText(storeInfo.getName());
                // The button is never added to a layout; it only serves as a template that
                // fromView renders into the info-window image.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(button);
                // -47 is the InfoWindow y offset relative to the marker position; tapping the
                // window runs a fresh LocationWindowListener for this store.
                mBaiduMap.showInfoWindow(new InfoWindow(bitmapDescriptor, marker.getPosition(), -47,
                        new LocationWindowListener(storeInfo)));
                showStore(storeInfo);
                // Showing the window also starts the navigation flow immediately, using the
                // StoreInfo registered for the marker rather than the argument.
                startMap(storeInfoArrayMap.get(marker));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the fragment's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Holds the start and end points of one store route and, on onInfoWindowClick, picks an
     * installed map app, confirms with a dialog and fires an Intent to it. Dialogs and activities
     * open on parent when it was given, otherwise on the fragment's current activity.
     */
    public class LocationWindowListener implements InfoWindow.OnInfoWindowClickListener {

        private StoreInfo storeInfo;
        private BNRoutePlanNode startNode;
        private BNRoutePlanNode endNode;
        private Activity parent;

        public LocationWindowListener(StoreInfo storeInfo) {
            // The start node copies the outer fragment's coordinates at construction; later
            // location updates do not reach an existing listener.
            this.startNode = new BNRoutePlanNode(mLongitube, mLatitude, "我的位置", null, null);
            this.endNode = new BNRoutePlanNode(storeInfo.getLng(), storeInfo.getLat(), storeInfo.getName(), null, null);
            this.storeInfo = storeInfo;
        }

        public LocationWindowListener(StoreInfo storeInfo, Activity parent) {
            this.startNode = new BNRoutePlanNode(mLongitube, mLatitude, "我的位置", null, null);
            this.endNode = new BNRoutePlanNode(storeInfo.getLng(), storeInfo.getLat(), storeInfo.getName(), null, null);
            this.storeInfo = storeInfo;
            this.parent = parent;
        }

        @Override
        public void onInfoWindowClick() {
            // When both apps are present the Baidu label wins for mapString, but that label only
            // matters in the single-app branch; with both apps the user picks from a two-choice
            // dialog.
            boolean amapExists = DeviceUtils.isAvilible("com.autonavi.minimap"); //高德地图
            boolean bdMapExists = DeviceUtils.isAvilible("com.baidu.BaiduMap"); //百度导航
            String mapString = null;
            if (bdMapExists) {
                mapString = "百度导航";
            } else if (amapExists) {
                mapString = "高德导航";
            }
            //没有第三方地图
            if (mapString == null) {
                ToastUtils.showToast(VelvimexApplication.getAppContext(), "设备没有安装地图工具.无法进行导航");
                // Clearing markerMap lets startMap run again for this store the next time it is
                // requested.
                markerMap = new HashMap<>();
            } else {
                // Recorded only when some map app exists, before any dialog is shown.
                FilePutUtils.writeFile("user_store_navigate");
                //两者都存在
                if (amapExists && bdMapExists) {
                    XEMapDialogUtils.showDialog(parent == null ? getActivity() : parent, "百度导航", "高德导航", null, new XEMapOnDialogClickListener() {
                        @Override
                        public void onSelectMapOne(XEMapDialog mapDialog) {
                            startNav();
                            markerMap = new HashMap<>();
                            mapDialog.dismiss();
                        }

                        @Override
                        public void onSelectMapTwo(XEMapDialog mapDialog) {
                            startGDNav();
                            markerMap = new HashMap<>();
                            mapDialog.dismiss();
                        }

                        // The dialog offers only two map choices, so the third option does
                        // nothing.
                        @Override
                        public void onSelectMapThree(XEMapDialog mapDialog) {

                        }

                        @Override
                        public void onConfirmCancel(XEMapDialog dialog) {
                            dialog.dismiss();
                            markerMap = new HashMap<>();
                        }

                        @Override
                        public void onConfirmExit(XEMapDialog dialog) {
                            dialog.dismiss();
                            markerMap = new HashMap<>();
                        }
                    });
                } else {
                    XEDialogUtils.showDialogDefault(parent == null ? getActivity() : parent, null, "小易将要启动" + mapString + "为您导航？", new XEOnDialogClickListener() {
                        @Override
                        public void onConfirmOk(XEDialog dialog) {
                            dialog.dismiss();
                            // The flags are read inside the callback; they are effectively final
                            // locals captured from onInfoWindowClick.
                            if (bdMapExists) {
                                startNav();
                            } else if (amapExists) {
                                startGDNav();
                            }

                            markerMap = new HashMap<>();
                        }

                        @Override
                        public void onConfirmCancel(XEDialog dialog) {
                            markerMap = new HashMap<>();
                            dialog.dismiss();
                        }
                    });
                }
            }
        }

        private void startGDNav() {
            // Names are passed through Uri.encode because they may contain spaces or non-ASCII
            // text; coordinates are appended as Java double text.
            String URI = "androidamap://route?sourceApplication=示例应用&slat=" + startNode.getLatitude() + "&slon=" + startNode.getLongitude() + "&sname=" + Uri.encode(startNode.getName()) +
                    "&dlat=" + endNode.getLatitude() + "&dlon=" + endNode.getLongitude() + "&dname=" + Uri.encode(endNode.getName()) + "&dev=0&m=0&t=2";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI));
            // Setting the package keeps the route from resolving to any other app that handles the
            // scheme.
            intent.setPackage("com.autonavi.minimap");
            L.d(URI);
            (parent == null ? getActivity() : parent).startActivity(intent);
        }

        private void startTuBarMap() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Builds a geo URI with the store name appended after the coordinates and targets one
            // explicit activity class.
            Uri uri = Uri.parse("geo:" + endNode.getLatitude()
                    + "," + endNode.getLongitude() + "," + endNode.getName());
            intent.setData(uri);
            intent.addFlags(0);
            intent.setClassName("com.mapbar.android.mapbarmap", "com.mapbar.android.mapbarmap.OutCallMapViewActivity");
            (parent == null ? getActivity() : parent).startActivity(intent);
        }

        private void startTencentMap() {
            // No package or class is set, so Android resolves the geo URI to whichever app handles
            // it.
            Uri mUri = Uri.parse("geo:" + endNode.getLatitude() + "," + endNode.getLongitude() + "?q=" + endNode.getName());
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            (parent == null ? getActivity() : parent).startActivity(mIntent);
        }

        private void startMapNav() {
            Intent intent = null;
            try {

                String URI = "intent://map/direction?origin=latlng:" + startNode.getLatitude() + "," + startNode.getLongitude() + "|name:" + startNode.getName() +
                        "&destination=latlng:" + endNode.getLatitude() + "," + endNode.getLongitude() + "|name:" + storeInfo.getName() + "&mode=driving&region=" +
                        storeInfo.getCity() + "&src=示例应用#Intent;scheme=bdapp;package=" + "com.tencent.map;end";
                intent = Intent.getIntent(URI);
                L.d(URI);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            (parent == null ? getActivity() : parent).startActivity(intent);
        }

        private void startGoogleNav() {
            Intent intent = null;
            try {
                // The destination string puts the store name directly before its latitude with no
                // separator, and the URI is routed to an explicit maps activity.
                String URI = "http://ditu.google.cn/maps?f=d&source=s_d" + "&saddr=" + startNode.getLatitude() + "," + startNode.getLongitude() +
                        "&daddr=" + endNode.getName() + endNode.getLatitude() + "," + endNode.getLongitude() + "&hl=zh";
                intent = Intent.getIntent(URI);
                intent.addFlags(0);
                intent.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
                L.d(URI);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            (parent == null ? getActivity() : parent).startActivity(intent);
        }

        private void startNav() {
            Intent intent = null;
            try {
                // Same URI shape as startMapNav, but the package in the fragment is
                // com.baidu.BaiduMap; names are inserted without encoding.
                String URI = "intent://map/direction?origin=latlng:" + startNode.getLatitude() + "," + startNode.getLongitude() + "|name:" + startNode.getName() +
                        "&destination=latlng:" + endNode.getLatitude() + "," + endNode.getLongitude() + "|name:" + storeInfo.getName() + "&mode=driving&region=" +
                        storeInfo.getCity() + "&src=示例应用#Intent;scheme=bdapp;package=" + "com.baidu.BaiduMap;end";
                intent = Intent.getIntent(URI);
                L.d(URI);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            (parent == null ? getActivity() : parent).startActivity(intent);
        }

    }

    /**
     * Runs at most once per store until a dialog outcome clears markerMap. A stored application
     * latitude or longitude of exactly 0 is treated as having no fix, so a new location is
     * requested first.
     */
    public void startMap(StoreInfo storeInfo) {
        if (mBaiduMap != null && !markerMap.containsKey(storeInfo)) {
            if (VelvimexApplication.mLatitude != 0 && VelvimexApplication.mLongitude != 0) {
                //已有定位，直接导航
                LocationWindowListener windowListener = markerLocationArrayMap.get(storeInfo);
                // A store without a prebuilt listener (its marker was never added) is silently
                // ignored and not added to markerMap.
                if (windowListener != null) {
                    markerMap.put(storeInfo, windowListener);
                    windowListener.onInfoWindowClick();
                }
            } else {
                //尚未定位，先获取定位
                ToastHelper.getInstance().showToast("正在定位中,请稍后重试");
                // The loading view shown here is dismissed in the location callback, so it stays
                // up until a fix arrives.
                showLoading();
                VelvimexApplication.getInstance().startLocation(new ILocationListener() {
                    @Override
                    public void OnRevice(BDLocation location) {
                        dialogDismiss();
                        // A new listener is built so its start node is the new location.
                        mLongitube = VelvimexApplication.mLongitude;
                        mLatitude = VelvimexApplication.mLatitude;
                        LocationWindowListener windowListener = new LocationWindowListener(storeInfo);
                        markerMap.put(storeInfo, windowListener);
                        windowListener.onInfoWindowClick();
                    }
                });
            }
        }
    }

    /**
     * 发起到门店的导航
     *
     * @param storeInfo
     * @param activity
     */
    public void startMapNav(StoreInfo storeInfo, final Activity activity) {
        // Builds a new listener bound to the given activity, so dialogs and navigation open there
        // even if this fragment has no activity of its own. Unlike startMap, it neither checks nor
        // updates markerMap.
        if (activity != null && !activity.isFinishing()) {
            if (VelvimexApplication.mLatitude != 0 && VelvimexApplication.mLongitude != 0) {
                // Coordinates are copied into the fragment first because the listener constructor
                // reads them for its start node.
                mLongitube = VelvimexApplication.mLongitude;
                mLatitude = VelvimexApplication.mLatitude;
                LocationWindowListener listener = new LocationWindowListener(storeInfo, activity);
                listener.onInfoWindowClick();
            } else {
                showLoading();
                VelvimexApplication.getInstance().startLocation(new ILocationListener() {
                    @Override
                    public void OnRevice(BDLocation location) {
                        dialogDismiss();
                        mLongitube = VelvimexApplication.mLongitude;
                        mLatitude = VelvimexApplication.mLatitude;
                        LocationWindowListener listener = new LocationWindowListener(storeInfo, activity);
                        listener.onInfoWindowClick();
                    }
                });
            }
        }
    }

    /**
     * Returns the shared instance from mapFragment rather than creating a new fragment.
     */
    public static BDMapFragment getInstance() {
        return mapFragment;
    }
}
