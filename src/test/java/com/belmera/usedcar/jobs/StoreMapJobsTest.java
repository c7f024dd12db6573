/*
 * Robolectric tests that drive the app from launch, through Home's service-point entry, into
 * CarMapActivity. They check store markers, city switching, offline retry, call confirmations and
 * navigation intents to map apps, and also navigation and calls from an order detail in the 待检测
 * state. Every test goes through AppRun, which launches the app, follows started activities,
 * settles and polls. The private helpers read screen text, the latest dialog and BaiduMap
 * overlays. freshRun resets static state before each test and defaultFix clears the location
 * property after it, so one test's location or package list does not carry into the next. install
 * and network change Robolectric's package and connectivity shadows, and must run before the
 * screen under test reads them.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.DeviceUtils;
import com.google.gson.JsonElement;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stores on the map, navigating to a store, calling a store or the service line.
 * The location stand-in reports its default fix, Beijing 39.915,116.404, unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapJobsTest {
    /**
     * Package names that install puts into the shadow package manager and that the tests compare
     * with Intent.getPackage on the started navigation intent.
     */
    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";

    /**
     * Static fields outlive a single test in the same JVM, so each test begins by writing them
     * back through ReflectionHelpers, which reaches private statics by name.
     */
    @Before
    public void freshRun() {
        // a new process: the map follows the location again and the installed apps are listed anew
        ReflectionHelpers.setStaticField(CarMapActivity.class, "AUTO_SYATUS", true);
        // Null makes DeviceUtils see the packages that install adds during the test; the
        // no-map-app case instead sets this to an empty list.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "sPackages", null);
        // Written before any launch, so the app starts without its first_run path.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    @After
    public void defaultFix() {
        // Runs after every test, so the location value set by cityWithoutStoreShowsTheAreaPicker
        // or testingOrderWithoutFixLocatesFirst never reaches a later test.
        System.clearProperty("usedcar.location");
    }

    // Home's card → the map with the stores near the position, a marker per store, info window, locate button
    @Test
    public void homeCardOpensMapWithAMarkerPerStoreNearThePosition() {
        CarMapActivity map = openMap();
        // shown joins every visible text with single spaces, so this checks the title, city, count
        // and first row's name and address as one run in view order; any text placed between them
        // breaks the match.
        assertTrue(shown(map).contains("到店卖车 北京 附近门店 ( 3家 ) 北京朝阳店 地址：北京市朝阳区建国路88号"));
        BaiduMap baiduMap = map(map);
        // Positions are formatted to three decimals by at, so exact coordinates compare as
        // strings; containsAll tolerates extra markers such as the user's own.
        assertTrue(storeMarkers(baiduMap).containsAll(Arrays.asList("39.795,116.506", "39.908,116.468", "39.983,116.316")));

        // performMarkerClick returns true only when a listener consumed the click; settle then
        // lets the info window and the camera move apply before they are read.
        assertTrue(baiduMap.performMarkerClick(marker(baiduMap, "39.983,116.316")));
        AppRun.settle();
        assertEquals("北京海淀店", infoWindowText(baiduMap));
        // The camera is centred on the clicked marker's latitude, within 1e-4.
        assertEquals(39.983, baiduMap.getMapStatus().target.latitude, 1e-4);

        // The locate button moves the camera back to the current location, which the next two
        // lines compare with the default position.
        AppRun.click(map.findViewById(R.id.map_locate_id));
        assertEquals(39.915, baiduMap.getMapStatus().target.latitude, 1e-4);
        assertEquals(116.404, baiduMap.getMapStatus().target.longitude, 1e-4);
    }

    // The city switch shows the served cities; a tap moves the map to that city's stores
    @Test
    public void cityChooserMovesMapToThePickedCitysStores() {
        CarMapActivity map = openMap();
        AppRun.click(map.findViewById(R.id.store_city_choose_tv));
        assertEquals(View.VISIBLE, map.findViewById(R.id.store_area_content_fg).getVisibility());
        // The served-city list arrives asynchronously; waitFor polls the texts under
        // store_content_ll for up to 3000 ms.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(map.findViewById(R.id.store_content_ll)).contains("上海"), 3000));

        AppRun.click(textView(map.findViewById(R.id.store_content_ll), "上海"));
        assertTrue(AppRun.waitFor(() -> shown(map).contains("上海 附近门店 ( 2家 ) 上海浦东店"), 3000));
        assertEquals(View.GONE, map.findViewById(R.id.store_area_content_fg).getVisibility());
        // A coarse tolerance of 0.1 checks only that the camera moved to the picked city, not to a
        // particular store.
        assertEquals(31.2, map(map).getMapStatus().target.latitude, 0.1);
    }

    // A fix in a city without a store: the map shows the area picker of the served cities
    @Test
    public void cityWithoutStoreShowsTheAreaPicker() {
        // The location read by startLocation comes from this property as latitude,longitude,city;
        // here it names a city with no store.
        System.setProperty("usedcar.location", "39.125,117.19,天津市");
        IndexActivity index = (IndexActivity) AppRun.launch();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        // Starting location after launch and settling before the map opens makes the map read this
        // position rather than the default one.
        VelvimexApplication.getInstance().startLocation();
        AppRun.settle();
        AppRun.click(home.findViewById(R.id.index_service_point_layout));
        CarMapActivity map = (CarMapActivity) AppRun.follow();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(map.findViewById(R.id.store_content_ll)).contains("广州"), 3000));
        assertTrue(shown(map).contains("当前城市暂无服务门店，请选择以下已开通城市"));
        // the picker is on screen under the map, not pushed below it by the store list
        Rect picker = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped, and the height over
        // 100 px rules out a thin sliver at the screen edge.
        assertTrue(map.findViewById(R.id.store_area_content_fg).getGlobalVisibleRect(picker) && picker.height() > 100);
        // In the no-store state both the city switch and the nearby-store list stay hidden,
        // leaving only the picker.
        assertEquals(View.GONE, map.findViewById(R.id.store_city_choose_tv).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.near_store_layout).getVisibility());
        AppRun.click(textView(map.findViewById(R.id.store_content_ll), "上海"));
        assertTrue(AppRun.waitFor(() -> shown(map).contains("上海 附近门店 ( 2家 ) 上海浦东店"), 3000));
    }

    // Offline, the map screen offers a retry; once online the retry loads the stores
    @Test
    public void offlineRetryLoadsTheStoresOnceOnline() {
        IndexActivity index = (IndexActivity) AppRun.launch();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        // Connectivity goes down before the click, so the map's first store request already sees
        // no network.
        network(false);
        AppRun.click(home.findViewById(R.id.index_service_point_layout));
        CarMapActivity map = (CarMapActivity) AppRun.follow();
        // A predicate that is never true turns waitFor into a plain 2500 ms wait for the failed
        // load to reach its status view; the false result is ignored.
        AppRun.waitFor(() -> false, 2500);
        assertTrue(shown(map).contains("网络不可用，点击重试"));
        assertFalse(shown(map).contains("附近门店"));

        network(true);
        // The click goes to the text's parent, the status layout that holds the retry handler, and
        // the network is up again before it.
        AppRun.click((View) textView(map.findViewById(R.id.loading_fragment), "网络不可用，点击重试").getParent());
        assertTrue(AppRun.waitFor(() -> shown(map).contains("北京朝阳店"), 3000));
    }

    // A store row's phone confirms, then calls the store
    @Test
    public void storeRowPhoneConfirmsThenCallsTheStore() {
        // The CALL_PHONE permission is granted first, so after the confirm the app can start
        // ACTION_CALL, which confirmCall asserts.
        grantCall();
        CarMapActivity map = openMap();
        AppRun.click(storeRow(map, 0).findViewById(R.id.map_tel));
        assertEquals("tel:010-85000001", confirmCall("是否要拨打电话？ 010-85000001"));
    }

    // The service line from the main screen's phone icon; cancel calls nobody
    @Test
    public void phoneIconConfirmsThenCallsTheServiceLine() {
        grantCall();
        HomeActivity home = (HomeActivity) ((IndexActivity) AppRun.launch()).getCurrentActivity();
        AppRun.click(home.findViewById(R.id.ivSPhone));
        // Cancel must close the dialog and start nothing, which the next two asserts check through
        // the latest dialog and the empty start queue.
        dialogClick(R.id.xiaoyi_cance);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(AppRun.nextStarted());

        AppRun.click(home.findViewById(R.id.ivSPhone));
        // A second tap shows the dialog again; confirming it returns the tel: URI of the service
        // line.
        assertEquals("tel:400-0000-000", confirmCall("您是否要拨打客服电话？ 400-0000-000"));
    }

    // A store row's navigate with both map apps: info window, the chooser, Amap routes from the fix to the store
    @Test
    public void storeRowNavigateWithBothMapAppsStartsTheChosenOne() {
        // With both packages present the app shows a chooser listing both map apps instead of a
        // single confirm.
        install(AMAP, BAIDU);
        CarMapActivity map = openMap();
        AppRun.click(storeRow(map, 0).findViewById(R.id.map_nav));
        // Tapping navigate on a row also opens the info window for that row's store, here row 0.
        assertEquals("北京朝阳店", infoWindowText(map(map)));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("百度导航", "高德导航")));
        // select2 is the chooser entry that the following asserts expect to start AMAP.
        dialogClick(R.id.xiaoyi_map_select2);

        Intent nav = AppRun.nextStarted();
        assertEquals(AMAP, nav.getPackage());
        Uri uri = nav.getData();
        assertEquals("androidamap", uri.getScheme());
        // slat and slon are joined exactly as they appear in the URI, so the origin must be the
        // current location written as plain decimals.
        assertEquals("39.915,116.404", uri.getQueryParameter("slat") + "," + uri.getQueryParameter("slon"));
        assertEquals(39.908, Double.parseDouble(uri.getQueryParameter("dlat")), 1e-4);
        assertEquals(116.468, Double.parseDouble(uri.getQueryParameter("dlon")), 1e-4);
        assertEquals("北京朝阳店", uri.getQueryParameter("dname"));
    }

    // One map app: a confirm, then that app; no map app: a toast and no intent
    @Test
    public void storeRowNavigateWithOneMapAppConfirmsAndWithNoneToasts() {
        // With one map app the flow skips the chooser and asks for confirmation of that app.
        install(BAIDU);
        CarMapActivity map = openMap();
        // map_nav_ll, the layout around the row's navigate control, triggers the same flow as
        // map_nav does.
        AppRun.click(storeRow(map, 1).findViewById(R.id.map_nav_ll));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小易将要启动百度导航为您导航？"));
        dialogClick(R.id.xiaoyi_confirm);
        Intent nav = AppRun.nextStarted();
        assertEquals(BAIDU, nav.getPackage());
        // The data string is also the failure message, so a mismatch prints the whole bdapp URI.
        // The origin is the location labelled 我的位置, and the destination is row 1's store.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("bdapp://map/direction?origin=latlng:39.915,116.404|name:我的位置&destination=latlng:39.983"));
        assertTrue(nav.getDataString().contains("|name:北京海淀店&mode=driving&region=北京"));

        // Replacing the cached package list with an empty list makes the app see no map app
        // without uninstalling anything; freshRun later sets it back to null.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "sPackages", Arrays.asList());
        AppRun.click(storeRow(map, 1).findViewById(R.id.map_nav));
        assertEquals("设备没有安装地图工具.无法进行导航", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted());
    }

    // The order detail of an in-store check being tested navigates to the store from the fix
    @Test
    public void testingOrderNavigatesToTheStore() {
        install(AMAP);
        // Each order test uses its own phone number, so each logs in as its own user with its own
        // saved car and order.
        Activity detail = openTestingOrder("13900001501");
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_navigation));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小易将要启动高德导航为您导航？"));
        dialogClick(R.id.xiaoyi_confirm);
        Uri uri = AppRun.nextStarted().getData();
        assertEquals("39.915,116.404", uri.getQueryParameter("slat") + "," + uri.getQueryParameter("slon"));
        assertEquals(39.908, Double.parseDouble(uri.getQueryParameter("dlat")), 1e-4);
        // From the order detail the destination name is the store's address, while the map screen
        // uses the store's name.
        assertEquals("北京市朝阳区建国路88号", uri.getQueryParameter("dname"));
    }

    // With no fix yet the order's navigation locates first and routes from the new fix
    @Test
    public void testingOrderWithoutFixLocatesFirst() {
        install(AMAP);
        Activity detail = openTestingOrder("13900001502");
        // The new location and the zeroed coordinates are set after the order opens, so only the
        // navigation click finds no position and has to locate again.
        System.setProperty("usedcar.location", "39.95,116.30,北京市");
        VelvimexApplication.mLatitude = 0;
        VelvimexApplication.mLongitude = 0;
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_navigation));
        dialogClick(R.id.xiaoyi_confirm);
        Uri uri = AppRun.nextStarted().getData();
        // The app writes the doubles back in Java's default form, so the property's "116.30" comes
        // out as "116.3" and the origin reads "39.95,116.3".
        assertEquals("39.95,116.3", uri.getQueryParameter("slat") + "," + uri.getQueryParameter("slon"));
    }

    // The tester of an order being tested: confirm, then the call
    @Test
    public void testingOrderCallsTheTester() {
        grantCall();
        Activity detail = openTestingOrder("13900001503");
        String tester = ((TextView) detail.findViewById(R.id.tv_user_order_detail_testing_testerphone)).getText().toString();
        // The tester's number comes from the server, so only its prefix is fixed; the full text
        // then feeds the dialog and tel: expectations.
        assertTrue(tester, tester.startsWith("400-800-"));
        AppRun.click(detail.findViewById(R.id.ll_user_order_detail_testing_call_tester));
        assertEquals("tel:" + tester, confirmCall("是否要拨打检测专家电话？ " + tester));
    }

    /**
     * Opens the map the way a user does. It waits until Home shows the service-point summary,
     * clicks the entry and follows the started CarMapActivity. It then waits up to 5000 ms for the
     * Beijing nearby list, and on timeout the assert prints everything on screen.
     */
    private static CarMapActivity openMap() {
        IndexActivity index = (IndexActivity) AppRun.launch();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        assertTrue(AppRun.waitFor(() -> shown(home).contains("目前已开通6家服务网点，服务范围覆盖3个城市"), 3000));
        AppRun.click(home.findViewById(R.id.index_service_point_layout));
        CarMapActivity map = (CarMapActivity) AppRun.follow();
        assertTrue(shown(map), AppRun.waitFor(() -> shown(map).contains("北京 附近门店 ( 3家 )"), 5000));
        return map;
    }

    /**
     * A logged-in user with a saved car booked into store 1 through the server's requests as the app makes
     * them, the order moved on to 待检测; the user opens it from the Mine tab.
     */
    private static Activity openTestingOrder(String phone) {
        // Each step calls the server directly through AppRun in the order the app would, so the
        // order exists before the UI is launched.
        UserLoginInfoBean user = AppRun.login(phone);
        String carId = AppRun.savedCar(phone, "car_id=10102&year=2019&month=6&mile=3&city_code=110100");
        // Scans the days and their slots in server order and keeps the first slot whose state is
        // not 0. If no slot qualifies, bookTime stays null and URLEncoder.encode below throws
        // NullPointerException.
        String bookTime = null;
        for (JsonElement day : AppRun.data(AppRun.http("api/s/getServiceDateByStoreId", "storeId=1")).getAsJsonArray()) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("timeSpaceList")) {
                // The null check keeps the first match even though both loops run to the end.
                if (bookTime == null && slot.getAsJsonObject().get("state").getAsInt() != 0) {
                    bookTime = day.getAsJsonObject().get("date").getAsString() + " " + slot.getAsJsonObject().get("timeSpace").getAsString();
                }
            }
        }
        // The booking time has a space between date and slot, which URLEncoder turns into '+', so
        // "date slot" is sent as "date+slot".
        String orderNo = AppRun.order(user, carId, "equipment_id=" + Eutils.getDeviceId() + "&city_code=110100&bookType=2&storeId=1&bookTime="
                + URLEncoder.encode(bookTime, StandardCharsets.UTF_8));
        // This admin call moves the new order on, which the detail screen later shows as 待检测.
        AppRun.http("admin/order/advance?orderNo=" + orderNo, null);

        IndexActivity index = (IndexActivity) AppRun.launch();
        // "user_intent" is the tab tag that opens the Mine screen holding the order list.
        index.getTabHost().setCurrentTabByTag("user_intent");
        Activity mine = index.getCurrentActivity();
        assertTrue(shown(mine), AppRun.waitFor(() -> shown(mine).contains(orderNo), 3000));
        ListView orders = (ListView) mine.findViewById(R.id.user_order_fragment).findViewById(R.id.base_list_view);
        // Row 0 is clicked only after the wait has seen the new order number on screen.
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof UserOrderDetailActivity);
        assertTrue(AppRun.waitFor(() -> shown(detail).contains("待检测"), 3000));
        return detail;
    }

    /**
     * Checks the latest dialog's title and message, confirms it, and returns the started call's
     * data. The joined dialog texts drop " 取消 确定", so "是否要拨打电话？ 010-85000001 取消 确定" becomes
     * "是否要拨打电话？ 010-85000001".
     */
    private static String confirmCall(String dialogTexts) {
        assertEquals(dialogTexts, String.join(" ", AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()))
                .replace(" 取消 确定", ""));
        dialogClick(R.id.xiaoyi_confirm);
        Intent call = AppRun.nextStarted();
        // The confirm must start ACTION_CALL, not ACTION_DIAL.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getDataString();
    }

    /**
     * Always acts on the most recently shown dialog, so the click that opens it must come first.
     */
    private static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.click(dialog.findViewById(id));
    }

    private static void grantCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /**
     * Each name becomes a PackageInfo carrying only packageName in Robolectric's package manager;
     * repeated names are installed again.
     */
    private static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /**
     * Sets both the mobile-type entry and the active network to the same CONNECTED or DISCONNECTED
     * info, so the state agrees whichever lookup the app uses.
     */
    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /**
     * ListView children exist only for laid-out rows, so the adapter position is shifted by the
     * first visible position; a row off screen gives null.
     */
    private static View storeRow(Activity map, int position) {
        ListView list = (ListView) map.findViewById(R.id.store_list_content_fg).findViewById(R.id.base_list_view);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; the first match in
     * child order wins, and null means none.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String shown(Activity activity) {
        return String.join(" ", AppRun.texts(activity));
    }

    private static BaiduMap map(Activity activity) {
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    /**
     * Casts every overlay to Marker, so any other overlay type throws ClassCastException. The
     * marker using the user_location icon is skipped, and the TreeSet sorts the positions and
     * merges duplicates.
     */
    private static Set<String> storeMarkers(BaiduMap map) {
        Set<String> positions = new TreeSet<>();
        for (Overlay overlay : map.getOverlays()) {
            if (((Marker) overlay).getIcon().getResourceId() != R.drawable.user_location) {
                positions.add(at((Marker) overlay));
            }
        }
        return positions;
    }

    /**
     * Unlike storeMarkers this also matches the user's marker. It returns the first overlay at the
     * position and fails the test when none is there.
     */
    private static Marker marker(BaiduMap map, String position) {
        for (Overlay overlay : map.getOverlays()) {
            if (at((Marker) overlay).equals(position)) {
                return (Marker) overlay;
            }
        }
        throw new AssertionError("no marker at " + position);
    }

    /**
     * Three decimals make positions stable strings, for example a latitude of 39.9834 gives
     * "39.983".
     */
    private static String at(Marker marker) {
        return String.format("%.3f,%.3f", marker.getPosition().latitude, marker.getPosition().longitude);
    }

    /**
     * The info window is built from a view-backed BitmapDescriptor, and the store name is read
     * from that view as a TextView.
     */
    private static String infoWindowText(BaiduMap map) {
        return ((TextView) map.getInfoWindow().getBitmapDescriptor().getView()).getText().toString();
    }
}
