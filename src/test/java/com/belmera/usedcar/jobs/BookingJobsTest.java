/*
 * Drives the sell-car booking form end to end against the test server. Each test logs in a phone
 * number of its own, gives it a car, launches the main screen, taps a sell button and walks the
 * form's store, home or phone tab through to the confirmation dialog. Changes made "elsewhere" go
 * straight to the server through AppRun.http, with a token from a separate login that auth caches
 * in TOKENS. The car field carries the car id from homeWithCar to bookOnServer, and every form
 * opened through sell is recorded in forms so that closeForms can tear it down after the test.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.AssParams;
import com.belmera.usedcar.bean.UserLoginData;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.ui.report.AssessmentActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeCarStoreRecommendActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeInformationActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeLocationCityActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selling a car / booking an inspection at a store, at home or by phone, from the sell
 * button of the Home card, the Love-car card and the valuation screens, and what the booking brings.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {
    /**
     * Maps each phone to its query fragment user_phone=...&token=..., taken from a login over
     * plain HTTP outside the app; being static, each phone logs in at most once while the class is
     * loaded.
     */
    private static final Map<String, String> TOKENS = new HashMap<>();
    /**
     * Id of the car that homeWithCar added for the current test's user; the tests that book on the
     * server pass it as user_car_id.
     */
    private String car;
    /**
     * Every booking form opened through sell, in the order it was opened, for closeForms.
     */
    private final List<Activity> forms = new ArrayList<>();

    /** Android destroys a closed form soon after; Robolectric leaves that to the test. */
    @After
    public void closeForms() {
        // Runs pause, stop and destroy in Android's order on each recorded form, whether it has
        // finished or not.
        Instrumentation instrumentation = new Instrumentation();
        for (Activity form : forms) {
            instrumentation.callActivityOnPause(form);
            instrumentation.callActivityOnStop(form);
            instrumentation.callActivityOnDestroy(form);
        }
    }

    /**
     * Two days ahead, one of the two places in store 2's 09:00-12:00 slot is taken, so that slot
     * reads 紧张 while 13:00-16:00 still reads 充足. The chosen slot then shows on the form, in the
     * dialog, and as order state 1 on the detail intent.
     */
    @Test
    public void bookAtStoreFromHomeCard() {
        IndexActivity index = homeWithCar("13900001401");
        String dayAfter = day(2);
        // another owner took one of the two places of 北京海淀店's first slot that day
        otherUserBooks("13900001451", 2, dayAfter + " 09:00-12:00");
        // The form opens with 北京朝阳店 preselected, which is checked before the store is changed.
        Activity form = sell(index.getCurrentActivity(), R.id.phone_status_text);
        assertTrue(AppRun.texts(form).contains("北京朝阳店"));

        AppRun.click(form.findViewById(R.id.subscribe_store_carstore_rlyt));
        // Picking a row finishes the store list and writes the store back into the form, which is
        // still open.
        Activity stores = AppRun.follow();
        pick(stores, R.id.base_list_view, "北京海淀店");
        assertTrue(stores.isFinishing());
        assertTrue(AppRun.texts(form).contains("北京海淀店"));

        AppRun.click(form.findViewById(R.id.subscribe_store_time_rlyt));
        Activity times = AppRun.follow();
        // Tapping the right-hand day tab selects the day after tomorrow, and the tab's own text is
        // that date.
        AppRun.click(times.findViewById(R.id.tab_subscribe_tv_right));
        assertEquals(dayAfter, ((TextView) times.findViewById(R.id.tab_subscribe_tv_right)).getText().toString());
        // Element 1 of the row's texts is the availability label beside the slot.
        assertEquals("紧张", row(times, R.id.lv_subscribe_right, "09:00-12:00").get(1));
        assertEquals("充足", row(times, R.id.lv_subscribe_right, "13:00-16:00").get(1));
        pick(times, R.id.lv_subscribe_right, "13:00-16:00");
        assertTrue(AppRun.texts(form).contains(dayAfter + " 13:00-16:00"));

        AppRun.click(form.findViewById(R.id.subscribe_car_store_sure_btn_light));
        // The form is expected to finish within 3000 ms of the tap on the light button.
        assertTrue(AppRun.waitFor(form::isFinishing, 3000));
        List<String> shown = dialogTexts();
        // The dialog names the booking type, store, slot and car; the list of texts goes into the
        // failure message.
        assertTrue(shown.toString(), shown.containsAll(List.of("到店检测", "北京海淀店", dayAfter + " 13:00-16:00", "帕萨特")));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.sell_car_see_order));
        // nextStarted returns the intent the see-order button started, so the detail screen is
        // checked without being opened.
        Intent detail = AppRun.nextStarted();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("order_state"));
    }

    /**
     * The service address comes from the map's search popup and the city from the city picker, and
     * both end up on the form and in the dialog.
     */
    @Test
    public void bookAtHomeFromLoveCarCard() {
        IndexActivity index = homeWithCar("13900001402");
        index.getTabHost().setCurrentTabByTag("like_car_intent");
        Activity love = index.getCurrentActivity();
        // The Love-car card only shows its sell button once the car has loaded, so the test waits
        // up to 5000 ms for both texts.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(love).containsAll(List.of("帕萨特", "一键优价卖车")), 5000));
        Activity form = sell(love, R.id.phone_status_text);
        // Switches the form to its at-home tab before the address and city rows are used.
        AppRun.click(form.findViewById(R.id.subscribe_tab_home_tv));

        AppRun.click(form.findViewById(R.id.subscribe_home_service_rlyt));
        Activity map = AppRun.follow();
        // the places around the current position, then a search in the city
        assertTrue(AppRun.texts(map).contains("东华门汽车服务站"));
        ((SearchView) map.findViewById(R.id.map_search_view)).setQuery("望京", false);
        AppRun.settle();
        // The popup is not in the activity's view tree, so it is found through the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pick(popup.getContentView(), R.id.base_list_view, "望京二手车交易市场");
        assertTrue(map.isFinishing());

        // the picker's current city follows the city picked in it
        AppRun.click(form.findViewById(R.id.subscribe_home_city_rlyt));
        // The first picker is left open after 上海 is tapped; the second one picks 北京, which
        // finishes it and sets the form's city.
        Activity first = AppRun.follow();
        AppRun.click(withText(first.getWindow().getDecorView(), "上海"));
        assertEquals("上海", ((TextView) first.findViewById(R.id.subscribe_store_current_city)).getText().toString());
        AppRun.click(form.findViewById(R.id.subscribe_home_city_rlyt));
        Activity cities = AppRun.follow();
        AppRun.click(withText(cities.getWindow().getDecorView(), "北京"));
        assertTrue(cities.isFinishing());
        // The form keeps the address from the map next to the city chosen afterwards.
        assertTrue(AppRun.texts(form).containsAll(List.of("望京二手车交易市场", "北京")));
        AppRun.click(form.findViewById(R.id.subscribe_home_sure_btn_light));
        assertTrue(AppRun.waitFor(form::isFinishing, 3000));
        assertTrue(dialogTexts().containsAll(List.of("上门检测", "望京二手车交易市场", "北京")));
    }

    /**
     * A phone booking needs no address or store, so the valuation screen's sell button leads
     * straight to the phone tab and its button.
     */
    @Test
    public void bookByPhoneFromValuation() {
        IndexActivity index = homeWithCar("13900001403");
        AppRun.click(index.getCurrentActivity().findViewById(R.id.user_car_look_assess));
        Activity valuation = AppRun.follow();
        // The button gets its listener only once the valuation has loaded, and that listener is
        // what the wait checks for.
        assertTrue(AppRun.waitFor(() -> valuation.findViewById(R.id.a_key_sell_car_ass_tv).hasOnClickListeners(), 5000));
        Activity form = sell(valuation, R.id.a_key_sell_car_ass_tv);
        AppRun.click(form.findViewById(R.id.subscribe_tab_customer_tv));
        AppRun.click(form.findViewById(R.id.subscribe_customer_btn_light));
        assertTrue(AppRun.waitFor(form::isFinishing, 3000));
        assertTrue(dialogTexts().containsAll(List.of("电话预约", "帕萨特")));
        // the valuation screen reloads and its button now follows the order
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(valuation).contains("一键优价卖车"), 3000));
    }

    /**
     * Builds the AssParams the valuation form would send for a car that is not in the garage,
     * opens its report directly, then books at home at a place chosen by moving the map.
     */
    @Test
    public void bookAtHomeNearbyFromValuationForm() {
        IndexActivity index = homeWithCar("13900001404");
        // the report the valuation form opens for a car that is not in the garage
        AssParams params = new AssParams();
        params.setModel("10101");
        params.setYear("2017");
        params.setMonth("3");
        params.setMile("2.5");
        params.setCity("110100");
        params.setCityName("北京");
        params.setUserName("13900001404");
        params.setEquipmentId(Eutils.getDeviceId());
        params.setCarName("帕萨特  2016款 1.8TSI DSG尊荣版");
        AssessmentActivity.startReportActivity1(index.getCurrentActivity(), "1", params);
        Activity report = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> report.findViewById(R.id.a_key_sell_car_ass_tv).hasOnClickListeners(), 5000));
        Activity form = sell(report, R.id.a_key_sell_car_ass_tv);
        AppRun.click(form.findViewById(R.id.subscribe_tab_home_tv));
        AppRun.click(form.findViewById(R.id.subscribe_home_service_rlyt));
        Activity map = AppRun.follow();
        // the map opens at the current position; moving it lists the places around its centre
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        assertEquals(VelvimexApplication.mLatitude, baiduMap.getMapStatus().target.latitude, 1e-6);
        // Moving the centre to this point reloads the nearby list, and the server answers with
        // 西直门车辆检测站 first.
        baiduMap.performMapStatusChange(new MapStatus.Builder().target(new LatLng(39.9405, 116.3552)).build());
        AppRun.settle();
        assertEquals("西直门车辆检测站", AppRun.texts(map.findViewById(R.id.base_list_view)).get(0));
        pick(map, R.id.base_list_view, "西直门车辆检测站");
        AppRun.click(form.findViewById(R.id.subscribe_home_sure_btn_light));
        assertTrue(AppRun.waitFor(form::isFinishing, 3000));
        assertTrue(dialogTexts().containsAll(List.of("上门检测", "西直门车辆检测站")));
        // the report reloads the same car: its button now opens the order
        TextView button = report.findViewById(R.id.a_key_sell_car_ass_tv);
        // The wait polls the same TextView, so the report reloads in place.
        assertTrue(AppRun.waitFor(() -> button.getText().toString().equals("已预约,查看订单"), 3000));
        AppRun.click(button);
        assertEquals(UserOrderDetailActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /**
     * Covers two refusals: an at-home booking with no address, where only the grey button shows,
     * and a store booking whose recommended slot other owners filled on the server first.
     */
    @Test
    public void emptyFieldsAreRefused() {
        IndexActivity index = homeWithCar("13900001405");
        Activity form = sell(index.getCurrentActivity(), R.id.phone_status_text);
        // at home without an address only the grey button shows, and it books nothing
        AppRun.click(form.findViewById(R.id.subscribe_tab_home_tv));
        assertEquals(View.GONE, form.findViewById(R.id.subscribe_home_sure_btn_light).getVisibility());
        AppRun.click(form.findViewById(R.id.subscribe_home_sure_btn_gray));
        assertFalse(form.isFinishing());
        // at a store, the recommended time was taken meanwhile: the server refuses it
        String slot = ((TextView) form.findViewById(R.id.subscribe_time_tv)).getText().toString();
        int others = 0;
        // Books the form's recommended slot at store 1 for new owners 13900001460, 13900001461 and
        // so on, until a reply lacks resCode 0. Because the counter is postfix, others is 3 after
        // three accepted bookings; a fourth acceptance makes it 4 and fails the check.
        while (otherUserBooks("1390000146" + others++, 1, slot).contains("\"resCode\":0")) {
            assertTrue(others < 4);
        }
        // Back on the store tab the form still holds the now full slot, so the light button sends
        // it and the server's refusal comes back as a toast while the form stays open.
        AppRun.click(form.findViewById(R.id.subscribe_tab_store_tv));
        AppRun.click(form.findViewById(R.id.subscribe_car_store_sure_btn_light));
        assertEquals("该时段不可预约，请选择其它时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * With latitude and longitude at 0 the form gets Lat 0.0, and its store row opens the city
     * picker instead of the store list while a location fix is fetched.
     */
    @Test
    public void missingPositionStartsALocationFixFirst() {
        IndexActivity index = homeWithCar("13900001406");
        VelvimexApplication.mLatitude = 0; // no fix yet when the sell button is tapped
        VelvimexApplication.mLongitude = 0;
        Activity form = sell(index.getCurrentActivity(), R.id.phone_status_text);
        assertEquals("0.0", form.getIntent().getStringExtra("Lat"));
        form.findViewById(R.id.subscribe_store_carstore_rlyt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity cities = AppRun.follow();
        assertTrue(cities instanceof SubscribeLocationCityActivity);
        // A fix has landed once mLatitude is no longer 0.
        assertTrue(AppRun.waitFor(() -> VelvimexApplication.mLatitude != 0, 3000));
        AppRun.waitFor(() -> false, 1500); // every fix asked for has landed before the city is picked
        AppRun.click(withText(cities.getWindow().getDecorView(), "上海"));
        assertTrue(cities.isFinishing());

        // With 上海 picked, the store list shows 上海 above 上海浦东店 and leaves out 北京朝阳店.
        AppRun.click(form.findViewById(R.id.subscribe_store_carstore_rlyt));
        Activity stores = AppRun.follow();
        assertTrue(stores instanceof SubscribeCarStoreRecommendActivity);
        List<String> shown = AppRun.texts(stores);
        assertTrue(shown.toString(), shown.indexOf("上海") < shown.indexOf("上海浦东店") && !shown.contains("北京朝阳店"));
        // the list's own city switch
        AppRun.click(stores.findViewById(R.id.store_city_choose_tv));
        // The city list lives in store_area_content_fg; picking 北京 there swaps the stores in the
        // same activity.
        AppRun.click(withText(stores.findViewById(R.id.store_area_content_fg), "北京"));
        shown = AppRun.texts(stores);
        assertTrue(shown.toString(), shown.contains("北京朝阳店") && !shown.contains("上海浦东店"));
    }

    /**
     * The order is made on the server after the form is open, so the form's phone booking meets an
     * existing order and offers it; confirming opens that order's detail, carrying its number.
     */
    @Test
    public void bookingACarThatGotAnOrderMeanwhileOffersTheOrder() {
        IndexActivity index = homeWithCar("13900001407");
        Activity form = sell(index.getCurrentActivity(), R.id.phone_status_text);
        String order = bookOnServer("13900001407", car);
        AppRun.click(form.findViewById(R.id.subscribe_tab_customer_tv));
        AppRun.click(form.findViewById(R.id.subscribe_customer_btn_light));
        assertTrue(dialogTexts().contains("查看订单"));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
        Intent detail = AppRun.nextStarted();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("order_no"));
    }

    /**
     * Once the server-side order is cancelled, booking offers to rebook; confirming books again,
     * and the server then reports the same order number with orderstatus 1.
     */
    @Test
    public void bookingACarWhoseOrderWasClosedMeanwhileRebooksIt() {
        IndexActivity index = homeWithCar("13900001408");
        Activity form = sell(index.getCurrentActivity(), R.id.phone_status_text);
        String order = bookOnServer("13900001408", car);
        AppRun.http("api/s/cancelOrder", auth("13900001408") + "&order_no=" + order);
        AppRun.click(form.findViewById(R.id.subscribe_tab_customer_tv));
        AppRun.click(form.findViewById(R.id.subscribe_customer_btn_light));
        assertTrue(dialogTexts().contains("重新下单"));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
        assertTrue(AppRun.waitFor(form::isFinishing, 3000));
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("电话预约", "帕萨特", "查看订单")));
        assertTrue(AppRun.http("api/s/getOrderDetail", auth("13900001408") + "&order_no=" + order).contains("\"orderstatus\":\"1\""));
    }

    /**
     * The Home card's sell button follows the server-side order: while booked it opens the order
     * detail, and once cancelled it reads 交易关闭，再次预约 and books by phone at once.
     */
    @Test
    public void sellButtonFollowsTheOrderState() {
        IndexActivity index = homeWithCar("13900001409");
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        String order = bookOnServer("13900001409", car);
        // Home reloads only when its tab is shown again, hence a revisit after each change on the
        // server.
        revisit(index);
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(home).contains("一键优价卖车"), 3000));
        AppRun.click(home.findViewById(R.id.phone_status_text));
        Intent detail = AppRun.nextStarted();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("order_no"));

        AppRun.http("api/s/cancelOrder", auth("13900001409") + "&order_no=" + order);
        revisit(index);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).contains("交易关闭，再次预约"), 3000));
        AppRun.click(home.findViewById(R.id.phone_status_text));
        assertTrue(dialogTexts().containsAll(List.of("电话预约", "帕萨特", "查看订单")));
    }

    /**
     * Without a login the sell button opens the login screen; once logged in but with no car, it
     * opens the add-car screen.
     */
    @Test
    public void sellButtonWithoutUserOrCar() {
        // first_run false keeps the launch on IndexActivity, which the cast below needs.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
        IndexActivity index = (IndexActivity) AppRun.launch();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        AppRun.click(home.findViewById(R.id.phone_status_text));
        assertEquals(UserLoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        AppRun.login("13900001410");
        AppRun.click(home.findViewById(R.id.phone_status_text));
        assertEquals(AddLoveCarsActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** A logged-in user whose garage holds a 帕萨特, on the main screen with a position known. */
    private IndexActivity homeWithCar(String phone) {
        // The login and the car come before the launch, so the Home card loads both on its first
        // display.
        AppRun.login(phone);
        car = addCar(phone);
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
        IndexActivity index = (IndexActivity) AppRun.launch();
        HomeActivity home = (HomeActivity) index.getCurrentActivity();
        // The wait also needs mLatitude to be set, since the form carries the position as its Lat
        // extra.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home).containsAll(List.of("帕萨特", "一键优价卖车")) && VelvimexApplication.mLatitude != 0, 5000));
        return index;
    }

    /** The add-car request (opt_type 2) with the params AssessmentApi sends; returns the car id. */
    private static String addCar(String phone) {
        // The plate takes the last four digits: for 13900001401, substring(7) is 1401, which gives
        // 京A1401, so each test phone gets its own plate.
        return AppRun.savedCar(phone, "car_name=帕萨特&car_id=10101&year=2016&month=5&mile=3.5&city_code=110100&city_name=北京&plate_num=京A" + phone.substring(7));
    }

    /** The user_phone and token params of a login on another device (one per phone and run). */
    private static String auth(String phone) {
        // computeIfAbsent runs login only for a phone not yet in TOKENS.
        return TOKENS.computeIfAbsent(phone, BookingJobsTest::login);
    }

    private static String login(String phone) {
        String device = "&equipment_id=" + Eutils.getDeviceId();
        // Asks the server to send a login code, reads that code back at data.code from its
        // admin/sms endpoint, then logs in with it as the password.
        AppRun.http("api/user/loginSmsSend", "phone=" + phone + device);
        String code = new Gson().fromJson(AppRun.http("admin/sms?phone=" + phone, null), JsonObject.class)
                .getAsJsonObject("data").get("code").getAsString();
        UserLoginData data = new Gson().fromJson(AppRun.http("api/user/login", "phone=" + phone + "&password=" + code + device), UserLoginData.class);
        // Returns a ready query fragment, to which callers append their own parameters with &.
        return "user_phone=" + phone + "&token=" + data.getData().getLoginToken();
    }

    /** A phone booking of the car made elsewhere (another device); returns the order number. */
    private static String bookOnServer(String phone, String car) {
        // bookType 3 is the phone booking; city 110100 is the code the car was added with for 北京.
        String reply = AppRun.http("api/s/sellMyCar", auth(phone) + "&user_car_id=" + car + "&bookType=3&city_code=110100");
        // Reads orderNo from the reply's data element.
        return AppRun.data(reply).getAsJsonObject().get("orderNo").getAsString();
    }

    /** Another owner books his own car at a store; returns the server's reply. */
    private static String otherUserBooks(String phone, int store, String time) {
        // Gives the other owner a car of his own first, then books it at the store with bookType
        // 2; the reply is returned unparsed so callers can look for resCode.
        return AppRun.http("api/s/sellMyCar", auth(phone) + "&user_car_id=" + addCar(phone) + "&bookType=2&storeId=" + store
                + "&bookTime=" + time + "&city_code=110100");
    }

    /** Goes to the Mine tab and back, so the Home card reloads. */
    private static void revisit(IndexActivity index) {
        // Settling after each switch lets Mine's loading and then Home's run before the next step.
        index.getTabHost().setCurrentTabByTag("user_intent");
        AppRun.settle();
        index.getTabHost().setCurrentTabByTag("home_intent");
        AppRun.settle();
    }

    private static String day(int fromToday) {
        // The product stays an int until the 1000L; day(2) adds 2*24*3600*1000 = 172800000 ms and
        // formats the date as yyyy-MM-dd in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 24 * 3600 * 1000L));
    }

    /** Taps the sell button and returns the booking form it opens. */
    private Activity sell(Activity host, int button) {
        // follow returns the activity the tap started; the form is recorded so that closeForms
        // tears it down.
        AppRun.click(host.findViewById(button));
        Activity form = AppRun.follow();
        assertTrue(form.toString(), form instanceof SubscribeInformationActivity);
        forms.add(form);
        return form;
    }

    private static List<String> dialogTexts() {
        // Settling first lets a dialog posted from a server reply appear; the assertion fails if
        // no dialog is showing.
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return AppRun.texts(dialog.getWindow().getDecorView());
    }

    /** The texts of the list's row that shows the text. */
    private static List<String> row(Activity activity, int listId, String text) {
        ListView list = (ListView) activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no convertView builds each row afresh, so rows off screen are searched
            // too; the first row that holds the text is the one returned.
            List<String> texts = AppRun.texts(list.getAdapter().getView(i, null, list));
            if (texts.contains(text)) {
                return texts;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    private static void pick(Activity activity, int listId, String text) {
        pick(activity.getWindow().getDecorView(), listId, text);
    }

    /** Taps the row of the list that shows the text. */
    private static void pick(View root, int listId, String text) {
        ListView list = (ListView) root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppRun.texts(row).contains(text)) {
                // Passes the freshly built row, its position and the adapter's id, as a tap on
                // that row would, then settles.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    private static View withText(View view, String text) {
        // Searches depth-first in child order; only an exact match of the whole text counts, and
        // null comes back when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
