/*
 * Robolectric tests of the tool entries on the Home tab and the sell-car notes on the love-car
 * tab. One group runs the traffic-violation search: the plate-prefix dialog, region choice in
 * CityActivity, field filtering, validation toasts and the result screen. The others cover oil
 * prices per province, changed through a WheelView popup, and two web pages. index clears
 * first_run before every launch, and open clicks a Home entry and follows what it started.
 * Anything that waits on a server reply polls for up to REPLY ms through waitFor instead of
 * checking once.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityChoose;
import com.belmera.usedcar.ui.CarInsuranceActivity;
import com.belmera.usedcar.ui.CityActivity;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.LoveCarsActivity;
import com.belmera.usedcar.ui.OilPriceActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.traffic.CitiesChooseUtil;
import com.belmera.usedcar.ui.traffic.ShowIdCartUtil;
import com.belmera.usedcar.ui.traffic.TrafficResultActivity;
import com.belmera.usedcar.ui.traffic.TrafficSearchActivity;
import com.belmera.usedcar.ui.views.WheelView;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The Home tab's tools — traffic violations, oil prices, recommended product — and the sell-car notes.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {

    /**
     * first_run is written before each launch, so every test starts from the same config state.
     */
    private static IndexActivity index() {
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
        return (IndexActivity) AppRun.launch();
    }

    private static HomeActivity home() {
        return (HomeActivity) index().getCurrentActivity();
    }

    private static Activity open(HomeActivity home, int entry) {
        AppRun.click(home.findViewById(entry));
        return AppRun.follow();
    }

    /**
     * Upper bound in milliseconds for each polled wait on a server-driven change.
     */
    private static final long REPLY = 10000;

    /**
     * peekNextStartedActivity looks at the start queue without taking from it; follow then takes
     * the activity once one has been started.
     */
    private static Activity started() {
        assertTrue(AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, REPLY));
        return AppRun.follow();
    }

    /**
     * The expected text doubles as the failure message; polling is needed because the toast
     * appears only after the server replies.
     */
    private static void assertToast(String text) {
        assertTrue(text, AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), REPLY));
    }

    /**
     * The latest dialog is read right after the click, so the dialog must be shown synchronously
     * by the click handler.
     */
    private static Dialog dialogAfterClick(Activity activity, int id) {
        AppRun.click(activity.findViewById(id));
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the region in CityActivity's list, as a user taps it. */
    private static void chooseRegion(Activity search, String city) {
        AppRun.click(search.findViewById(R.id.searchcity));
        Activity cities = AppRun.follow();
        assertTrue(cities instanceof CityActivity);
        ExpandableListView list = (ExpandableListView) cities.findViewById(R.id.base_list_view);
        // The city list loads asynchronously; this waits for an adapter with at least one group
        // before scanning.
        assertTrue(AppRun.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0, REPLY));
        // Flat positions exist only for visible rows, and children of collapsed groups have none,
        // so such a city is never found and the AssertionError below is thrown.
        for (int p = 0; p < list.getCount(); p++) {
            long packed = list.getExpandableListPosition(p);
            if (ExpandableListView.getPackedPositionType(packed) == ExpandableListView.PACKED_POSITION_TYPE_CHILD
                    && city.equals(((CityChoose) list.getExpandableListAdapter().getChild(
                    ExpandableListView.getPackedPositionGroup(packed), ExpandableListView.getPackedPositionChild(packed))).getCity())) {
                // The row view comes straight from the adapter, because the list may not have laid
                // out that row as a child.
                list.performItemClick(list.getAdapter().getView(p, null, list), p, list.getItemIdAtPosition(p));
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }

    /**
     * Fills in the whole search form through the UI and returns the search screen without
     * submitting it. The prefix comes from the grid dialog, the region from CityActivity, and the
     * three text fields are set directly.
     */
    private static Activity fill(String prefix, String plate, String region, String engine, String frame) {
        Activity search = open(home(), R.id.home_traffic_tv);
        assertTrue(search instanceof TrafficSearchActivity);
        Dialog plates = dialogAfterClick(search, R.id.search_plate_frist);
        assertTrue(plates instanceof CitiesChooseUtil);
        GridView grid = (GridView) plates.findViewById(R.id.G);
        // The loop does not stop at a match, and getChildAt(i) treats grid child i as adapter item
        // i.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (prefix.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        AppRun.settle();
        // Confirms the dialog wrote the chosen prefix back onto the button.
        assertEquals(prefix, ((TextView) search.findViewById(R.id.search_plate_frist)).getText().toString());
        ((EditText) search.findViewById(R.id.tSearch_Plate)).setText(plate);
        chooseRegion(search, region);
        assertEquals(region, ((TextView) search.findViewById(R.id.tSearch_place)).getText().toString());
        ((EditText) search.findViewById(R.id.tSearch_Engine)).setText(engine);
        ((EditText) search.findViewById(R.id.tSearch_Frame)).setText(frame);
        return search;
    }

    @Test
    public void trafficSearchShowsRecords() {
        // The engine input mixes lower case, a CJK character and a full-width mark, so the
        // filtering checked below has something to remove.
        Activity search = fill("沪", "B67890", "上海", "1zr765432中！", "lvgbe40k5jg654321");
        // the banner of position "4" came from the server
        assertTrue(AppRun.waitFor(() -> search.findViewById(R.id.banner_default_iv).getVisibility() == View.GONE, REPLY));
        // The hint image opens the ShowIdCartUtil dialog.
        assertTrue(dialogAfterClick(search, R.id.image_hint1) instanceof ShowIdCartUtil);
        // the engine number keeps letters and digits only, in capitals
        assertEquals("1ZR765432", ((EditText) search.findViewById(R.id.tSearch_Engine)).getText().toString());
        AppRun.click(search.findViewById(R.id.traffic_search_rlyt));
        // The result screen starts only after the server reply, hence the polled started.
        Activity result = started();
        assertTrue(result instanceof TrafficResultActivity);
        List<String> texts = AppRun.texts(result);
        assertTrue(texts.contains("违章详情"));
        assertTrue(texts.contains("超速行驶"));
        assertTrue(texts.contains("未处理"));
    }

    @Test
    public void trafficSearchWithoutRecordsSaysSo() {
        Activity search = fill("京", "N88888", "北京", "b48a20345678", "lbv8v3101lm345678");
        AppRun.click(search.findViewById(R.id.traffic_search_rlyt));
        assertToast("您目前没有未处理的交通违章记录");
        // A record-free reply leads only to the toast; no result screen is queued.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void trafficSearchRefusesMissingAndMalformedPlate() {
        // The frame input is 25 characters long, five over the cap checked next.
        Activity search = fill("京", "", "北京", "EA888123456", "LSVAU2180G2123456ABCDEFGH");
        // the frame number is capped at 20 characters
        assertEquals(20, ((EditText) search.findViewById(R.id.tSearch_Frame)).getText().length());
        AppRun.click(search.findViewById(R.id.traffic_search_rlyt));
        assertToast("请将车牌号填写完整");
        ((EditText) search.findViewById(R.id.tSearch_Plate)).setText("A12");
        AppRun.click(search.findViewById(R.id.traffic_search_rlyt));
        assertToast("车牌号格式不正确");
        assertNull(AppRun.nextStarted());
    }

    /**
     * Compares the four grade labels in the order 90, 93, 97, 0, and waits until all four match at
     * once.
     */
    private static void assertPrices(Activity oil, String... grades) {
        assertTrue(AppRun.waitFor(() -> Arrays.asList(grades).equals(Arrays.asList(text(oil, R.id.oil_price_90),
                text(oil, R.id.oil_price_93), text(oil, R.id.oil_price_97), text(oil, R.id.oil_price_0))), REPLY));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void oilPricesForSavedProvinceThenAnotherChosen() {
        // The saved province is read when the oil screen opens and labels it.
        GlobalConfigHelper.getInstance().putOilProvince("上海");
        Activity oil = open(home(), R.id.home_oil_price_tv);
        assertTrue(oil instanceof OilPriceActivity);
        assertEquals("上海", text(oil, R.id.oil_price_tv_city));
        assertPrices(oil, "7.15", "7.64", "8.13", "7.30");

        AppRun.click(oil.findViewById(R.id.oil_price_city_layout));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = (WheelView) popup.findViewById(R.id.province_wv);
        AppRun.settle();
        // the user turns the wheel to 四川 and lets go
        int item = wheel.getChildAt(0).getHeight() / (31 + 2 * 2);
        wheel.scrollTo(0, 25 * item);
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState, all but the
        // action zero here.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(AppRun.waitFor(() -> wheel.getSeletedIndex() == 25, REPLY));
        AppRun.click(popup.findViewById(R.id.oil_province_select_done));
        // The done button both stores the province in the config and relabels the screen, and the
        // new prices follow.
        assertEquals("四川", GlobalConfigHelper.getInstance().getOilProvince());
        assertEquals("四川", text(oil, R.id.oil_price_tv_city));
        assertPrices(oil, "7.28", "7.79", "8.32", "7.41");
    }

    /**
     * Checks the followed activity is WebViewShowActivity, that its url extra and the URL its
     * WebView last loaded agree, and that the title appears on screen.
     */
    private static void assertWebPage(String url, String title) {
        Activity page = AppRun.follow();
        assertTrue(page instanceof WebViewShowActivity);
        assertEquals(url, page.getIntent().getStringExtra("url"));
        assertEquals(url, shadowOf(((WebViewShowActivity) page).getWebView()).getLastLoadedUrl());
        assertTrue(AppRun.texts(page).contains(title));
    }

    @Test
    public void recommendedProductOpensItsPage() {
        Activity insurance = open(home(), R.id.home_insurance_tv);
        assertTrue(insurance instanceof CarInsuranceActivity);
        assertTrue(AppRun.texts(insurance).contains("推荐产品"));
        AppRun.click(insurance.findViewById(R.id.iv_insurance_weixiaobao));
        assertWebPage("http://m.wxb.com.cn/mobile/?channelNo=B10122&channelSite=s01", "喂小保");
    }

    @Test
    public void sellCarNotesOpenFromLoveCarTab() {
        IndexActivity index = index();
        // The tab is switched by its tag and then settled, so the tab's activity exists before
        // getCurrentActivity reads it.
        index.getTabHost().setCurrentTabByTag(IndexActivity.LOVE_CAR_TAG);
        AppRun.settle();
        Activity love = index.getCurrentActivity();
        assertTrue(love instanceof LoveCarsActivity);
        AppRun.click(love.findViewById(R.id.notice_ll));
        assertWebPage("http://c.usedcar.example/sellcarinfo/sellCarInformation.html", "卖车须知");
    }
}
