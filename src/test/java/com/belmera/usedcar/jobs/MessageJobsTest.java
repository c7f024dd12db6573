/*
 * Robolectric tests that drive the message centre and push handling against the server through
 * AppRun. Each test logs in its own phone number and builds server data first: orders moved on
 * through states, and messages fetched by type. The test then either opens the message list or
 * feeds a push payload through the broadcast receiver and CYPMsgService. push() sends the
 * broadcast and returns the service start the receiver asked for. run() executes that start, and
 * notified() also checks that exactly one notification was added. inFront() must be called before
 * a push for the process importance it sets to be seen.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.service.CYPMsgService;
import com.belmera.usedcar.ui.Getui_Activity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.MessageActivity;
import com.belmera.usedcar.ui.MessageShowActivity;
import com.belmera.usedcar.ui.NotificationActivity;
import com.belmera.usedcar.ui.UserActivity;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.google.gson.JsonArray;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Messages and the unread marker, push notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each launch begins with first_run stored as false.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    @Test
    public void messagesFromMineHeaderOpenByType() {
        // Each test uses its own phone number, so its orders and messages on the server do not mix
        // with another test's.
        UserLoginInfoBean user = AppRun.login("13900001801");
        // Steps 3 means the booking plus two advances, which gives the report link and three state
        // messages counted below.
        String order = order(user, "京A18010", 3);
        UserActivity mine = mine((IndexActivity) AppRun.launch());
        View dot = mine.findViewById(R.id.user_order_head_message_dot);
        // The unread dot must be shown before the list is opened, so the later unread(user) check
        // shows that opening the list changed the server's flag.
        assertTrue(AppRun.waitFor(dot::isShown, 3000));
        AppRun.click(mine.findViewById(R.id.user_order_head_message_flyt));
        Activity messages = AppRun.follow();
        assertTrue(messages instanceof MessageActivity);
        ListView list = messages.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> list.getCount() == 5, 3000));
        // newest first: the report link, the order's three states, then the welcome
        assertTrue(AppRun.texts(messages).containsAll(Arrays.asList("消息中心", "检测报告", "订单已检测", "订单待检测")));
        assertFalse(unread(user));

        // Position 0 is the newest row, the report link, which is opened as a web page ending in
        // the order number.
        list.performItemClick(null, 0, 0);
        Intent page = AppRun.nextStarted();
        assertEquals(WebViewShowActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("page/report/" + order));
        list.performItemClick(null, 1, 0);
        Intent detail = AppRun.nextStarted();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("order_no"));
        // The state is "3" because order() was called with steps 3, and steps n leaves the order
        // in state n (compare steps 1 and "1" below).
        assertEquals("3", detail.getStringExtra("order_state"));
        // Position 4 is the last of the five rows, the welcome text, which opens in its own
        // screen.
        list.performItemClick(null, 4, 0);
        Activity text = AppRun.follow();
        assertTrue(text instanceof MessageShowActivity);
        assertTrue(AppRun.texts(text).contains("       欢迎登录，您可以在这里管理爱车、估价并预约卖车"));
    }

    @Test
    public void messageListPagesUpAndRefreshesDown() {
        UserLoginInfoBean user = AppRun.login("13900001802");
        // Three orders of six steps each give more messages than one page holds: the first load
        // shows 20 rows and paging up adds the last 2.
        String order = order(user, "京A18021", 6);
        order(user, "京A18022", 6);
        order(user, "京A18023", 6);
        Activity messages = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        ListView list = messages.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> list.getCount() == 20, 3000));
        // Selecting row 19 brings the end of the list into view, so that the upward drag below
        // asks for the next page.
        list.setSelection(19);
        AppRun.settle();
        pull(list, -400);
        assertTrue(AppRun.waitFor(() -> list.getCount() == 22, 3000));
        // a new message comes while the list is open; pulling down shows the first page again, it on top
        AppRun.http("admin/order/advance?orderNo=" + order, null);
        // Back at the top, a downward drag refreshes instead of paging.
        list.setSelection(0);
        AppRun.settle();
        pull(list, 400);
        // The refresh replaces the 22 rows with one fresh page of 20.
        assertTrue(AppRun.waitFor(() -> list.getCount() == 20, 3000));
        assertTrue(AppRun.texts(list.getChildAt(0)).contains("订单交易成功"));
    }

    @Test
    public void textPushShowsNotificationThatOpensMessage() {
        UserLoginInfoBean user = AppRun.login("13900001803");
        // Type 0 is the welcome message; notified() fails unless the push added exactly one
        // notification.
        Notification n = notified(push(message(user, 0)));
        assertEquals("欢迎使用", n.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent() gives the intent the notification's PendingIntent would fire, and
        // AppRun.start launches it.
        Activity shown = AppRun.start(shadowOf(n.contentIntent).getSavedIntent());
        assertTrue(shown instanceof MessageShowActivity);
        assertTrue(AppRun.texts(shown).contains("       欢迎登录，您可以在这里管理爱车、估价并预约卖车"));
    }

    @Test
    public void linkPushNotificationOpensPage() {
        UserLoginInfoBean user = AppRun.login("13900001804");
        // The order is moved on three steps first, so that a type 1 report-link message exists for
        // it.
        String order = order(user, "京A18040", 3);
        Notification n = notified(push(message(user, 1)));
        Activity hop = AppRun.start(shadowOf(n.contentIntent).getSavedIntent());
        assertTrue(hop instanceof NotificationActivity);
        // The intermediate screen finishes itself once it has started the page.
        assertTrue(hop.isFinishing());
        Intent page = AppRun.nextStarted();
        assertEquals(WebViewShowActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("page/report/" + order));
    }

    @Test
    public void orderPushInFrontAsksToViewThenLogsInAndOpensOrder() {
        UserLoginInfoBean user = AppRun.login("13900001805");
        String order = order(user, "京A18050", 1);
        // The payload is fetched while still logged in, because message() sends the user's token.
        String json = message(user, 2);
        // Clearing the stored user makes the first confirm go to login rather than to the order.
        GlobalConfigHelper.getInstance().removeUserInfo();
        inFront(true);
        // run() rather than notified(): this case is checked through the dialog it opens, not
        // through a notification count.
        run(push(json));
        Activity dialog = AppRun.follow();
        assertTrue(dialog instanceof Getui_Activity);
        assertTrue(AppRun.texts(dialog).containsAll(Arrays.asList("查看", "取消")));
        AppRun.click(dialog.findViewById(R.id.xiaoyi_confirm));
        assertEquals(UserLoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The dialog stays open while login is shown, so confirm can be tapped again afterwards.
        assertFalse(dialog.isFinishing());
        AppRun.login("13900001805");
        AppRun.click(dialog.findViewById(R.id.xiaoyi_confirm));
        assertTrue(dialog.isFinishing());
        Intent detail = AppRun.nextStarted();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("order_no"));
    }

    @Test
    public void orderPushInBackgroundOpensMineTabUnderOrder() {
        UserLoginInfoBean user = AppRun.login("13900001806");
        String order = order(user, "京A18060", 1);
        inFront(false);
        Notification n = notified(push(message(user, 2)));
        AppRun.start(shadowOf(n.contentIntent).getSavedIntent());
        // the order on top, the main screen's Mine tab under it
        Intent detail = AppRun.nextStarted();
        assertEquals(UserOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("order_no"));
        assertEquals("1", detail.getStringExtra("order_state"));
        IndexActivity index = (IndexActivity) AppRun.follow();
        assertEquals(IndexActivity.USER_TAG, index.getTabHost().getCurrentTabTag());
    }

    @Test
    public void otherAccountsOrderPushOnlyOpensMineTab() {
        // The order and the message belong to one account, and the push is then handled while
        // another account is logged in.
        UserLoginInfoBean other = AppRun.login("13900001807");
        order(other, "京A18070", 1);
        String json = message(other, 2);
        AppRun.login("13900001808");
        inFront(false);
        Notification n = notified(push(json));
        AppRun.start(shadowOf(n.contentIntent).getSavedIntent());
        IndexActivity index = (IndexActivity) AppRun.follow();
        assertEquals(IndexActivity.USER_TAG, index.getTabHost().getCurrentTabTag());
        // Nothing else is started, so no order detail opens for an order of a different account.
        assertNull(AppRun.nextStarted());
    }

    /** A car added and booked for sale as the app asks the server, then moved on by steps states. */
    private static String order(UserLoginInfoBean user, String plate, int steps) {
        // The fixed car fields are the same for every order this class creates; only the plate
        // differs.
        String car = AppRun.savedCar(user.getUserName(), "car_id=10102&year=2019&month=5&mile=3&city_code=110100&plate_num=" + plate);
        String order = AppRun.order(user, car, "city_code=110100&bookType=3");
        // The loop starts at 1, so steps 1 makes no advance and steps n makes n-1 advances.
        for (int i = 1; i < steps; i++) {
            AppRun.http("admin/order/advance?orderNo=" + order, null);
        }
        return order;
    }

    /** The newest of the user's messages of that type, as the server keeps it. */
    private static String message(UserLoginInfoBean user, int type) {
        // Only the first page of 50 messages is searched.
        JsonArray list = AppRun.data(AppRun.http("api/s/push/list", "pageNum=1&pageSize=50&user_phone="
                + user.getUserName() + "&token=" + user.getLoginToken())).getAsJsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("type").getAsInt() == type) {
                // The element's JSON text is what push() sends as the payload.
                return list.get(i).toString();
            }
        }
        // Fails the test when no message of that type exists.
        throw new AssertionError("no message of type " + type);
    }

    private static boolean unread(UserLoginInfoBean user) {
        // Reads the server's notRead flag for the user.
        return AppRun.data(AppRun.http("api/s/push/ifReadMesg", "user_phone=" + user.getUserName() + "&token=" + user.getLoginToken()))
                .getAsJsonObject().get("notRead").getAsBoolean();
    }

    /** The push SDK's broadcast with the payload; returns the service start the receiver asked for. */
    private static Intent push(String json) {
        // The receiver reads the action and payload extras; the payload is sent as bytes of the
        // JSON text.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.belmera.usedcar.PUSH_MESSAGE")
                .setPackage("com.belmera.usedcar").putExtra("action", 10001).putExtra("payload", json.getBytes()));
        // Settling lets the broadcast reach the receiver before the started service is read.
        AppRun.settle();
        // getNextStartedService() takes the start from the shadow's queue, so each push is read
        // exactly once.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CYPMsgService.class.getName(), service.getComponent().getClassName());
        return service;
    }

    private static void run(Intent service) {
        // Builds the service with the receiver's intent and delivers one start command with flags
        // 0 and start id 1.
        Robolectric.buildService(CYPMsgService.class, service).create().startCommand(0, 1);
    }

    private static Notification notified(Intent service) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The count is taken before running, so the check below sees exactly one added
        // notification.
        int before = shadowOf(manager).size();
        run(service);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(before + 1, all.size());
        // The last notification in the list is taken as the one just added.
        return all.get(all.size() - 1);
    }

    /** What the system reports of the app's process: in front or in the background. */
    private static void inFront(boolean front) {
        // A single process entry named after the package is all the activity manager reports.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "com.belmera.usedcar";
        // Foreground importance for true and cached importance for false.
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }

    /** A finger drag on the list's pull view: down-positive pulls to refresh, negative pulls up for the next page. */
    private static void pull(ListView list, int dy) {
        // The drag goes to the list's parent, the view that handles the pull gesture.
        View view = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The drag starts at the vertical middle of the pull view.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // An intermediate move of dy/8, 50 px for dy 400, comes before the full distance, so the
        // view sees a drag rather than a jump.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy / 8f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
        AppRun.settle();
    }

    private static UserActivity mine(IndexActivity index) {
        // The Mine tab is selected by its literal tag, and settling lets the tab's activity start.
        index.getTabHost().setCurrentTabByTag("user_intent");
        AppRun.settle();
        // The tab host's current child activity is the Mine screen.
        return (UserActivity) index.getCurrentActivity();
    }
}
