/*
 * These Robolectric tests drive the app's order screens. The AppRun helper launches the app,
 * follows started intents, waits on conditions and sends HTTP requests to a server replacement.
 * Each test books an order through order() under a phone number of its own. It then moves that
 * order along on the server with advance() or cancel(), and checks what the Mine tab, the order
 * detail, the trace page, dialogs and started intents show. The helpers share the login held by
 * GlobalConfigHelper, so cancel() and the token reads only work after AppRun.login for the same
 * phone, which order() performs.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderTraceActivity;
import com.belmera.usedcar.utils.CirclePercentDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My orders, the order detail by state, the order trace, cancel,
 * re-book, live bidding and the report and auction pages, against the server
 * replacement, which moves an order through its states and places bids.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * The car name is sent when saving the car in order(), and each test expects to read it back
     * in the Mine row.
     */
    private static final String CAR = "朗逸 2018款 1.6L 自动舒适版";
    /**
     * Sent as serviceAddress when booking, then expected on the detail page after the address
     * label.
     */
    private static final String ADDRESS = "北京市东城区东长安街1号";

    @Before
    public void setUp() {
        // Sets the first_run shared flag to false before every test, so each launch starts with
        // that flag the same whatever an earlier test did.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    @Test
    public void mineListsOrdersAndRowOpensDetail() {
        // A distinct phone per test puts each test's orders under a different user.
        String no = order("13900001901");
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity mine = mine(index);
        // The list fills in after launch, so the test polls for up to 3000 ms instead of reading
        // the texts at once.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine).contains(no), 3000));
        assertTrue(AppRun.texts(mine).containsAll(Arrays.asList("已预约", CAR, "北京")));
        tapRow(mine, no);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof UserOrderDetailActivity);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains("订单号：" + no), 3000));
    }

    @Test
    public void mineShowsEmptyRowWithoutOrders() {
        AppRun.login("13900001902");
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity mine = mine(index);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine).contains("您还没有订单"), 3000));
        // the row keeps its full height inside the page's scroll view
        View list = mine.findViewById(R.id.user_order_fragment).findViewById(R.id.base_list_view);
        // The height is given in dp and turned into pixels: with a density of 1.5, the list must
        // be at least 120 × 1.5 = 180 px high.
        assertTrue(AppRun.waitFor(() -> list.getHeight() >= 120 * mine.getResources().getDisplayMetrics().density, 3000));
    }

    @Test
    public void detailShowsEachStateWithItsButtons() {
        String no = order("13900001903");
        Activity detail = detail(no);
        assertEquals("已预约", text(detail, R.id.tv_user_order_detail_base_info_state));
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("上门评估", "上门地址：" + ADDRESS, "预约城市：北京", "预约电话：139****1903")));
        assertEquals(Arrays.asList("取消订单"), buttons(detail));
        // each step on the server shows on the next pull
        String[] states = {"待检测", "已检测", "竞价中", "竞价结束", "待过户", "交易成功"};
        // Each entry is the start of a text expected in the matching state of states; entries that
        // end at a label are matched by prefix because a value follows them.
        String[] shows = {"检测师：王检测", "当前车况：车况成色", "出价次数：", "高出平均", "1. 车主身份证\n2. 机动车登记证书", "车款已结清，欢迎再次使用"};
        for (int i = 0; i < states.length; i++) {
            // One advance moves the order one state along, so the loop visits each state in states
            // in turn.
            advance(no, 1);
            pull(detail.findViewById(R.id.pull_refresh_container));
            assertEquals(states[i], text(detail, R.id.tv_user_order_detail_base_info_state));
            String show = shows[i];
            // startsWith lets a row such as the bid count match while its number varies; the
            // expected prefix is also the assertion message.
            assertTrue(show, AppRun.texts(detail).stream().anyMatch(t -> t.startsWith(show)));
            // The first two states show no bottom buttons, and every later one shows only the
            // report button; the state name serves as the message on failure.
            assertEquals(states[i], i < 2 ? Arrays.asList() : Arrays.asList("查看体检报告"), buttons(detail));
            if (i == 0) {
                String tel = text(detail, R.id.tv_user_order_detail_testing_testerphone);
                // Tapping the tester's call row opens a confirm dialog, and confirming starts an
                // ACTION_CALL intent dialing the number shown on the page.
                AppRun.click(detail.findViewById(R.id.ll_user_order_detail_testing_call_tester));
                AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
                Intent call = AppRun.nextStarted();
                assertEquals(Intent.ACTION_CALL, call.getAction());
                assertEquals("tel:" + tel, call.getDataString());
            } else if (i == 1) {
                // the scores as rings: the share of 100 now, A to D in quarters for the history
                float now = Float.parseFloat(text(detail, R.id.tv_user_order_detail_tested_current_code_i)) / 100;
                // The history grade maps A→1.0, B→0.75, C→0.5 and D→0.25, so a shown "B" gives 1 −
                // 1 × 0.25 = 0.75; the current score 85 gives 85 / 100 = 0.85.
                float history = 1 - "ABCD".indexOf(text(detail, R.id.tv_user_order_detail_tested_history_code_i)) * 0.25f;
                assertEquals(now, ring(detail, R.id.fl_user_order_detail_tested_current_code), 0.001f);
                assertEquals(history, ring(detail, R.id.fl_user_order_detail_tested_history_code), 0.001f);
            }
        }
        // After the last state, the final price must show as digits with exactly two decimals.
        assertTrue(text(detail, R.id.tv_user_order_detail_succeed_price).matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void homeSellButtonOfOrderedCarOpensDetail() {
        String no = order("13900001905");
        // Two steps take the booked order to the tested state, which the home sell button reports
        // with a link to the report.
        advance(no, 2);
        IndexActivity index = (IndexActivity) AppRun.launch();
        TextView sell = index.getCurrentActivity().findViewById(R.id.phone_status_text);
        assertTrue(AppRun.waitFor(() -> "已检测，查看检测报告".equals(sell.getText().toString()), 3000));
        AppRun.click(sell);
        Activity detail = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains("订单号：" + no), 3000));
        assertEquals("已检测", text(detail, R.id.tv_user_order_detail_base_info_state));
    }

    @Test
    public void traceShowsStepsNewestFirst() {
        String no = order("13900001904");
        Activity detail = detail(no);
        Activity trace = trace(detail);
        assertEquals("订单号：" + no, text(trace, R.id.tv_user_order_trace_state_order_no));
        // A lone step has row kind 3, the kind used when only one row exists.
        assertEquals(Arrays.asList("预约成功，客服将尽快与您联系@3"), rows(trace));

        advance(no, 2);
        trace = trace(detail);
        // After two more steps there are three rows, newest first, with kinds 0 for the first, 2
        // between and 1 for the last.
        assertEquals(Arrays.asList("检测完成，即将开始竞价@0", "检测师已安排，请保持电话畅通@2", "预约成功，客服将尽快与您联系@1"), rows(trace));
        // the header marks the steps done up to the current one
        assertTrue(trace.findViewById(R.id.iv_user_order_trace_state_circle_3).isSelected());
        assertFalse(trace.findViewById(R.id.iv_user_order_trace_state_circle_4).isSelected());
        assertEquals(trace.getResources().getColor(R.color.color_text_ffffff), ((TextView) trace.findViewById(R.id.tv_user_order_trace_state_text_3)).getCurrentTextColor());
    }

    @Test
    public void cancelWaitedTooLongClosesOrder() {
        String no = order("13900001906");
        Activity detail = detail(no);
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_cancel));
        Dialog reasons = ShadowDialog.getLatestDialog();
        AppRun.click(reasons.findViewById(R.id.tv_user_order_detail_cancel_waiting_too_long));
        // Picking a reason replaces the reason dialog with a loading dialog, whose status text
        // changes to the success message once the server replies.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.waitFor(() -> "取消订单成功".equals(dialogText(loading)), 3000));
        assertFalse(reasons.isShowing());
        assertClosed(detail, "等待时间太长");
    }

    @Test
    public void cancelNotSellingAnyMoreSendsTypedReason() {
        String no = order("13900001907");
        Activity detail = detail(no);
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_cancel));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_order_detail_cancel_do_not_want));
        Dialog message = ShadowDialog.getLatestDialog();
        TextView submit = message.findViewById(R.id.tv_user_order_detail_cancel_submit);
        TextView count = message.findViewById(R.id.tv_user_order_detail_cancel_message_count);
        EditText reason = message.findViewById(R.id.et_user_order_detail_cancel_message);
        // The counter counts characters against a limit of 200, so the four-character reason gives
        // "4/200".
        assertEquals("0/200", count.getText().toString());
        assertFalse(submit.isEnabled());
        reason.setText("价格太低");
        assertEquals("4/200", count.getText().toString());
        assertTrue(submit.isEnabled());
        // an empty reason can't be sent
        reason.setText("");
        // Clearing the text disables submit again, so the enabled state follows the current text
        // and not just its first edit.
        assertFalse(submit.isEnabled());
        reason.setText("价格太低");
        AppRun.click(submit);
        // The typed reason is shown after the fixed "not selling any more" label and a colon.
        assertClosed(detail, "不想卖了：价格太低");
    }

    @Test
    public void bookAgainOnClosedOrderReloadsBooked() {
        String no = order("13900001908");
        // Cancels on the server directly rather than through the UI, so the detail opens already
        // closed.
        cancel("13900001908", no);
        Activity detail = detail(no);
        assertEquals("交易关闭", text(detail, R.id.tv_user_order_detail_base_info_state));
        assertEquals(Arrays.asList("重新下单"), buttons(detail));
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_re_order));
        // The success text is checked at once, while the state waits until the reload brings the
        // booked state back.
        assertEquals("重新下单成功", dialogText(ShadowDialog.getLatestDialog()));
        assertTrue(AppRun.waitFor(() -> "已预约".equals(text(detail, R.id.tv_user_order_detail_base_info_state)), 3000));
        assertEquals(Arrays.asList("取消订单"), buttons(detail));
    }

    @Test
    public void homeSellButtonOfClosedOrderBooksAgain() {
        String no = order("13900001909");
        cancel("13900001909", no);
        IndexActivity index = (IndexActivity) AppRun.launch();
        TextView sell = index.getCurrentActivity().findViewById(R.id.phone_status_text);
        assertTrue(AppRun.waitFor(() -> "交易关闭，再次预约".equals(sell.getText().toString()), 3000));
        AppRun.click(sell);
        Dialog success = ShadowDialog.getLatestDialog();
        // Booking again from the home card shows a success dialog naming the at-home check, and
        // its see-order button leads to the detail.
        assertEquals("上门检测", ((TextView) success.findViewById(R.id.tv_sell_car_info_sub_type)).getText().toString());
        AppRun.click(success.findViewById(R.id.sell_car_see_order));
        Activity detail = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains("订单号：" + no), 3000));
        assertEquals("已预约", text(detail, R.id.tv_user_order_detail_base_info_state));
    }

    @Test
    public void biddingShowsPushedOffersUntilScreenCloses() {
        String other = order("13900001911");
        advance(other, 3);
        // The other order gets an offer before this screen opens, so later checks can tell whether
        // offers reach the wrong screen.
        AppRun.http("admin/order/bid?orderNo=" + other + "&price=99000", null);
        String no = order("13900001910");
        advance(no, 3);
        // Connections to the hub are counted before the screen opens; the bidding screen must add
        // exactly one and give it back when closed.
        int before = hubConnections();
        ActivityController<UserOrderDetailActivity> screen = detailScreen(no);
        Activity detail = screen.get();
        assertTrue(AppRun.waitFor(() -> hubConnections() == before + 1, 3000));
        // No offer has been made on this order yet, so the price starts at 0.00.
        assertEquals("0.00", shown(detail, R.id.rl_user_order_detail_bidding_price));
        AppRun.http("admin/order/bid?orderNo=" + no + "&price=183000", null);
        // The offer is shown in units of ten thousand: 183000 / 10000 = 18.30. The push can take
        // longer, hence the 5000 ms wait.
        assertTrue(AppRun.waitFor(() -> "18.30".equals(shown(detail, R.id.rl_user_order_detail_bidding_price)), 5000));
        assertTrue(AppRun.waitFor(() -> "1".equals(shown(detail, R.id.rl_user_order_detail_bidding_times)), 3000));
        // an offer in another car's auction leaves this one as it is
        AppRun.http("admin/order/bid?orderNo=" + other + "&price=99500", null);
        // Settling lets any pushed message be handled before checking that the shown price stayed
        // at 18.30.
        AppRun.settle();
        assertEquals("18.30", shown(detail, R.id.rl_user_order_detail_bidding_price));

        detail.finish();
        // finish() alone does not run an activity's lifecycle callbacks under Robolectric, so the
        // controller drives pause, stop and destroy. That lets the screen's teardown drop its
        // connection.
        screen.pause().stop().destroy();
        assertTrue(AppRun.waitFor(() -> hubConnections() == before, 3000));
        // the next bidding screen starts from its own order's offer
        AppRun.login("13900001911");
        ActivityController<UserOrderDetailActivity> next = detailScreen(other);
        // Two offers were made on the other order, 99000 and then 99500, so the screen opens at
        // 99500 / 10000 = 9.95 with a count of 2.
        assertEquals("9.95", shown(next.get(), R.id.rl_user_order_detail_bidding_price));
        assertEquals("2", shown(next.get(), R.id.rl_user_order_detail_bidding_times));
        next.pause().stop().destroy();
    }

    @Test
    public void expiredLoginOnRefreshOrCancelAsksToLogInAgain() {
        String no = order("13900001913");
        Activity detail = detail(no);
        // Expires the user's token on the server side only; the app still holds the old one.
        AppRun.http("admin/token/expire?phone=13900001913", null);
        pull(detail.findViewById(R.id.pull_refresh_container));
        assertEquals("您的登录已失效，请重新登录", dialogText(ShadowDialog.getLatestDialog()));
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_cancel));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_order_detail_cancel_waiting_too_long));
        assertEquals("您的登录已失效，请重新登录", dialogText(ShadowDialog.getLatestDialog()));
        // Both the refresh and the cancel were refused, so the page keeps its booked state.
        assertEquals("已预约", text(detail, R.id.tv_user_order_detail_base_info_state));
    }

    @Test
    public void bookAgainRefusedShowsServerMessage() {
        String no = order("13900001914");
        cancel("13900001914", no);
        Activity detail = detail(no);
        // booked again elsewhere (the home card) while this page still shows it closed
        AppRun.http("api/s/activateOrder", "order_no=" + no + "&user_phone=13900001914&token=" + GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_re_order));
        assertEquals("该订单不能重新预约", dialogText(ShadowDialog.getLatestDialog()));
        assertEquals("交易关闭", text(detail, R.id.tv_user_order_detail_base_info_state));
    }

    @Test
    public void reportAndAuctionLinksOpenOrderPages() {
        String no = order("13900001912");
        advance(no, 2);
        Activity detail = detail(no);
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_tested_report_link));
        // The report link in the tested section opens the report page for this order number.
        assertPage(AppRun.server() + "page/report/" + no, "爱车体检报告");
        advance(no, 1);
        pull(detail.findViewById(R.id.pull_refresh_container));
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_btn_report));
        assertPage(AppRun.server() + "page/report/" + no, "爱车体检报告");
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_bidding_link));
        // The auction page is keyed by the order number with its first two characters replaced by
        // "AU".
        String auction = AppRun.server() + "page/auction/AU" + no.substring(2);
        assertPage(auction, "网上竞价");
        advance(no, 1);
        pull(detail.findViewById(R.id.pull_refresh_container));
        AppRun.click(detail.findViewById(R.id.tv_user_order_detail_bidded_link));
        assertPage(auction, "竞价结果");
    }

    /** The order's detail, opened from its row on the Mine tab. */
    private static Activity detail(String no) {
        // Follows the same route as a user: switch to Mine, wait for the row, tap it, then wait
        // until the detail shows this order's number.
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity mine = mine(index);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine).contains(no), 3000));
        tapRow(mine, no);
        Activity detail = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains("订单号：" + no), 3000));
        return detail;
    }

    /** The detail screen of the order from its row on the Mine tab, kept to be closed as Android would. */
    private static ActivityController<UserOrderDetailActivity> detailScreen(String no) {
        IndexActivity index = (IndexActivity) AppRun.launch();
        Activity mine = mine(index);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine).contains(no), 3000));
        tapRow(mine, no);
        // Builds the detail activity from the intent the row tap started and runs setup. The test
        // thereby holds the controller to close the screen later, which follow() does not return.
        ActivityController<UserOrderDetailActivity> screen = Robolectric.buildActivity(UserOrderDetailActivity.class, AppRun.nextStarted()).setup();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen.get()).contains("订单号：" + no), 3000));
        return screen;
    }

    private static Activity trace(Activity detail) {
        AppRun.click(detail.findViewById(R.id.fl_user_order_detail_base_info_trace));
        Activity trace = AppRun.follow();
        assertTrue(trace instanceof UserOrderTraceActivity);
        // The trace list appears only after its content loads, so the helper waits for the view
        // before handing the page back.
        assertTrue(AppRun.waitFor(() -> trace.findViewById(R.id.base_list_view) != null, 3000));
        return trace;
    }

    /** Each trace row's text and its row kind (0 first, 1 last, 2 between, 3 the only one). */
    private static List<String> rows(Activity trace) {
        ListView list = trace.findViewById(R.id.base_list_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh by getView with no view to reuse. Its first text is
            // joined to the adapter's view type, e.g. "…@3".
            rows.add(AppRun.texts(list.getAdapter().getView(i, null, list)).get(0) + "@" + list.getAdapter().getItemViewType(i));
        }
        return rows;
    }

    /** The bottom buttons shown. */
    private static List<String> buttons(Activity detail) {
        return AppRun.texts(detail.findViewById(R.id.tv_user_order_detail_btn_container));
    }

    /** The share of the score ring drawn once its animation ends. */
    private static float ring(Activity detail, int id) {
        Drawable ring = detail.findViewById(id).getBackground();
        assertTrue(ring instanceof CirclePercentDrawable);
        // The condition never holds, so this simply waits the full 1600 ms for the ring's
        // animation. The drawn share is then read from the drawable's private mCurrent field by
        // reflection.
        AppRun.waitFor(() -> false, 1600);
        return ReflectionHelpers.getField(ring, "mCurrent");
    }

    private static void assertClosed(Activity detail, String reason) {
        // Closing is waited for because it follows a server reply. The reason must then appear and
        // the re-order button must be the only bottom button.
        assertTrue(AppRun.waitFor(() -> "交易关闭".equals(text(detail, R.id.tv_user_order_detail_base_info_state)), 3000));
        assertTrue(AppRun.texts(detail).contains(reason));
        assertEquals(Arrays.asList("重新下单"), buttons(detail));
    }

    private static void assertPage(String url, String title) {
        // Takes the next started intent, which must target the web page screen with the given url
        // and title extras.
        Intent page = AppRun.nextStarted();
        assertEquals(WebViewShowActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        assertEquals(title, page.getStringExtra("title"));
    }

    /**
     * The price as it shows: the old digits on the first row, each changed digit sliding in on the
     * second row (PriceAnimUtils).
     */
    private static String shown(Activity detail, int id) {
        ViewGroup layout = detail.findViewById(id);
        ViewGroup old = (ViewGroup) layout.getChildAt(0), now = (ViewGroup) layout.getChildAt(1);
        StringBuilder shown = new StringBuilder();
        // shift is how many more digits the new row has than the old one. A changed digit, which
        // carries an animation, is read from the new row. An unchanged one is read from the old
        // row at i − shift, and an unchanged position with no old counterpart adds nothing.
        for (int i = 0, shift = now.getChildCount() - old.getChildCount(); i < now.getChildCount(); i++) {
            // Example: old "0.00" (4 views) and new "18.30" (5 views) give shift 1. Animated "1"
            // and "8" come from the new row, and the unanimated "." at i = 2 comes from old
            // position 1.
            View digit = now.getChildAt(i).getAnimation() != null ? now.getChildAt(i) : i >= shift ? old.getChildAt(i - shift) : null;
            shown.append(digit == null ? "" : ((TextView) digit).getText());
        }
        return shown.toString();
    }

    private static int hubConnections() {
        // Asks the server replacement's hub endpoint and reads its connections count from the
        // reply's data.
        return AppRun.data(AppRun.http("admin/hub", null)).getAsJsonObject().get("connections").getAsInt();
    }

    /** The order cancelled by the request UserCancelOrderApi sends. */
    private static void cancel(String phone, String no) {
        // Reads the token of whoever is logged in now, so the caller must have logged in as this
        // phone first.
        String token = GlobalConfigHelper.getInstance().getUserInfo().getLoginToken();
        // The reason is fixed to "waited too long", the same reason the cancel test picks in the
        // UI.
        AppRun.http("api/s/cancelOrder", "order_no=" + no + "&cancel_reason=等待时间太长&user_phone=" + phone + "&token=" + token);
    }

    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_loading_status)).getText().toString();
    }

    /** A logged-in user's saved car booked for a check at home, by the requests the app makes. */
    private static String order(String phone) {
        UserLoginInfoBean user = AppRun.login(phone);
        String car = AppRun.savedCar(phone, "car_id=10201&year=2018&month=6&mile=5.0&city_code=110100&city_name=北京&car_name=" + CAR);
        // Books the saved car for the given city and address through AppRun and returns the new
        // order number that the tests look for.
        return AppRun.order(user, car, "city_code=110100&bookType=1&serviceAddress=" + ADDRESS + "&serviceLat=39.915&serviceLng=116.404");
    }

    private static void advance(String no, int times) {
        for (int i = 0; i < times; i++) {
            // Each step must answer errorCode 0, so a refused advance fails the test at the step
            // where it happened.
            assertEquals(0, new Gson().fromJson(AppRun.http("admin/order/advance?orderNo=" + no, null), JsonObject.class).get("errorCode").getAsInt());
        }
    }

    private static Activity mine(IndexActivity index) {
        // Switches to the tab tagged user_intent and settles so its activity is current before it
        // is returned.
        index.getTabHost().setCurrentTabByTag("user_intent");
        AppRun.settle();
        return index.getCurrentActivity();
    }

    /** Pulls the view down and lets go, as a user refreshes. */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 40, 200, 400};
        // Touches down at y = 10, moves through 40, 200 and 400 in 20 ms steps, then lifts at 100
        // ms. That makes a 390 px downward drag, enough to trigger a refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
        // Settling lets the refresh request finish and the page redraw before the caller reads it.
        AppRun.settle();
    }

    /** Taps the row of the shown list that holds the text, as a user would. */
    private static void tapRow(Activity activity, String text) {
        ListView list = activity.findViewById(R.id.base_list_view);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The first row whose texts hold the given text is clicked. If none matches, the loop
            // ends and an AssertionError names the missing text.
            if (AppRun.texts(adapter.getView(i, null, list)).contains(text)) {
                // The click uses the row's position and adapter id so the list's item listener
                // gets the same arguments as from a real tap.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
