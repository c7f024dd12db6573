/*
 * Tests the launcher path into the main screen: the first-run guide, switching tabs by the bar and
 * by IndexActivity.changeTab, leaving with two Back presses, locating and changing the current
 * city, and the no-network state with its retry. City state lives in static fields of
 * VelvimexApplication and store areas in CacheUtils. freshStart resets both, together with the
 * once-per-run flag, so the city is located again. One test overrides the location through the
 * usedcar.location system property, which restore() clears after each test.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.LoveCarsActivity;
import com.belmera.usedcar.ui.StrategyActivity;
import com.belmera.usedcar.ui.UserActivity;
import com.belmera.usedcar.utils.CacheUtils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The first-run guide, the main tabs and the current city, from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    @After
    public void restore() {
        // Runs even when a test fails, so the overridden location never reaches a later test.
        System.clearProperty("usedcar.location");
    }

    /** The guide's three pages, the last one's button opens the main screen. */
    @Test
    public void guideShowsThreePagesAndLastPageButtonOpensMainScreen() {
        // Nothing clears the first-run flag here, so the launch shows the guide instead of the
        // main tabs.
        AppRun.launch();
        Activity guide = AppRun.follow();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_page_vp);
        View start = guide.findViewById(R.id.guide_page_jump_center_btn);
        View dots = guide.findViewById(R.id.guide_pager_llyt);
        assertEquals(3, pager.getAdapter().getCount());
        String[] titles = {"免费估价", "预约检测", "网上竞价"};
        // Pages 0 and 1 show the dots and hide the start button, while page 2, the last, shows the
        // button and hides the dots.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            AppRun.settle();
            assertTrue(AppRun.texts(pager).contains(titles[page]));
            assertEquals(page == 2, start.getVisibility() == View.VISIBLE);
            assertEquals(page != 2, dots.getVisibility() == View.VISIBLE);
        }
        AppRun.click(start);
        // The start button closes the guide and opens the main screen on its home tab.
        assertTrue(guide.isFinishing());
        IndexActivity index = (IndexActivity) AppRun.follow();
        assertTrue(index.getCurrentActivity() instanceof HomeActivity);
    }

    /** The bottom bar, the code's switches, and Back twice to leave. */
    @Test
    public void barAndCodeSwitchTabsAndBackTwiceLeaves() {
        IndexActivity index = main();
        TabWidget bar = index.getTabWidget();
        // Bar index 1 is Love-car, 3 is Mine and 0 is Home. The forum tab is reached here through
        // the Love-car panel's more link.
        AppRun.click(bar.getChildTabViewAt(1));
        assertTrue(tab(index) instanceof LoveCarsActivity);
        // the Love-car tab's mini forum "more" opens the Forum tab
        AppRun.click(tab(index).findViewById(R.id.cheyishuo_more_tv));
        assertTrue(index.getCurrentActivity() instanceof StrategyActivity);
        AppRun.click(bar.getChildTabViewAt(3));
        assertTrue(index.getCurrentActivity() instanceof UserActivity);
        AppRun.click(bar.getChildTabViewAt(0));
        assertTrue(index.getCurrentActivity() instanceof HomeActivity);
        // a screen above the tabs (e.g. after a booking or a login) asks for a tab
        IndexActivity.changeTab(IndexActivity.USER_TAG, index.getCurrentActivity());
        deliverTo(index);
        assertTrue(index.getCurrentActivity() instanceof UserActivity);
        IndexActivity.changeTab(IndexActivity.LOVE_CAR_TAG, index.getCurrentActivity());
        deliverTo(index);
        Activity loveCar = tab(index);
        assertTrue(loveCar instanceof LoveCarsActivity);

        // The first Back shows the press-again toast and keeps the app open.
        back(index);
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(index.isFinishing());
        // the tab's finish(), which Android hands on to the main screen (Activity.finish → finishFromChild)
        back(index);
        assertTrue(index.isFinishing());
    }

    /** A second Back more than 2 s after the first only asks again. */
    @Test
    public void backAfterTwoSecondsAsksAgain() throws InterruptedException {
        IndexActivity index = main();
        Activity home = tab(index);
        back(index);
        // the app measures the two seconds by the wall clock
        Thread.sleep(2100);
        // Clearing the toast record makes sure the assertion sees a toast from the second Back,
        // not one left from the first.
        ShadowToast.reset();
        back(index);
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(index.isFinishing());
    }

    /** The located served city on the tabs; the city popup's chip sets another. */
    @Test
    public void locatedCityShowsOnTabsAndPopupChipChangesIt() {
        IndexActivity index = freshStart();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        // freshStart leaves city null, so waiting for a non-null value waits for locating to
        // finish.
        assertTrue(AppRun.waitFor(() -> VelvimexApplication.city != null, 3000));
        assertEquals("北京", VelvimexApplication.city);
        assertEquals("110100", VelvimexApplication.cityCode);
        assertEquals(39.915, VelvimexApplication.mLatitude, 1e-6);
        assertEquals("北京", label(home).getText().toString());
        assertEquals(39.915, home.getmCurrentLat(), 1e-6);
        // The forum tab shows the city with the same index_user_iv view as the home tab.
        AppRun.click(index.getTabWidget().getChildTabViewAt(2));
        StrategyActivity forum = (StrategyActivity) index.getCurrentActivity();
        assertEquals("北京", label(forum).getText().toString());
        AppRun.click(index.getTabWidget().getChildTabViewAt(0));

        AppRun.click(label(home));
        // The city label opens a PopupWindow, fetched from the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<String> chips = AppRun.texts(popup.getContentView());
        assertTrue(chips.toString(), chips.containsAll(List.of("北京", "上海", "广州")));
        // find picks the visible chip whose text is exactly the city name.
        AppRun.click(find(popup.getContentView(), "上海"));
        assertFalse(popup.isShowing());
        assertEquals("上海", label(home).getText().toString());
        assertEquals("310100", VelvimexApplication.cityCode);
        // Choosing a chip also stores code 310100 and a separate short city value in
        // GlobalConfigHelper.
        assertEquals("沪", GlobalConfigHelper.getInstance().getCity());
        // the click event reaches the other tabs
        assertEquals("上海", VelvimexApplication.city);
        assertEquals("上海", label(forum).getText().toString());
    }

    /** A located city without stores becomes the nationwide choice. */
    @Test
    public void locatedCityOutsideStoreAreasBecomesNationwide() {
        // The property holds latitude, longitude and city name separated by commas. A city with no
        // store area falls back to the nationwide choice, and the home tab's latitude stays 0.
        System.setProperty("usedcar.location", "30.274,120.155,杭州市");
        IndexActivity index = freshStart();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        assertTrue(AppRun.waitFor(() -> VelvimexApplication.city != null, 3000));
        assertEquals("全国", VelvimexApplication.city);
        assertEquals("全国", label(home).getText().toString());
        assertEquals(0, home.getmCurrentLat(), 0);
    }

    /** Without network the Forum and (logged-in) Mine tabs show the no-network state; a tap retries. */
    @Test
    public void withoutNetworkTabsShowNoNetworkAndRetry() {
        AppRun.login("13900001001");
        network(false);
        IndexActivity index = main();
        String noNetwork = index.getString(R.string.base_status_no_network);
        AppRun.click(index.getTabWidget().getChildTabViewAt(2));
        Activity forum = index.getCurrentActivity();
        assertTrue(AppRun.texts(forum).contains(noNetwork));
        AppRun.click(index.getTabWidget().getChildTabViewAt(3));
        Activity mine = index.getCurrentActivity();
        assertTrue(AppRun.texts(mine).contains(noNetwork));

        network(true);
        // Mine may still show the state after one tap, so the loop taps at most twice and stops as
        // soon as the text is gone.
        for (int i = 0; i < 2 && AppRun.texts(mine).contains(noNetwork); i++) {
            AppRun.click(retry(mine, noNetwork));
        }
        assertFalse(AppRun.texts(mine).contains(noNetwork));
        assertTrue(AppRun.texts(mine).contains("您还没有订单"));
        // The forum tab is shown again before its retry, because find skips any view that is not
        // VISIBLE.
        AppRun.click(index.getTabWidget().getChildTabViewAt(2));
        AppRun.click(retry(forum, noNetwork));
        assertTrue(AppRun.waitFor(() -> String.join(" ", AppRun.texts(forum)).contains("老司机阿强"), 3000));
        assertFalse(AppRun.texts(forum).contains(noNetwork));
    }

    /**
     * Clears the first-run flag so the launch skips the guide.
     */
    private static IndexActivity main() {
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
        return (IndexActivity) AppRun.launch();
    }

    /** A new run of the program: its once-per-run start work, no city and no store areas yet. */
    private static IndexActivity freshStart() {
        // Resetting sStarted makes the launch do its once-per-run start work again, which includes
        // locating the city.
        ReflectionHelpers.setStaticField(IndexActivity.class, "sStarted", false);
        CacheUtils.getInstance().getStoreMap().clear();
        // Clearing city lets the tests' wait for a non-null city stand for a new location result.
        VelvimexApplication.city = null;
        return main();
    }

    private static Activity tab(IndexActivity index) {
        return index.getCurrentActivity();
    }

    private static TextView label(Activity tab) {
        // The cast holds for both the home and forum tabs, which show their city in this view.
        return (TextView) tab.findViewById(R.id.index_user_iv);
    }

    /** Android hands an Intent for the running single-top main screen to it. */
    private static void deliverTo(IndexActivity index) {
        Intent intent = AppRun.nextStarted();
        assertEquals(IndexActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent must carry FLAG_ACTIVITY_SINGLE_TOP, which is what lets it go to the running
        // main screen.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // onNewIntent is protected on Activity, so it is called by reflection; settle then lets
        // the tab switch run.
        ReflectionHelpers.callInstanceMethod(index, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        AppRun.settle();
    }

    private static void back(Activity activity) {
        // Both a down and an up event are sent, so a handler on either one sees a complete press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRun.settle();
    }

    /** The shown TextView with the text. */
    private static View find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree. The search is depth-first and
        // returns the first match in child order, or null when nothing matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown no-network view, which takes the tap. */
    private static View retry(Activity tab, String noNetwork) {
        View view = find(tab.getWindow().getDecorView(), noNetwork);
        // Climbs from the matching text to the nearest ancestor that has a click listener, since
        // the text itself may not take the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wifi and mobile get the same state, and the active network is wifi when on and null when
        // off. Whichever check the app makes, it sees the same connectivity.
        NetworkInfo.State state = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_MOBILE, 0, true, state));
        shadowOf(cm).setActiveNetworkInfo(on ? wifi : null);
    }
}
