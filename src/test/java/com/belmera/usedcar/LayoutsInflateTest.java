package com.belmera.usedcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every layout in src/main/res/layout inflates in an activity. A layout that holds &lt;fragment&gt; tags gets
 * a FragmentActivity of its own that sets it as content in onCreate (a fragment id can live once in an
 * activity), whose fragments are made and started for real against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Sets the layout as its content in onCreate, as the app's activities do.
     */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(getIntent().getIntExtra("layout", 0));
        }
    }

    /**
     * Layouts whose fragments need the one host the code gives them, so a plain FragmentActivity can't
     * hold them: love_cars (its forum fragment's replies cast the activity to LoveCarsActivity),
     * traffic_search_layout (TSearchFragment casts it to TrafficSearchActivity), subscribe_information_fg
     * (its store fragment calls SubscribeInformationFragment, whose layout it is). ActivitiesOpenTest
     * opens all three in their hosts.
     */
    private static final Set<String> OWN_HOST = new HashSet<>(Arrays.asList("love_cars", "traffic_search_layout", "subscribe_information_fg"));

    @Test
    public void everyLayoutInflates() throws Exception {
        AppRun.server();
        Map<String, String> failures = new LinkedHashMap<>();
        FragmentActivity shared = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Field[] layouts = R.layout.class.getFields();
        for (Field layout : layouts) {
            if (OWN_HOST.contains(layout.getName())) {
                continue;
            }
            File xml = new File("src/main/res/layout/" + layout.getName() + ".xml");
            boolean fragments = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).contains("<fragment");
            try {
                if (fragments) {
                    Robolectric.buildActivity(Host.class, new Intent().putExtra("layout", layout.getInt(null))).setup();
                    AppRun.settle();
                } else {
                    shared.getLayoutInflater().inflate(layout.getInt(null), new FrameLayout(shared), true);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                System.out.println("FAILED " + layout.getName() + ": " + trace);
                failures.put(layout.getName(), e.toString());
            }
        }
        assertEquals("failures: " + failures, "{}", failures.toString());
        assertEquals(new File("src/main/res/layout").list().length, layouts.length);
    }
}
