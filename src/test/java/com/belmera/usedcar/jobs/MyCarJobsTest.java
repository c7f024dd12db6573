/*
 * Robolectric tests of the car screens: adding a car through brand, series and model choice, the
 * model search and its history, the city list, the garage, and how the car shows on the Home and
 * Love-car tabs. Each test logs in its own phone number, and some seed cars or orders on the
 * server directly with seedCar and AppRun.order. The tests then drive the screens as a user would,
 * moving to each started screen with AppRun.follow or only inspecting it with AppRun.nextStarted.
 * The private helpers below the tests find shown lists, tap rows by text, type into fields, touch
 * a letter bar and replay a reorder-to-front intent. Most of them settle the main looper after
 * acting, so the next assertion sees the updated views.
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
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.BrandSearchActivity;
import com.belmera.usedcar.ui.CarStoreActivity;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.ui.CityActivity;
import com.belmera.usedcar.ui.CommentDetailActivity;
import com.belmera.usedcar.ui.EditLoveCarsActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.ui.common.XESellCarInfoDialog;
import com.belmera.usedcar.ui.views.WheelView;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Add a car, brand → series → model, search, a city, the garage,
 * my car on Home and Love car and the reload when the network returns.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarJobsTest {
    /**
     * The model label used by several tests; the add screen shows it after the series name, as
     * "帕萨特 " + PASSAT_2019.
     */
    private static final String PASSAT_2019 = "2019款 330TSI 精英版";

    @Before
    public void setUp() {
        // Runs before every test, so each launch begins with first_run stored as false.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    @Test
    public void addCarFromLoveCarTabShowsItOnLoveCarAndHome() {
        AppRun.login("13900001201");
        IndexActivity index = (IndexActivity) AppRun.launch();
        // AppRun.tab switches the main screen to the tab and returns that tab's activity.
        Activity love = AppRun.tab(index, IndexActivity.LOVE_CAR_TAG);
        AppRun.click(love.findViewById(R.id.love_cars_add));
        Activity add = AppRun.follow();
        assertTrue(add instanceof AddLoveCarsActivity);
        assertEquals("北京", text(add, R.id.love_cars_add_city_value_tv));
        AppRun.click(add.findViewById(R.id.love_cars_add_save_btn));
        // Saving before any model is chosen only shows a toast.
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());

        AppRun.click(add.findViewById(R.id.car_type_choose_rl));
        Activity type = AppRun.follow();
        // The three clicks go brand, series and model in the same choose screen, whose list
        // changes at each level.
        clickRow(type, "大众");
        clickRow(type, "帕萨特");
        clickRow(type, PASSAT_2019);
        assertEquals("帕萨特 " + PASSAT_2019, text(add, R.id.love_cars_add_model_value_tv));

        // the first registration lies within the model's years on sale (2018-2020)
        AppRun.click(add.findViewById(R.id.love_cars_add_year_rlyt));
        // The latest dialog is the year and month picker that was just opened.
        Dialog date = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(date.getWindow().getDecorView()).containsAll(Arrays.asList("2018", "2019", "2020")));
        assertFalse(AppRun.texts(date.getWindow().getDecorView()).contains("2017"));
        ((WheelView) date.findViewById(R.id.year_month_year_wv)).setSeletion(1);
        ((WheelView) date.findViewById(R.id.year_month_month_wv)).setSeletion(5);
        // Wheel indices are zero-based: year index 1 of 2018 to 2020 is 2019 and month index 5 is
        // the sixth month, which gives the text checked next.
        AppRun.click(date.findViewById(R.id.year_month_confirm_tv));
        assertEquals("2019年6月", text(add, R.id.love_cars_add_year_tv));

        AppRun.click(add.findViewById(R.id.add_car_number_tv));
        // The province prefix is picked from a grid in the latest dialog.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "沪");
        assertEquals("沪", text(add, R.id.add_car_number_tv));
        type(add, R.id.love_cars_add_plate_edt, "A12345");
        AppRun.click(add.findViewById(R.id.love_cars_add_Engine_iv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog the engine icon opened is closed before the mileage is typed.
        ShadowDialog.getLatestDialog().dismiss();

        type(add, R.id.love_cars_add_mile_et, "100");
        AppRun.click(add.findViewById(R.id.love_cars_add_save_btn));
        // "100" has three integer digits and is rejected; "3.5" below has one integer and one
        // decimal digit and is saved.
        assertEquals("公里数填写错误，整数位和小数位均不能超过两位数", ShadowToast.getTextOfLatestToast());
        type(add, R.id.love_cars_add_mile_et, "3.5");
        AppRun.click(add.findViewById(R.id.love_cars_add_save_btn));
        assertTrue(AppRun.waitFor(add::isFinishing, 3000));
        assertEquals("成功添加爱车", ShadowToast.getTextOfLatestToast());
        // The car shows on the Love-car tab with its mileage in units of ten thousand km,
        // "3.5万公里".
        assertTrue(AppRun.waitFor(() -> AppRun.texts(love).containsAll(Arrays.asList(PASSAT_2019, "2019年6月", "3.5万公里", "北京")), 3000));
        assertTrue(AppRun.texts(love).contains("更多"));
        // The server stores the plate as the chosen prefix joined to the typed letters.
        assertTrue(http("api/s/getAllCarInfo", "user_phone=13900001201").contains("沪A12345"));
        Activity home = AppRun.tab(index, IndexActivity.HOME_TAG);
        assertTrue(AppRun.waitFor(() -> text(home, R.id.user_car_name).equals(PASSAT_2019), 3000));
    }

    @Test
    public void emptyCardsAndSellButtonWithoutCarOpenAddCar() {
        AppRun.login("13900001202");
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity home = index.getCurrentActivity();
        // Without a car, the empty card opens the add screen.
        AppRun.click(home.findViewById(R.id.user_car_imageview_empty_iv));
        assertEquals(AddLoveCarsActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        AppRun.click(home.findViewById(R.id.phone_status_text));
        Intent sell = AppRun.nextStarted();
        assertEquals(AddLoveCarsActivity.class.getName(), sell.getComponent().getClassName());
        // The sell button adds source 1; -1 is only the default returned when the extra is absent.
        assertEquals(1, sell.getIntExtra("source", -1));

        Activity love = AppRun.tab(index, IndexActivity.LOVE_CAR_TAG);
        // The quick-sell bar is hidden while the user has no car.
        assertFalse(love.findViewById(R.id.sell_car_fast_commit_rl).isShown());
        AppRun.click(love.findViewById(R.id.no_cars_info_framelayout));
        assertEquals(AddLoveCarsActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        AppRun.click(love.findViewById(R.id.layout_my_car));
        assertEquals(AddLoveCarsActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void addingACarAlreadyThereLeadsToGarageOrderOrReBooking() {
        UserLoginInfoBean user = AppRun.login("13900001203");
        // Three cars with the same model: one without an order, one with a live order, and one
        // whose order is then cancelled.
        seedCar(user, "10201", "京A00001");
        String ordered = seedCar(user, "10201", "京A00002");
        String no = AppRun.order(user, ordered, "bookType=3&city_code=110100");
        String closed = AppRun.order(user, seedCar(user, "10201", "京A00003"), "bookType=3&city_code=110100");
        http("api/s/cancelOrder", "order_no=" + closed + "&token=" + user.getLoginToken());

        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(AppRun.tab(index, IndexActivity.LOVE_CAR_TAG).findViewById(R.id.love_cars_more));
        Activity garage = AppRun.follow();
        assertTrue(garage instanceof CarStoreActivity);
        // cars with an order show its state instead of edit and delete
        assertTrue(AppRun.texts(garage).containsAll(Arrays.asList(no, "已预约", closed, "交易关闭")));
        AppRun.click(garage.findViewById(R.id.add_cars_btns));
        Activity add = AppRun.follow();
        AppRun.click(add.findViewById(R.id.car_type_choose_rl));
        Activity type = AppRun.follow();
        clickRow(type, "大众");
        clickRow(type, "朗逸");
        clickRow(type, "2018款 1.6L 自动舒适版");
        AppRun.click(add.findViewById(R.id.love_cars_add_year_rlyt));
        // The picker is confirmed at its default year and month.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.year_month_confirm_tv));
        type(add, R.id.love_cars_add_mile_et, "5");

        // Each plate matches one seeded car, and the confirm label shows which case was met:
        // garage, view order, or book again.
        assertEquals(CarStoreActivity.class.getName(), saveAndConfirm(add, "A00001", "我的车库").getComponent().getClassName());
        Intent detail = saveAndConfirm(add, "A00002", "查看订单");
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(no, detail.getStringExtra("order_no"));
        // Booking again starts no screen, so nextStarted() returns null and the sell dialog is
        // waited for instead.
        assertEquals(null, saveAndConfirm(add, "A00003", add.getString(R.string.order_detail_closed_reorder)));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof XESellCarInfoDialog, 3000));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("电话预约"));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.sell_car_see_order));
        assertEquals(closed, AppRun.nextStarted().getStringExtra("order_no"));
        // After booking again, the cancelled order reports status "1" again.
        assertTrue(http("api/s/getOrderDetail", "order_no=" + closed + "&token=" + user.getLoginToken()).contains("\"orderstatus\":\"1\""));
        // The add screen stays open after booking again.
        assertFalse(add.isFinishing());
    }

    @Test
    public void brandSeriesModelStepsBackAndHotBrandsLeadToSeries() {
        Activity add = addCarScreen("13900001204");
        AppRun.click(add.findViewById(R.id.car_type_choose_rl));
        CarTypeChooseActivity type = (CarTypeChooseActivity) AppRun.follow();
        assertEquals("车辆选择", text(type, R.id.title_tv));
        ListView brands = (ListView) findList(type.getWindow().getDecorView());
        // The first six rows of the brand list are the hot-brand header and the start of the
        // letter sections.
        assertEquals(Arrays.asList("热门品牌", "大众", "丰田", "宝马", "B", "本田"), AppRun.texts(brands).subList(0, 6));
        // "F" is not among the texts before the letter bar is touched.
        assertFalse(AppRun.texts(brands).contains("F"));
        // Touching F on the letter bar moves the list to that section.
        touchLetter(type.findViewById(R.id.car_choice_slidebar), "F");
        assertTrue(AppRun.texts(brands).containsAll(Arrays.asList("F", "丰田")));
        clickRow(type, "丰田");
        assertTrue(AppRun.texts(type).containsAll(Arrays.asList("丰田", "卡罗拉", "凯美瑞")));
        // Back returns to the brands with their letter bar and search header, at the letter they
        // were left at; at the top, a hot brand opens its series too
        type.onBackPressed();
        // Back from the series level returns to the brands within the same screen instead of
        // finishing it.
        AppRun.settle();
        assertTrue(type.findViewById(R.id.car_choice_slidebar).isShown());
        assertTrue(type.findViewById(R.id.car_brand_search_title_llyt).isShown());
        ((ListView) findList(type.getWindow().getDecorView())).setSelection(0);
        // The hot brand is tapped in the header area, so the list is reset to the top first.
        clickRow(type.findViewById(R.id.car_brand_hot_choose_llyt), "大众");
        assertTrue(AppRun.texts(type).containsAll(Arrays.asList("大众", "帕萨特", "朗逸", "速腾")));
        clickRow(type, "帕萨特");
        // The models are listed under their year headers.
        assertTrue(AppRun.texts(type).containsAll(Arrays.asList("2023", "2019", "2016", PASSAT_2019)));
        // Back from the models returns to the series of the same brand.
        type.onBackPressed();
        AppRun.settle();
        clickRow(type, "速腾");
        clickRow(type, "2021款 280TSI DSG 舒适型");
        // Picking a model finishes the choose screen and hands the choice to the add screen.
        assertTrue(type.isFinishing());
        assertEquals("速腾 2021款 280TSI DSG 舒适型", text(add, R.id.love_cars_add_model_value_tv));
    }

    @Test
    public void brandsAndHotBrandsComeBackWhenTheScreenIsRecreated() {
        Activity add = addCarScreen("13900001210");
        AppRun.click(add.findViewById(R.id.car_type_choose_rl));
        // kept running, so that it is recreated as a rotation does
        ActivityController<CarTypeChooseActivity> type = Robolectric.buildActivity(CarTypeChooseActivity.class, AppRun.nextStarted()).setup();
        // The brands must have loaded before recreation, so the test shows that they come back.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(type.get()).contains("热门品牌"), 3000));
        // recreate() replaces the activity instance, so later calls use type.get() rather than a
        // saved reference.
        type.recreate();
        AppRun.settle();
        assertEquals(Arrays.asList("热门品牌", "大众", "丰田", "宝马", "B", "本田"), AppRun.texts(findList(type.get().getWindow().getDecorView())).subList(0, 6));
        clickRow(type.get().findViewById(R.id.car_brand_hot_choose_llyt), "大众");
        assertTrue(AppRun.texts(type.get()).containsAll(Arrays.asList("帕萨特", "朗逸", "速腾")));
    }

    @Test
    public void searchShowsHotSeriesResultsAndHistoryAndOpensModels() {
        Activity add = addCarScreen("13900001205");
        AppRun.click(add.findViewById(R.id.car_type_choose_rl));
        Activity type = AppRun.follow();
        AppRun.click(type.findViewById(R.id.brand_search_edt));
        Activity search = AppRun.follow();
        assertTrue(search instanceof BrandSearchActivity);
        // Hot series are loaded asynchronously, so the test waits for them.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(search.findViewById(R.id.car_brand_search_hot_llyt)).containsAll(Arrays.asList("帕萨特", "卡罗拉")), 3000));
        // A fresh user has no history, so the clear-history button is hidden.
        assertFalse(search.findViewById(R.id.car_brand_search_clear_history_tv).isShown());

        type(search, R.id.car_brand_search_edt, "朗");
        // Typing hides the hot series while results are shown.
        assertFalse(search.findViewById(R.id.car_brand_search_hot_llyt).isShown());
        assertTrue(AppRun.waitFor(() -> AppRun.texts(search).contains("朗逸"), 3000));
        // Picking a series finishes the search and starts the choose screen again with
        // reorder-to-front.
        clickRow(search, "朗逸");
        assertTrue(search.isFinishing());
        // The running choose screen receives that intent, as Android would deliver it.
        reorderToFront(type);
        clickRow(type, "2022款 1.5L 自动满逸版");
        assertEquals("朗逸 2022款 1.5L 自动满逸版", text(add, R.id.love_cars_add_model_value_tv));

        // the series looked at is in the history now; clearing it asks first
        AppRun.click(add.findViewById(R.id.car_type_choose_rl));
        Activity type2 = AppRun.follow();
        AppRun.click(type2.findViewById(R.id.brand_search_edt));
        Activity search2 = AppRun.follow();
        // The series picked earlier is in the history now, so the clear button is shown.
        assertTrue(AppRun.waitFor(() -> search2.findViewById(R.id.car_brand_search_clear_history_tv).isShown(), 3000));
        assertTrue(AppRun.texts(search2.findViewById(R.id.car_brand_search_histroy_llyt)).contains("朗逸"));
        AppRun.click(search2.findViewById(R.id.car_brand_search_clear_history_tv));
        // Confirms the dialog that clearing the history opens.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
        assertTrue(AppRun.waitFor(() -> !search2.findViewById(R.id.car_brand_search_clear_history_tv).isShown(), 3000));
        // The server's history is empty after clearing.
        assertEquals("[]", AppRun.data(http("api/s/getHistorySearch", "token=" + GlobalConfigHelper.getInstance().getUserInfo().getLoginToken())).toString());
        // The hot series are not list rows, so the text view is found and tapped directly.
        AppRun.click(find(search2.findViewById(R.id.car_brand_search_hot_llyt), "卡罗拉"));
        reorderToFront(type2);
        assertTrue(AppRun.texts(type2).contains("2021款 1.2T S-CVT 精英版"));
    }

    @Test
    public void cityListWithLetterBarHandsTheCityToTheCaller() {
        Activity add = addCarScreen("13900001206");
        AppRun.click(add.findViewById(R.id.love_cars_add_city_rlyt));
        Activity city = AppRun.follow();
        assertTrue(city instanceof CityActivity);
        // The first screen text is skipped; the next five are the title, then the B and C sections
        // with their cities.
        assertEquals(Arrays.asList(city.getString(R.string.city_title), "B", "北京", "C", "成都"), AppRun.texts(city).subList(1, 6));
        ListView list = (ListView) findList(city.getWindow().getDecorView());
        // Shanghai is not among the texts until its letter is touched.
        assertFalse(AppRun.texts(list).contains("上海"));
        touchLetter(city.findViewById(R.id.city_choice_slidebar), "S");
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("S", "上海")));
        // Picking a city finishes the list and hands the city to the add screen.
        clickRow(city, "上海");
        assertTrue(city.isFinishing());
        assertEquals("上海", text(add, R.id.love_cars_add_city_value_tv));
    }

    @Test
    public void garageSetsHomeCarEditsAndDeletes() {
        UserLoginInfoBean user = AppRun.login("13900001207");
        seedCar(user, "10201", "京B00001");
        seedCar(user, "20101", "京B00002");
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity love = AppRun.tab(index, IndexActivity.LOVE_CAR_TAG);
        // Waits for the first car to show on the Love-car tab.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(love).contains("朗逸 2018款 1.6L 自动舒适版"), 3000));

        AppRun.click(love.findViewById(R.id.layout_my_car));
        Activity garage = AppRun.follow();
        assertEquals("我的车库", text(garage, R.id.title_tv));
        List<String> rows = AppRun.texts(findList(garage.getWindow().getDecorView()));
        assertTrue(rows.containsAll(Arrays.asList("朗逸 2018款 1.6L 自动舒适版", "卡罗拉 2017款 1.2T CVT GL", "编辑", "删除")));
        // Tapping a car row in the garage makes it the shown car and closes the garage.
        clickRow(garage, "卡罗拉 2017款 1.2T CVT GL");
        assertTrue(garage.isFinishing());
        assertTrue(AppRun.waitFor(() -> AppRun.texts(love).contains("卡罗拉 2017款 1.2T CVT GL"), 3000));

        AppRun.click(AppRun.tab(index, IndexActivity.HOME_TAG).findViewById(R.id.user_car_more));
        Activity garage2 = AppRun.follow();
        // row() returns the shown row view, so its edit button can be clicked.
        AppRun.click(row(garage2, "朗逸 2018款 1.6L 自动舒适版").findViewById(R.id.edit_dtv));
        Activity edit = AppRun.follow();
        assertTrue(edit instanceof EditLoveCarsActivity);
        // The stored plate is split into the province prefix and the rest.
        assertEquals("京", text(edit, R.id.add_car_number_tv));
        assertEquals("B00001", text(edit, R.id.love_cars_add_plate_edt));
        type(edit, R.id.love_cars_add_mile_et, "8.5");
        AppRun.click(edit.findViewById(R.id.love_cars_add_save_btn));
        assertTrue(AppRun.waitFor(edit::isFinishing, 3000));
        assertEquals("成功修改爱车信息", ShadowToast.getTextOfLatestToast());
        // The edited mileage reaches the server as "8.5".
        assertTrue(http("api/s/getAllCarInfo", "user_phone=13900001207").contains("\"mile\":\"8.5\""));

        // Each delete is confirmed and waited for before the next, so the row lookup sees the
        // current list.
        for (String car : new String[]{"朗逸 2018款 1.6L 自动舒适版", "卡罗拉 2017款 1.2T CVT GL"}) {
            AppRun.click(row(garage2, car).findViewById(R.id.delete_dtv));
            AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
            assertTrue(AppRun.waitFor(() -> !AppRun.texts(garage2).contains(car), 3000));
        }
        assertTrue(AppRun.texts(garage2).contains("车库里还没有爱车"));
        // With no cars left, the Love-car tab shows its empty view.
        assertTrue(AppRun.waitFor(() -> AppRun.tab(index, IndexActivity.LOVE_CAR_TAG).findViewById(R.id.no_cars_info_framelayout).isShown(), 3000));
    }

    @Test
    public void homeAndLoveCarShowMyCarWithPriceChangeOrderStateTablesAndForum() {
        UserLoginInfoBean user = AppRun.login("13900001208");
        AppRun.order(user, seedCar(user, "20201", "京C00001"), "bookType=3&city_code=110100");
        // The price change text is read from the server, so the screens are compared with exactly
        // that text.
        String floatText = AppRun.data(http("api/s/getFristPageCarInfo", "user_phone=13900001208")).getAsJsonObject().get("priceFloat").getAsString();
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity home = index.getCurrentActivity();
        assertTrue(AppRun.waitFor(() -> text(home, R.id.user_car_name).equals("凯美瑞 2018款 2.0G 豪华版"), 3000));
        assertEquals(floatText, text(home, R.id.user_car_price_compare));
        // A booked car shows the booked status with a link to its order.
        assertEquals("已预约,查看订单", text(home, R.id.phone_status_text));

        Activity love = AppRun.tab(index, IndexActivity.LOVE_CAR_TAG);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(love).contains("凯美瑞 2018款 2.0G 豪华版"), 3000));
        assertEquals(floatText, text(love, R.id.market_up_data_tv));
        assertEquals("已预约,查看订单", text(love, R.id.phone_status_text));
        // The chart views are shown and their empty placeholders hidden.
        assertTrue(love.findViewById(R.id.futureChart_llyt).isShown());
        assertFalse(love.findViewById(R.id.empty_future).isShown());
        assertTrue(love.findViewById(R.id.history_linechart).isShown());
        assertFalse(love.findViewById(R.id.empty_history).isShown());
        AppRun.click(love.findViewById(R.id.love_cars_table_history));
        // Tapping the history table header hides the table.
        assertFalse(love.findViewById(R.id.love_car_his_table_llyt).isShown());

        TextView topic = love.findViewById(R.id.first_tv);
        // The forum topic loads asynchronously, so the test waits for text before tapping it.
        assertTrue(AppRun.waitFor(() -> topic.getText().length() > 0, 3000));
        AppRun.click(topic);
        Intent detail = AppRun.nextStarted();
        assertEquals(CommentDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void loveCarReloadsWhenTheNetworkReturns() {
        UserLoginInfoBean user = AppRun.login("13900001209");
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity love = AppRun.tab(index, IndexActivity.LOVE_CAR_TAG);
        // The tab starts empty because the user has no car yet.
        assertTrue(love.findViewById(R.id.no_cars_info_framelayout).isShown());
        // The car is seeded after the tab has loaded, so only a reload can show it.
        seedCar(user, "10101", "京D00001");
        // losing the network reloads nothing; its return does
        ConnectivityManager manager = (ConnectivityManager) love.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored below.
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.settle();
        // A disconnect broadcast alone leaves the empty view.
        assertTrue(love.findViewById(R.id.no_cars_info_framelayout).isShown());
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Restoring the network and broadcasting again makes the tab reload and show the seeded
        // car.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(love).contains("帕萨特 2016款 1.8TSI DSG尊荣版"), 3000));
    }

    // ---------- steps ----------

    /** The add-car screen of a logged-in user without cars, from the Love-car tab. */
    private static Activity addCarScreen(String phone) {
        // Logs in, launches, and taps add on the Love-car tab; the returned screen is the add
        // screen.
        AppRun.login(phone);
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(AppRun.tab(index, IndexActivity.LOVE_CAR_TAG).findViewById(R.id.love_cars_add));
        return AppRun.follow();
    }

    /** A car in the user's garage as the add-car request saves it; returns its id. */
    private static String seedCar(UserLoginInfoBean user, String model, String plate) {
        // Year, month, mileage and city are fixed; only the model id and plate vary.
        return AppRun.savedCar(user.getUserName(), "car_id=" + model + "&year=2018&month=6&mile=5.0&city_code=110100&city_name=北京&plate_num=" + plate);
    }

    private static String http(String path, String form) {
        // A short alias for AppRun.http.
        return AppRun.http(path, form);
    }

    /** Saves with the plate number and confirms the dialog; returns the screen it asked for. */
    private static Intent saveAndConfirm(Activity add, String plate, String confirm) {
        type(add, R.id.love_cars_add_plate_edt, plate);
        // The current dialog is remembered so the wait below can tell when a new one has opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.click(add.findViewById(R.id.love_cars_add_save_btn));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != dialog, 3000));
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm);
        // The label of the confirm button shows which of the cases the save met.
        assertEquals(confirm, ok.getText().toString());
        AppRun.click(ok);
        // Returns the next started intent, or null when confirm starts no screen.
        return AppRun.nextStarted();
    }

    /** What Android does for FLAG_ACTIVITY_REORDER_TO_FRONT: the running screen gets the intent. */
    private static void reorderToFront(Activity running) {
        // The started intent must target the running screen's class and carry
        // FLAG_ACTIVITY_REORDER_TO_FRONT.
        Intent next = AppRun.nextStarted();
        assertEquals(running.getClass().getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // Instead of a new instance, the running activity gets the intent through onNewIntent.
        new Instrumentation().callActivityOnNewIntent(running, next);
        AppRun.settle();
    }

    private static void touchLetter(View bar, String letter) {
        // Treats the bar as 26 equal slots A to Z and touches the middle of one: F is index 5, so
        // y = 5.5 / 26 of the height.
        float y = (letter.charAt(0) - 'A' + 0.5f) / 26 * bar.getHeight();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap at that letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        AppRun.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Settling lets text watchers and any requests they start run before the next step.
        AppRun.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickRow(Activity activity, String text) {
        // Searches the whole window for the list.
        clickRow(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row of the shown list (or grid) that shows text, as a finger would. */
    private static void clickRow(View root, String text) {
        // Settling first lets pending loads fill the list.
        AppRun.settle();
        AbsListView list = findList(root);
        ListAdapter adapter = list.getAdapter();
        // A ListView with headers counts them in its adapter positions, so the search starts after
        // them.
        int first = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        for (int i = first; i < adapter.getCount(); i++) {
            // A fresh row is built for each position, so rows that are off screen are found too.
            View row = adapter.getView(i, null, list);
            if (AppRun.texts(row).contains(text)) {
                // The click carries the same position and id a finger tap would give.
                list.performItemClick(row, i, adapter.getItemId(i));
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The shown row of the activity's list that shows text. */
    private static View row(Activity activity, String text) {
        // Only the rows on screen are searched, because the returned view's own buttons are
        // clicked.
        AppRun.settle();
        AbsListView list = findList(activity.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View find(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given text; null when none
        // matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AbsListView findList(View view) {
        // Returns the first shown list in depth-first order, so hidden lists of other levels are
        // skipped.
        if (view instanceof AbsListView && view.isShown()) {
            return (AbsListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
