/*
 * Drives the settings area under Robolectric: the version row, the about and introduction screens,
 * the app update check, sharing, and statistics markers. The server's latest app version is set
 * before a test through AppRun.http calls to admin/app, and tearDown resets it afterwards. Tests
 * read server state back through admin paths parsed with Gson (data, opts). Dialogs are read
 * through ShadowDialog, and locally kept markers through FileHelper. newRun resets the static
 * sStarted flag so a relaunch runs IndexActivity's start work again, which is where kept markers
 * are sent and the update is checked silently.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.UserActivity;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.ui.usercenter.AboutUsActivity;
import com.belmera.usedcar.ui.usercenter.CompanyIntroductionActivity;
import com.belmera.usedcar.ui.usercenter.ProductIntroductionActivity;
import com.belmera.usedcar.ui.usercenter.UserSettingActivity;
import com.belmera.usedcar.common.helper.StatisticsHelper;
import com.belmera.usedcar.utils.FileHelper;
import com.belmera.usedcar.utils.FilePutUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Settings, about and the app update, sharing the app, statistics and the action log.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Milliseconds to wait for a server reply or a finished download.
     */
    private static final long REPLY = 10000;

    @Before
    public void setUp() {
        // Clears the first_run flag before every launch in these tests.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    @After
    public void tearDown() {
        // the server's latest version back to its data file
        AppRun.http("admin/app", null);
    }

    @Test
    public void settingsShowVersionAndAboutOpensIntroductions() {
        Activity settings = settings();
        // The app is version 1.0. The versions set on the server in the update tests are compared
        // against it.
        assertEquals("1.0", text(settings, R.id.tv_version_name));
        // The screen is opened without a login step, and the exit button is expected to stay
        // hidden.
        assertFalse(settings.findViewById(R.id.user_setting_exit_btn).isShown());
        Activity about = open(settings, R.id.user_setting_about_layout);
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(AppRun.texts(about).containsAll(Arrays.asList("关于", "V 1.0", "公司介绍", "产品介绍")));
        assertTrue(open(about, R.id.layout_company_introduction) instanceof CompanyIntroductionActivity);
        assertTrue(open(about, R.id.layout_product_introduction) instanceof ProductIntroductionActivity);
        AppRun.click(about.findViewById(R.id.iv_share_actionbar_back));
        assertTrue(about.isFinishing());
    }

    @Test
    public void updateRowOffersNewVersionWarnsOfMobileDataAndInstallsDownload() throws Exception {
        // Server version 1.2 is newer than 1.0 with no minimum given, so the update is offered
        // with a cancel button.
        AppRun.http("admin/app?version=1.2", null);
        Activity settings = settings();
        XEDialog offer = updateDialog(settings);
        assertEquals("检测到有新的版本，是否升级？", text(offer, R.id.dailog_title_desc));
        assertTrue(offer.findViewById(R.id.xiaoyi_cance).isShown());
        // the loading dialog of the check is gone, the offer alone shows
        assertEquals(Arrays.asList(offer), showing());
        AppRun.click(offer.findViewById(R.id.xiaoyi_confirm));
        assertFalse(offer.isShowing());
        // not on wifi: the download would use mobile data
        XEDialog warning = (XEDialog) ShadowDialog.getLatestDialog();
        assertEquals("您当前使用移动网络，下载需要产生流量", text(warning, R.id.dailog_title_desc));
        AppRun.click(warning.findViewById(R.id.xiaoyi_confirm));
        // The download finishes asynchronously, and its toast shows when it is done.
        assertTrue(AppRun.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()), REPLY));
        File apk = installed();
        // The file the installer receives must hold exactly the server's package text, read as
        // UTF-8.
        assertEquals("usedcar update package usedcar-1.2.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void forcedUpdateOnWifiCannotBeCancelledAndDownloadsAtOnce() throws Exception {
        // minVersion 1.5 is above the app's 1.0, so the update is forced.
        AppRun.http("admin/app?version=2.0&minVersion=1.5", null);
        Activity settings = settings();
        // On wifi there is no mobile-data warning, so confirming starts the download at once.
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        XEDialog forced = updateDialog(settings);
        assertEquals("检测到有新的版本请立即升级", text(forced, R.id.dailog_title_desc));
        assertFalse(forced.findViewById(R.id.xiaoyi_cance).isShown());
        // A forced offer ignores back and cannot be closed.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        AppRun.click(forced.findViewById(R.id.xiaoyi_confirm));
        // The forced offer stays on screen while the download runs.
        assertTrue(forced.isShowing());
        assertTrue(AppRun.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()), REPLY));
        // The downloaded file's name carries the server version.
        assertTrue(installed().getName().endsWith("_2.0.apk"));
    }

    @Test
    public void updateRowSaysUpToDateAndClearsMarker() {
        AppRun.http("admin/app?version=1.4", null);
        IndexActivity index = (IndexActivity) AppRun.launch();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof XEDialog, REPLY));
        // the start found an update; since then the app is the latest again
        AppRun.http("admin/app?version=1.0", null);
        // Settings opened after the start check still shows the update marker from that check.
        Activity settings = open(mine(index), R.id.user_order_head_setting_tv);
        assertTrue(settings.findViewById(R.id.iv_have_update_circle).isShown());
        // Clears earlier dialogs so statusText and showing only see the dialogs of the manual
        // check.
        ShadowDialog.reset();
        AppRun.click(settings.findViewById(R.id.user_setting_update_layout));
        assertTrue(AppRun.waitFor(() -> "当前为最新版本".equals(statusText()), REPLY));
        assertTrue(AppRun.waitFor(() -> showing().isEmpty(), REPLY));
        // Reopening settings shows that the manual check cleared the marker.
        assertFalse(open(mine(index), R.id.user_order_head_setting_tv).findViewById(R.id.iv_have_update_circle).isShown());
    }

    @Test
    public void startChecksSilentlyUntilUpdateCancelledThatDay() {
        AppRun.http("admin/app?version=1.3", null);
        AppRun.launch();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof XEDialog, REPLY));
        XEDialog offer = (XEDialog) ShadowDialog.getLatestDialog();
        assertEquals("检测到有新的版本，是否升级？", text(offer, R.id.dailog_title_desc));
        // Cancelling closes the offer and starts no download or installer.
        AppRun.click(offer.findViewById(R.id.xiaoyi_cance));
        assertFalse(offer.isShowing());
        assertNull(AppRun.nextStarted());
        ShadowDialog.reset();
        AppRun.launch();
        // A second launch is not expected to show any dialog within two seconds.
        assertFalse(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 2000));
    }

    @Test
    public void shareFromAboutToEachTarget() {
        Activity about = open(settings(), R.id.user_setting_about_layout);
        // Every share target is tried in turn, each through a freshly opened popup.
        int[] targets = {R.id.share_layout_wechat, R.id.share_layout_wxcircle, R.id.share_layout_qq, R.id.share_layout_qzone, R.id.share_layout_sina};
        for (int target : targets) {
            PopupWindow popup = sharePopup(about);
            // Clears earlier toasts so each target's success toast is checked by itself.
            ShadowToast.reset();
            AppRun.click(popup.getContentView().findViewById(target));
            assertFalse(popup.isShowing());
            // Closing the popup restores the full alpha of the dimmed screen.
            assertEquals(1f, about.getWindow().getAttributes().alpha, 0f);
            Intent chooser = AppRun.nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("一键管理爱车"));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://t.cn/R4X7t5j"));
            // the microblog gets no title
            assertEquals(target == R.id.share_layout_sina ? null : "【示例平台】不仅能帮我卖车！", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        // Cancel closes the popup and undims the screen without starting anything.
        PopupWindow popup = sharePopup(about);
        AppRun.click(popup.getContentView().findViewById(R.id.tv_share_cancel));
        assertFalse(popup.isShowing());
        assertEquals(1f, about.getWindow().getAttributes().alpha, 0f);
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void statisticsAndActionLogSentAtNextStart() {
        // the device has its storage card, where the markers are kept
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        IndexActivity index = (IndexActivity) AppRun.launch();
        // logged matches the exact message in the Statistics log tag.
        assertTrue(logged("pageView PAGEVIEW_MAIN"));
        // Tab 3 is the user tab, which the logged click and page view confirm.
        AppRun.click(index.getTabWidget().getChildTabViewAt(3));
        assertTrue(logged("onClick ONCLICK_MINE"));
        assertTrue(logged("pageView PAGEVIEW_MINE"));
        Activity login = open(index.getCurrentActivity(), R.id.user_order_head_nickname_tv);
        ((EditText) login.findViewById(R.id.phone_number_et)).setText("13900002001");
        // Asks for a code, which the next line reads back from the server's admin sms path.
        AppRun.click(login.findViewById(R.id.code_orange_btn));
        ((EditText) login.findViewById(R.id.code_et)).setText(data("admin/sms?phone=13900002001").getAsJsonObject().get("code").getAsString());
        AppRun.click(login.findViewById(R.id.login_orange_btn));
        // The login marker is kept in the local file first.
        assertTrue(AppRun.waitFor(() -> FileHelper.readFile().toString().contains("user_login"), REPLY));
        // Nothing has reached the server during this run.
        assertTrue(opts("13900002001").isEmpty());

        // the app's next run sends what was kept, and keeps it no more
        newRun();
        // The next run sends the kept marker and then removes it from the file.
        assertTrue(AppRun.waitFor(() -> opts("13900002001").contains("user_login"), REPLY));
        assertFalse(FileHelper.readFile().toString().contains("user_login"));
    }

    @Test
    public void actionLogKeptWhileStartIsOfflineAndSentOnline() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRun.login("13900002002");
        // Writes a marker directly, without going through the login screen.
        FilePutUtils.writeFile(StatisticsHelper.USER_LOGIN);
        assertTrue(AppRun.waitFor(() -> FileHelper.readFile().toString().contains("user_login"), REPLY));
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back later.
        NetworkInfo mobile = network.getActiveNetworkInfo();
        // With no active network the next run cannot send, and the marker stays in the file.
        shadowOf(network).setActiveNetworkInfo(null);
        newRun();
        assertTrue(FileHelper.readFile().toString().contains("user_login"));
        shadowOf(network).setActiveNetworkInfo(mobile);
        newRun();
        // with the open of the offline run, which came after its sending
        assertTrue(AppRun.waitFor(() -> opts("13900002002").equals(Arrays.asList("user_login", "user_open")), REPLY));
    }

    @Test
    public void twentiethMarkerSendsTheLogAtOnce() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRun.login("13900002003");
        // Nineteen markers stay local and none reach the server.
        for (int i = 0; i < 19; i++) {
            FilePutUtils.writeFile(StatisticsHelper.USER_CHECK_VALUATION);
        }
        assertTrue(AppRun.waitFor(() -> FileHelper.readFile().size() == 19, REPLY));
        assertTrue(opts("13900002003").isEmpty());
        // The twentieth marker sends all twenty at once and empties the file.
        FilePutUtils.writeFile(StatisticsHelper.USER_CHECK_VALUATION);
        assertTrue(AppRun.waitFor(() -> opts("13900002003").size() == 20, REPLY));
        assertTrue(FileHelper.readFile().isEmpty());
    }

    private static UserActivity mine(IndexActivity index) {
        // "user_intent" is the tag of the user tab.
        index.getTabHost().setCurrentTabByTag("user_intent");
        AppRun.settle();
        return (UserActivity) index.getCurrentActivity();
    }

    /** The app started again in a new process: its once-a-run start work runs again. */
    private static void newRun() {
        // Resets the static flag through reflection, because a static survives the relaunch inside
        // the same test process.
        ReflectionHelpers.setStaticField(IndexActivity.class, "sStarted", false);
        AppRun.launch();
    }

    private static Activity settings() {
        // Launches the app, switches to the user tab and opens its settings entry.
        Activity settings = open(mine((IndexActivity) AppRun.launch()), R.id.user_order_head_setting_tv);
        assertTrue(settings instanceof UserSettingActivity);
        return settings;
    }

    private static Activity open(Activity activity, int id) {
        AppRun.click(activity.findViewById(id));
        return AppRun.follow();
    }

    /** Taps the update row and waits for the server's answer to show the update dialog. */
    private static XEDialog updateDialog(Activity settings) {
        // Clears any stale dialog so it cannot satisfy the wait.
        ShadowDialog.reset();
        AppRun.click(settings.findViewById(R.id.user_setting_update_layout));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof XEDialog, REPLY));
        return (XEDialog) ShadowDialog.getLatestDialog();
    }

    /** The installer the app opened for the downloaded file. */
    private static File installed() {
        Intent install = AppRun.nextStarted();
        // The installer is an ACTION_VIEW intent carrying the Android package MIME type, and the
        // file comes from its data path.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        return new File(install.getData().getPath());
    }

    private static PopupWindow sharePopup(Activity about) {
        AppRun.click(about.findViewById(R.id.iv_share_actionbar_share));
        // The popup is taken as the latest one the application shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // the screen behind is dimmed
        assertEquals(0.5f, about.getWindow().getAttributes().alpha, 0f);
        return popup;
    }

    private static List<Dialog> showing() {
        // Only dialogs still on screen are kept from those ever shown.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList());
    }

    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Statistics").stream().anyMatch(log -> log.msg.equals(event));
    }

    /** The actions of the phone that reached the server, in order. */
    private static List<String> opts(String phone) {
        List<String> opts = new ArrayList<>();
        // Collects the user_opt field of each entry in the data array, keeping the server's order.
        data("admin/actionlog?phone=" + phone).getAsJsonArray().forEach(e -> opts.add(e.getAsJsonObject().get("user_opt").getAsString()));
        return opts;
    }

    private static JsonElement data(String path) {
        // Parses the whole reply as an object and returns its "data" member.
        return new Gson().fromJson(AppRun.http(path, null), JsonObject.class).get("data");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // Overload of text for views inside a dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String statusText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or it has no text view, so a waitFor using it keeps
        // polling.
        View text = dialog == null ? null : dialog.findViewById(R.id.base_dialog_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
