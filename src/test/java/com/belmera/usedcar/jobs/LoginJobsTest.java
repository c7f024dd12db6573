/*
 * Drives the app's login flow end to end under Robolectric. Each test launches the main screen and
 * reaches the phone-and-SMS-code login screen from a different entry point, then checks where
 * control goes after login, along with failure messages, logout, token expiry and account editing.
 * SMS codes and account records are read back through the server's admin paths, so a test always
 * types the code the server actually issued. Every test uses its own phone number, which keeps
 * server-side records and send counts from one test out of another's assertions.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.QueuedWork;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.UserActivity;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.views.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Log in with phone and SMS code, log out, edit the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Clears the first-run flag before every test so the launch lands on the main tabs rather than
     * on the first-run guide.
     */
    @Before
    public void setUp() {
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    /**
     * Covers the whole path from Mine: the push client id arriving first, the resend countdown,
     * login with the issued code, the token kept in shared preferences, and the masked phone
     * number shown afterwards.
     */
    @Test
    public void loginFromMineRowWithSmsCode() throws Exception {
        // the push SDK hands over the client id, which the login sends along
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.belmera.usedcar.PUSH_MESSAGE")
                .setPackage("com.belmera.usedcar").putExtra("action", 10002).putExtra("clientid", "cid-1101"));
        IndexActivity index = (IndexActivity) AppRun.launch();
        UserActivity mine = mine(index);
        // Logged out, Mine shows the login label, and the view with id user_account_logout_btn is
        // the one that opens the login screen.
        assertTrue(AppRun.texts(mine).contains("登录/注册"));
        AppRun.click(mine.findViewById(R.id.user_account_logout_btn));
        Activity login = AppRun.follow();
        assertTrue(login instanceof UserLoginActivity);

        type(login, R.id.phone_number_et, "13900001101");
        AppRun.click(login.findViewById(R.id.code_orange_btn));
        TextView count = login.findViewById(R.id.time_count_tv);
        // Right after the tap the countdown reads 60s, or 5 and a digit if a second has already
        // passed (for example 59s), and the resend area stays unclickable while it runs.
        assertTrue(count.getText().toString().matches("(60|5\\d)s"));
        assertFalse(login.findViewById(R.id.resend_code_rl).isClickable());
        // Advancing the main looper by 61 seconds runs the countdown past zero. The label then
        // turns back to the re-get text and the resend area becomes clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(login.getString(R.string.center_SMS_code_reget), count.getText().toString());
        assertTrue(login.findViewById(R.id.resend_code_rl).isClickable());
        // smsCode reads the code the server issued for this phone, so the typed code matches
        // whatever was sent.
        type(login, R.id.code_et, smsCode("13900001101"));
        AppRun.click(login.findViewById(R.id.login_orange_btn));

        // A successful login shows as the login screen finishing.
        assertTrue(AppRun.waitFor(login::isFinishing, 3000));
        assertEquals("13900001101", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        // The server's user record holds the client id from the broadcast at the top of the test.
        assertEquals("cid-1101", server("admin/user?phone=13900001101").get("clientId").getAsString());
        // kept on the device's storage, so it is there after a restart
        QueuedWork.waitToFinish();
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        boolean stored = false;
        // Any preferences file that contains the token counts, so the check does not depend on
        // which file name the app writes to.
        for (File file : prefs.listFiles()) {
            stored |= new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
        assertTrue(stored);
        // back on Mine, the header and the order list show the user
        index.getTabHost().setCurrentTabByTag("like_car_intent");
        // The phone number is shown masked, with 13900001101 appearing as 139****1101. Switching
        // to another tab first means mine() makes a real tab change back to Mine.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine(index)).contains("139****1101"), 3000));
        assertFalse(AppRun.texts(index.getCurrentActivity()).contains("登录/注册"));
    }

    /**
     * The home card's sell entry, used while logged out, passes source "1" to login, and after
     * login the app goes on to add a car with source 1.
     */
    @Test
    public void homeSellButtonLoggedOutLogsInThenAddsCar() {
        // a user who logged in here earlier took the device's cars along, so the home card is empty
        AppRun.login("13900001102");
        GlobalConfigHelper.getInstance().removeUserInfo();
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(index.getCurrentActivity().findViewById(R.id.phone_status_text));
        Activity login = AppRun.follow();
        // The login screen gets source as a String extra, while the screen after it gets an int
        // extra. Each getter has to match the stored type, or it returns null or the -1 default
        // instead.
        assertEquals("1", login.getIntent().getStringExtra("source"));
        logIn(login, "13900001103");
        assertTrue(login.isFinishing());
        Intent next = AppRun.nextStarted();
        assertEquals(AddLoveCarsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("source", -1));
    }

    /**
     * A car registered on the server for this device id makes the Love-car tab show its sell
     * panel. Logging in from that panel returns to the main screen, which is told to open
     * like_car_intent.
     */
    @Test
    public void loveCarSellButtonLoggedOutLogsInThenBackToLoveCarTab() {
        // a car added on this device before logging in
        AppRun.http("api/s/getReport", "opt_type=2&car_id=10102&year=2019&month=5&mile=3&city_code=110100&equipment_id=" + Eutils.getDeviceId());
        IndexActivity index = (IndexActivity) AppRun.launch();
        index.getTabHost().setCurrentTabByTag("like_car_intent");
        Activity loveCars = index.getCurrentActivity();
        // The panel appears only once its data has loaded, so the test waits for it to be shown
        // before clicking its phone_status_text child.
        assertTrue(AppRun.waitFor(() -> loveCars.findViewById(R.id.sell_car_fast_commit_rl).isShown(), 3000));
        AppRun.click(loveCars.findViewById(R.id.sell_car_fast_commit_rl).findViewById(R.id.phone_status_text));
        Activity login = AppRun.follow();
        assertEquals("2", login.getIntent().getStringExtra("source"));
        logIn(login, "13900001104");
        assertTrue(login.isFinishing());
        Intent next = AppRun.nextStarted();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // On this path source comes back as the tab's tag string, not as a number as on the home
        // path.
        assertEquals("like_car_intent", next.getStringExtra("source"));
    }

    /**
     * Both forum actions need a login. Sending a reply from a topic opens the login screen, and so
     * does the post button on the forum tab. After that login nothing further is started.
     */
    @Test
    public void forumReplyAndPostLoggedOutLeadToLoginThenBack() {
        IndexActivity index = (IndexActivity) AppRun.launch();
        index.getTabHost().setCurrentTabByTag("discuz_intent");
        Activity forum = index.getCurrentActivity();
        ListView topics = forum.findViewById(R.id.base_list_view);
        // The click below is on position 1, so the list must hold more than one row before it is
        // made.
        assertTrue(AppRun.waitFor(() -> topics.getCount() > 1, 3000));
        topics.performItemClick(null, 1, 0);
        Activity detail = AppRun.follow();
        EditText reply = detail.findViewById(R.id.com_editText);
        reply.setText("车况怎么样？");
        // The reply is sent through the keyboard's send action, not through a button.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(UserLoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        AppRun.click(forum.findViewById(R.id.icanspeak_View));
        Activity login = AppRun.follow();
        logIn(login, "13900001105");
        assertTrue(login.isFinishing());
        // No next Intent means the login simply closed back to the screen beneath it.
        assertNull(AppRun.nextStarted());
    }

    /**
     * Unticking the agreement swaps the orange code button for the grey one, so no code can be
     * requested. The agreement text opens a WebViewShowActivity.
     */
    @Test
    public void agreementBoxGatesCodeButtonAndLinkOpensAgreement() {
        Activity login = loginScreen();
        type(login, R.id.phone_number_et, "13900001106");
        assertTrue(login.findViewById(R.id.code_orange_btn).isShown());
        AppRun.click(login.findViewById(R.id.user_agree_iv));
        assertFalse(login.findViewById(R.id.code_orange_btn).isShown());
        assertTrue(login.findViewById(R.id.code_grey_btn).isShown());
        AppRun.click(login.findViewById(R.id.user_deal_tv));
        assertEquals(WebViewShowActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsFailure() {
        Activity login = loginScreen();
        type(login, R.id.phone_number_et, "13900001107");
        AppRun.click(login.findViewById(R.id.code_orange_btn));
        String code = smsCode("13900001107");
        // Picks a code that surely differs from the issued one: if the server issued 000000 the
        // test types 111111, and otherwise it types 000000.
        type(login, R.id.code_et, code.equals("000000") ? "111111" : "000000");
        AppRun.click(login.findViewById(R.id.login_orange_btn));
        // A failed login shows the login-error dialog. The user stays logged out and the login
        // screen stays open with its button.
        assertEquals(login.getString(R.string.center_login_error), statusText());
        assertFalse(GlobalConfigHelper.getInstance().isLogin());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.login_orange_btn).isShown());
    }

    @Test
    public void smsLimitShowsItsOwnMessage() {
        // the phone already had all of today's codes
        for (int i = 0; i < 5; i++) {
            // Five sends made straight to the server use up the phone's quota, so the sixth, made
            // from the button, gets the over-limit message.
            AppRun.http("api/user/loginSmsSend", "phone=13900001108");
        }
        Activity login = loginScreen();
        type(login, R.id.phone_number_et, "13900001108");
        AppRun.click(login.findViewById(R.id.code_orange_btn));
        assertEquals(login.getString(R.string.center_SMS_overrun), statusText());
    }

    /**
     * The server expires the token after launch. The request Mine makes when it opens then fails,
     * so the app logs out, shows the token-timeout dialog title and redraws Mine with both login
     * prompts.
     */
    @Test
    public void expiredTokenOnMineLogsUserOut() {
        AppRun.login("13900001109");
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.http("admin/token/expire?phone=13900001109", null);
        UserActivity mine = mine(index);
        assertTrue(AppRun.waitFor(() -> !GlobalConfigHelper.getInstance().isLogin(), 3000));
        assertEquals(mine.getString(R.string.center_token_timeout), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dailog_title_desc)).getText().toString());
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine).containsAll(Arrays.asList("登录/注册", "立即登录")), 3000));
    }

    @Test
    public void logoutFromSettings() {
        String token = AppRun.login("13900001110").getLoginToken();
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(mine(index).findViewById(R.id.user_order_head_setting_tv));
        Activity settings = AppRun.follow();
        AppRun.click(settings.findViewById(R.id.user_setting_exit_btn));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
        assertTrue(AppRun.waitFor(settings::isFinishing, 3000));
        assertFalse(GlobalConfigHelper.getInstance().isLogin());
        // the server ended the login too
        assertTrue(AppRun.http("api/s/getuser", "phone=13900001110&token=" + token).contains("10110"));
        // Switching to home first lets mine() show Mine again in its logged-out state.
        index.getTabHost().setCurrentTabByTag("home_intent");
        UserActivity mine = mine(index);
        assertTrue(AppRun.texts(mine).contains("登录/注册"));
        // logged out, the account entry sends to login
        AppRun.click(mine.findViewById(R.id.user_order_head_account_tv));
        assertEquals(UserLoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /**
     * Edits the nickname, sex and birthday, saves them, and checks both the server record and
     * Mine's header.
     */
    @Test
    public void editAccountShowsNicknameOnMine() {
        AppRun.login("13900001111");
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(mine(index).findViewById(R.id.user_order_head_account_tv));
        Activity account = AppRun.follow();
        TextView name = account.findViewById(R.id.user_account_name_tv);
        assertTrue(AppRun.waitFor(() -> "139****1111".equals(name.getText().toString()), 3000));
        type(account, R.id.user_account_nickname_value_edt, "老张");
        ((Spinner) account.findViewById(R.id.spinner)).setSelection(1);
        AppRun.click(account.findViewById(R.id.user_account_birthday_rlyt));
        Dialog date = ShadowDialog.getLatestDialog();
        ((WheelView) date.findViewById(R.id.year_month_year_wv)).setSeletion(40);
        ((WheelView) date.findViewById(R.id.year_month_month_wv)).setSeletion(4);
        ((WheelView) date.findViewById(R.id.year_month_day_wv)).setSeletion(11);
        AppRun.click(date.findViewById(R.id.year_month_confirm_tv));
        assertEquals("1990-05-12", ((TextView) account.findViewById(R.id.user_account_birthday_value_tv)).getText().toString());
        // The action bar's right text is the save button.
        AppRun.click(account.findViewById(R.id.base_action_bar_right_tv));
        assertEquals("信息保存成功", statusText());
        JsonObject user = server("admin/user?phone=13900001111");
        assertEquals("老张", user.get("nickname").getAsString());
        assertEquals("1990-05-12", user.get("birthday").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        index.getTabHost().setCurrentTabByTag("home_intent");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine(index)).contains("老张"), 3000));
    }

    /**
     * Reaches the login screen from Mine's nickname entry, which leads there only while nobody is
     * logged in.
     */
    private static Activity loginScreen() {
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(mine(index).findViewById(R.id.user_order_head_nickname_tv));
        return AppRun.follow();
    }

    /**
     * Requests a code, reads it from the server and submits it. The waitFor result is ignored
     * here, so callers assert the outcome themselves.
     */
    private static void logIn(Activity login, String phone) {
        type(login, R.id.phone_number_et, phone);
        AppRun.click(login.findViewById(R.id.code_orange_btn));
        type(login, R.id.code_et, smsCode(phone));
        AppRun.click(login.findViewById(R.id.login_orange_btn));
        AppRun.waitFor(login::isFinishing, 3000);
    }

    /**
     * Selects the Mine tab and lets pending work run before returning the activity now showing, so
     * each call reflects the current tab.
     */
    private static UserActivity mine(IndexActivity index) {
        index.getTabHost().setCurrentTabByTag("user_intent");
        AppRun.settle();
        return (UserActivity) index.getCurrentActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Must run after the code button has been tapped, so that the server holds a code for the
     * phone.
     */
    private static String smsCode(String phone) {
        return server("admin/sms?phone=" + phone).get("code").getAsString();
    }

    private static JsonObject server(String path) {
        // Returns the response's data object, or null when it has no such member.
        return new Gson().fromJson(AppRun.http(path, null), JsonObject.class).getAsJsonObject("data");
    }

    /**
     * Returns the text of the newest dialog's base_dialog_text view, which carries the failure,
     * limit and save messages.
     */
    private static String statusText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.base_dialog_text)).getText().toString();
    }
}
