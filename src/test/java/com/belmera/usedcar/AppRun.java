package com.belmera.usedcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmera.usedcar.bean.UserLoginData;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.ui.IndexActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.UsedCarServer;

/**
 * Runs the app in Robolectric the way Android would, against the server replacement in stubs/server:
 * the launcher from the manifest, started activities followed, the main looper and the network
 * settled, and what a screen shows read back as text or drawn to a PNG.
 */
public class AppRun {

    /**
     * Starts the server replacement once per JVM and points the app at it; call before the app's
     * first request.
     */
    public static String server() {
        try {
            String url = "http://localhost:" + UsedCarServer.start(0) + "/";
            System.setProperty("usedcar.server", url);
            return url;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a form POST (or a GET when form is null) to the server replacement and returns the reply.
     */
    public static String http(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server() + path).openConnection();
            if (form != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user who logged in on this device earlier: the server's SMS login, kept as the app keeps it.
     */
    public static UserLoginInfoBean login(String phone) {
        String device = "&equipment_id=" + Eutils.getDeviceId();
        http("api/user/loginSmsSend", "phone=" + phone + device);
        String code = new Gson().fromJson(http("admin/sms?phone=" + phone, null), JsonObject.class).getAsJsonObject("data").get("code").getAsString();
        UserLoginData data = new Gson().fromJson(http("api/user/login", "phone=" + phone + "&password=" + code + device), UserLoginData.class);
        GlobalConfigHelper.getInstance().putUserInfo(data.getData());
        return data.getData();
    }

    /**
     * Launches the launcher activity as Android does from the home screen.
     */
    public static Activity launch() {
        server();
        // LocalActivityManager starts the tabs through ActivityThread, which needs its system context.
        ReflectionHelpers.setField(ActivityThread.currentActivityThread(), "mSystemContext",
                RuntimeEnvironment.getApplication().getBaseContext());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), IndexActivity.class);
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The next activity the app asked to start, or null.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the next activity the app asked for, as Android would.
     */
    public static Activity follow() {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return start(intent);
    }

    /**
     * Runs posted work and lets replies from the server arrive, for about half a second.
     */
    public static void settle() {
        waitFor(() -> false, 500);
    }

    /**
     * Runs the main looper until the condition holds or the time is up; returns the condition.
     */
    public static boolean waitFor(Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            do {
                // the app's clock moves on with real time, so delayed work runs as it would
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return true;
                }
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            return condition.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * The texts of the shown TextViews under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Draws the activity's window to a PNG (needs native graphics on the test class).
     */
    public static File png(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Shows a main-screen tab and returns its activity.
     */
    public static Activity tab(IndexActivity index, String tag) {
        index.getTabHost().setCurrentTabByTag(tag);
        settle();
        return index.getCurrentActivity();
    }

    /** The data of a server reply. */
    public static JsonElement data(String reply) {
        return new Gson().fromJson(reply, JsonObject.class).get("data");
    }

    /** A car saved in the user's garage by the add-car request (opt_type 2) AssessmentApi sends; returns its user car id. */
    public static String savedCar(String phone, String carParams) {
        return data(http("api/s/getReport", "opt_type=2&user_phone=" + phone + "&equipment_id=" + Eutils.getDeviceId() + "&" + carParams))
                .getAsJsonObject().get("userCarId").getAsString();
    }

    /** The car booked for sale by the request SubscribeSellCarApi sends; returns the order number. */
    public static String order(UserLoginInfoBean user, String carId, String bookingParams) {
        return data(http("api/s/sellMyCar", "user_phone=" + user.getUserName() + "&token=" + user.getLoginToken()
                + "&user_car_id=" + carId + "&" + bookingParams)).getAsJsonObject().get("orderNo").getAsString();
    }
}
