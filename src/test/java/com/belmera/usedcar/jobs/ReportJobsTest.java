/*
 * Drives the car valuation screens end to end under Robolectric. A user is logged in, a saved car
 * is placed on the server, and the main screen is launched. From there the Home card, the love-car
 * tab or the valuation form leads to the report, future-trend or price-history screen. Each test
 * checks shown text, view visibility, toasts and the next started intent, not internal state. The
 * helpers mainWithCar, form and tapRow build the screens. Started intents are read right after
 * each tap, so the checks follow the order of the taps.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.lovecars.CarDetailsEvent;
import com.belmera.usedcar.fragment.lovecars.CarDetailsEventData;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.ui.CityActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.report.AcquistionReportActivity;
import com.belmera.usedcar.ui.report.AssessmentActivity;
import com.belmera.usedcar.ui.report.LookTrendActivity;
import com.belmera.usedcar.ui.report.QueryHistoryActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeInformationActivity;
import com.belmera.usedcar.ui.views.WheelView;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.ypy.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The valuation report of a saved car, the valuation form, the future
 * price trend and the price history, from the main screen against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * Full display name of the car: series and model joined by a space. It matches car_name in the
     * saved-car request of mainWithCar and the two rows tapped in
     * valuationFormGivesReportOfChosenCar.
     */
    private static final String CAR = "朗逸 2018款 1.6L 自动舒适版";

    @Test
    public void homeCardValuationShowsPricesChartsAndReEvaluatesOtherMileage() {
        // Each test logs in with a different phone number, so each works with its own saved car
        // and orders.
        Activity home = homeWithCar("13900001301");
        AppRun.click(home.findViewById(R.id.user_car_look_assess));
        Activity report = AppRun.follow();
        assertTrue(report instanceof AssessmentActivity);
        // The report is filled from a server reply, so the test polls until the price text carries
        // its unit before reading any field.
        assertTrue(AppRun.waitFor(() -> text(report, R.id.line_car_price_tv).endsWith("万"), 3000));
        assertEquals(CAR, text(report, R.id.ass_car_name_tv));
        // "5.0" is the mile=5.0 sent when the car was saved.
        assertEquals("5.0", text(report, R.id.car_mile_tvs));
        assertCharts(report);
        // the sections fold and unfold
        AppRun.click(report.findViewById(R.id.title_up_future_iv));
        assertEquals(View.GONE, report.findViewById(R.id.future_price_llyt).getVisibility());
        AppRun.click(report.findViewById(R.id.title_up_future_iv));
        assertEquals(View.VISIBLE, report.findViewById(R.id.future_price_llyt).getVisibility());

        // more mileage, a lower price
        String price = text(report, R.id.line_car_price_tv);
        // Tapping the mileage text opens the car_mile_et edit field, and modify_sure_tv confirms
        // it and asks the server for a new valuation.
        AppRun.click(report.findViewById(R.id.car_mile_tvs));
        ((EditText) report.findViewById(R.id.car_mile_et)).setText("15");
        AppRun.click(report.findViewById(R.id.modify_sure_tv));
        // The old price is kept so the wait can tell when the new reply has replaced it.
        assertTrue(AppRun.waitFor(() -> !text(report, R.id.line_car_price_tv).equals(price), 3000));
        assertEquals("15", text(report, R.id.car_mile_tvs));
        // wan strips the unit and parses the rest, so a shown "8.5万" becomes 8.5. The price at 15
        // must be below the price at 5.0.
        assertTrue(wan(report, R.id.line_car_price_tv) < Double.parseDouble(price.replace("万", "")));

        // The sell button starts the booking screen, which assertSellStarted checks by class name.
        AppRun.click(report.findViewById(R.id.a_key_sell_car_ass_tv));
        assertSellStarted();
    }

    @Test
    public void loveCarCardOpensValuationOfTheSameCar() {
        IndexActivity index = mainWithCar("13900001304");
        // Switching the tab by its tag makes getCurrentActivity return the love-car screen.
        index.getTabHost().setCurrentTabByTag(IndexActivity.LOVE_CAR_TAG);
        Activity loveCars = index.getCurrentActivity();
        // Polls until the saved car's name shows in the love-car list, which is loaded from the
        // server.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(loveCars).contains(CAR), 3000));
        AppRun.click(loveCars.findViewById(R.id.layout_check_assess_value));
        Activity report = AppRun.follow();
        assertTrue(report instanceof AssessmentActivity);
        assertTrue(AppRun.waitFor(() -> text(report, R.id.line_car_price_tv).endsWith("万"), 3000));
        assertEquals(CAR, text(report, R.id.ass_car_name_tv));
    }

    @Test
    public void valuationRefusesEmptyOrTooLargeMileage() {
        Activity home = homeWithCar("13900001305");
        AppRun.click(home.findViewById(R.id.user_car_look_assess));
        Activity report = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> text(report, R.id.line_car_price_tv).endsWith("万"), 3000));
        String price = text(report, R.id.line_car_price_tv);
        // Opens the edit field and confirms it while it is still empty. This should give a toast
        // and no request.
        AppRun.click(report.findViewById(R.id.car_mile_tvs));
        AppRun.click(report.findViewById(R.id.modify_sure_tv));
        assertEquals("请填写行驶里程", ShadowToast.getTextOfLatestToast());
        AppRun.click(report.findViewById(R.id.car_mile_tvs));
        ((EditText) report.findViewById(R.id.car_mile_et)).setText("100");
        AppRun.click(report.findViewById(R.id.modify_sure_tv));
        assertEquals("公里数填写错误，整数位和小数位均不能超过两位数", ShadowToast.getTextOfLatestToast());
        // Neither input was sent, so the price shown is still the first one.
        assertEquals(price, text(report, R.id.line_car_price_tv));
    }

    @Test
    public void homeCardTrendShowsCarFuturePricesAndBanner() {
        Activity home = homeWithCar("13900001302");
        AppRun.click(home.findViewById(R.id.user_car_look_line));
        // The screen is built from the started intent instead of through AppRun.follow. This gives
        // the test the ActivityController that assertSellOpensOrderBookedMeanwhile needs to pause
        // and resume it.
        Intent opened = AppRun.nextStarted();
        assertEquals(LookTrendActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<LookTrendActivity> run = Robolectric.buildActivity(LookTrendActivity.class, opened).setup();
        Activity trend = run.get();
        assertTrue(AppRun.waitFor(() -> text(trend, R.id.car_name_tv).equals(CAR), 3000));
        // "北京" is the city_name sent when the car was saved.
        assertEquals("北京", text(trend, R.id.car_city_tv));
        assertEquals(View.VISIBLE, trend.findViewById(R.id.futureChart_llyt).getVisibility());
        assertEquals(View.GONE, trend.findViewById(R.id.empty_future).getVisibility());
        // the two banners of position "3"
        assertTrue(AppRun.waitFor(() -> text(trend, R.id.car_carousel_figure_index_tv).equals("1/2"), 3000));
        AppRun.click(trend.findViewById(R.id.a_key_sell_car));
        assertSellStarted();
        // The same phone is passed so the order is booked for the user who owns the car.
        assertSellOpensOrderBookedMeanwhile(run, "13900001302", R.id.a_key_sell_car);
    }

    @Test
    public void homeCardHistoryShowsCarLineChartAndBanner() {
        Activity home = homeWithCar("13900001303");
        AppRun.click(home.findViewById(R.id.user_car_look_history));
        Intent opened = AppRun.nextStarted();
        assertEquals(QueryHistoryActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<QueryHistoryActivity> run = Robolectric.buildActivity(QueryHistoryActivity.class, opened).setup();
        Activity history = run.get();
        assertTrue(AppRun.waitFor(() -> text(history, R.id.car_name_tv).equals(CAR), 3000));
        assertEquals("北京", text(history, R.id.car_city_tv));
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_linechart).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.empty_history).getVisibility());
        assertTrue(AppRun.waitFor(() -> text(history, R.id.car_carousel_figure_index_tv).equals("1/2"), 3000));
        AppRun.click(history.findViewById(R.id.a_key_sell_car_history));
        assertSellStarted();
        assertSellOpensOrderBookedMeanwhile(run, "13900001303", R.id.a_key_sell_car_history);
    }

    @Test
    public void valuationFormGivesReportOfChosenCar() {
        Activity form = form();

        // The model is chosen through three list levels: brand, series, then model.
        AppRun.click(form.findViewById(R.id.report_acquistion_carmodel_rlyt));
        Activity types = AppRun.follow();
        assertTrue(types instanceof CarTypeChooseActivity);
        tapRow(types, "大众");
        tapRow(types, "朗逸");
        tapRow(types, "2018款 1.6L 自动舒适版");
        // After the last row the chooser finishes itself and hands the model back to the form.
        assertTrue(types.isFinishing());
        assertEquals(CAR, text(form, R.id.report_acquistion_carmodel_tv));

        AppRun.click(form.findViewById(R.id.report_acquistion_date_rlyt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The year wheel only offers the years the chosen model was sold in.
        WheelView years = dialog.findViewById(R.id.year_month_year_wv);
        // the years the model was sold in, from AddLoveCarYearApi
        assertEquals(Arrays.asList("2017", "2018", "2019"), AppRun.texts(years));
        // Index 1 of 2017, 2018, 2019 selects 2018. The month wheel's index 5 is the sixth month,
        // giving "2018年6月" once confirmed.
        years.setSeletion(1);
        ((WheelView) dialog.findViewById(R.id.year_month_month_wv)).setSeletion(5);
        AppRun.click(dialog.findViewById(R.id.year_month_confirm_tv));
        assertEquals("2018年6月", text(form, R.id.report_acquistion_date_tv));

        ((EditText) form.findViewById(R.id.report_acquistion_mile_et)).setText("5");
        // The city is set last, through CityActivity.
        chooseCity(form, "上海");

        AppRun.click(form.findViewById(R.id.report_acquistion_getreport_btn));
        Activity report = AppRun.follow();
        assertTrue(report instanceof AssessmentActivity);
        assertTrue(AppRun.waitFor(() -> text(report, R.id.line_car_price_tv).endsWith("万"), 3000));
        assertEquals(CAR, text(report, R.id.ass_car_name_tv));
        // The registration date chosen on the form is carried onto the report.
        assertEquals("2018年6月", text(report, R.id.car_ontime_tv));
        assertCharts(report);
        String price = text(report, R.id.line_car_price_tv);
        // Changing the mileage also re-evaluates a report that came from the form, not only one
        // from a saved car.
        AppRun.click(report.findViewById(R.id.car_mile_tvs));
        ((EditText) report.findViewById(R.id.car_mile_et)).setText("20");
        AppRun.click(report.findViewById(R.id.modify_sure_tv));
        assertTrue(AppRun.waitFor(() -> !text(report, R.id.line_car_price_tv).equals(price), 3000));
    }

    @Test
    public void valuationFormRefusesMissingOrWrongFields() {
        Activity form = form();
        View get = form.findViewById(R.id.report_acquistion_getreport_btn);
        // Tapping the date row before a model is chosen is refused, because the date picker needs
        // the model's years.
        AppRun.click(form.findViewById(R.id.report_acquistion_date_rlyt));
        assertEquals("请选择车辆名称", ShadowToast.getTextOfLatestToast());
        // Each tap of the button names the first missing field, in this order: model, date,
        // mileage, city.
        AppRun.click(get);
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        // the model as CarTypeChooseActivity hands it back
        CarDetailsEventData model = new CarDetailsEventData();
        model.setSeriasName("朗逸");
        model.setCarName("2018款 1.6L 自动舒适版");
        model.setCarId("10201");
        model.setYear("2018");
        CarDetailsEvent chosen = new CarDetailsEvent();
        chosen.setData(model);
        EventBus.getDefault().post(chosen);
        AppRun.click(get);
        assertEquals("请选择上牌时间", ShadowToast.getTextOfLatestToast());
        AppRun.click(form.findViewById(R.id.report_acquistion_date_rlyt));
        // Confirms the picker with its default selections, which is enough to fill the date.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.year_month_confirm_tv));
        AppRun.click(get);
        assertEquals("请输入行驶里程", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.report_acquistion_mile_et)).setText("100");
        AppRun.click(get);
        assertEquals("公里数填写错误，整数位和小数位均不能超过两位数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.report_acquistion_mile_et)).setText("5");
        AppRun.click(get);
        assertEquals("请选择所在地址", ShadowToast.getTextOfLatestToast());
        // No city was chosen, so no report screen was started.
        assertEquals(null, AppRun.nextStarted());
    }

    /** The valuation form from Home's entry. */
    private static Activity form() {
        // Clears the first_run flag before launch, as mainWithCar does.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(index.getCurrentActivity().findViewById(R.id.home_valuation_tv));
        Activity form = AppRun.follow();
        assertTrue(form instanceof AcquistionReportActivity);
        return form;
    }

    /**
     * Both the future chart and the history chart must show, and their empty placeholders must be
     * hidden.
     */
    private static void assertCharts(Activity report) {
        assertEquals(View.VISIBLE, report.findViewById(R.id.futureChart_llyt).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.empty_future).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.history_linechart).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.empty_history).getVisibility());
    }

    private static void assertSellStarted() {
        // A null intent here fails the test with an exception rather than an assertion message.
        Intent sell = AppRun.nextStarted();
        assertEquals(SubscribeInformationActivity.class.getName(), sell.getComponent().getClassName());
    }

    /**
     * The car is booked while the booking form covers its screen; back on the screen, the sell
     * button opens that order.
     */
    private static void assertSellOpensOrderBookedMeanwhile(ActivityController<? extends Activity> run, String phone, int button) {
        Activity screen = run.get();
        // Books an order on the server for this user. It uses the evaluateId from the screen's own
        // intent and the saved car's city code 110100.
        String order = AppRun.order(AppRun.login(phone), screen.getIntent().getStringExtra("evaluateId"), "city_code=110100&bookType=3");
        // Pausing and resuming makes the screen reload its booking state without being rebuilt.
        run.pause().resume();
        // The button keeps its default sell label until the reload sees the order.
        assertTrue(AppRun.waitFor(() -> !text(screen, button).equals("一键优价卖车"), 3000));
        AppRun.click(screen.findViewById(button));
        Intent detail = AppRun.nextStarted();
        // If no detail screen was started, the null order number fails the comparison with the
        // booked order.
        assertEquals(order, detail == null ? null : detail.getStringExtra("order_no"));
    }

    /**
     * Opens the city list, taps the city's row and checks that the form shows it.
     */
    private static void chooseCity(Activity form, String city) {
        AppRun.click(form.findViewById(R.id.report_acquistion_city_rlyt));
        Activity cities = AppRun.follow();
        assertTrue(cities instanceof CityActivity);
        tapRow(cities, city);
        assertEquals(city, text(form, R.id.report_acquistion_city_tv));
    }

    /** Taps the row of the shown list that holds the text, as a user would. */
    private static void tapRow(Activity activity, String text) {
        // A one-element array lets the polling lambda record the index of the matching row.
        int[] found = {-1};
        assertTrue(text, AppRun.waitFor(() -> {
            ListView list = activity.findViewById(R.id.base_list_view);
            ListAdapter adapter = list == null ? null : list.getAdapter();
            // rows only: a header (the hot brands) is not a row
            for (int i = list == null ? 0 : list.getHeaderViewsCount(); adapter != null && i < adapter.getCount(); i++) {
                // Builds each row's view from the adapter and matches against all texts inside it.
                if (AppRun.texts(adapter.getView(i, null, list)).contains(text)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 3000));
        // The list is looked up again after the wait, and the click uses the row index recorded by
        // the lambda.
        ListView list = activity.findViewById(R.id.base_list_view);
        list.performItemClick(list.getAdapter().getView(found[0], null, list), found[0], list.getAdapter().getItemId(found[0]));
        // Lets the work posted by the click finish before the caller checks the result.
        AppRun.settle();
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static double wan(Activity activity, int id) {
        // Fails with NumberFormatException if the text is not a number once the unit is removed.
        return Double.parseDouble(text(activity, id).replace("万", ""));
    }

    private static Activity homeWithCar(String phone) {
        // Returns the activity of the tab shown at launch, which is Home.
        return mainWithCar(phone).getCurrentActivity();
    }

    /** The main screen of a user who saved a car earlier (the add-car request AssessmentApi sends). */
    private static IndexActivity mainWithCar(String phone) {
        AppRun.login(phone);
        // Stores the saved car on the server as form fields. city_code 110100 is paired with city
        // name 北京, and the fields are the ones the report tests later check.
        AppRun.savedCar(phone, "car_id=10201&year=2018&month=6&mile=5.0&city_code=110100&city_name=北京&car_name=" + CAR);
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity home = index.getCurrentActivity();
        // Polls until the Home card shows the series name from the server.
        assertTrue(AppRun.waitFor(() -> text(home, R.id.user_car_name).contains("朗逸"), 3000));
        return index;
    }
}
