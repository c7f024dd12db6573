package com.belmera.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.QueuedWork;

import com.belmera.usedcar.ui.GuidePageActivity;
import com.belmera.usedcar.ui.HomeActivity;
import com.belmera.usedcar.ui.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * The program's start, as the README's start command runs it: the launcher on a device whose settings
 * live in the folder usedcar.device (a fresh folder here unless the setting names one). A fresh install
 * shows the guide, whose skip button leads to the main screen; with the guide seen, the main screen
 * opens directly. Each launch prints the texts on the screen and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static final String SETTINGS = "shared_prefs";

    @Test
    public void launcherShowsGuideOnceThenMainTabsFilledFromServer() throws Exception {
        String named = System.getProperty("usedcar.device");
        File device = named != null ? new File(named) : Files.createTempDirectory("device").toFile();
        boolean fresh = !new File(device, SETTINGS).exists();
        start(device, fresh);
        if (named == null) {
            start(device, false);
        }
    }

    private void start(File device, boolean fresh) throws Exception {
        File settings = new File(RuntimeEnvironment.getApplication().getDataDir(), SETTINGS);
        copy(new File(device, SETTINGS), settings);

        Activity activity = AppRun.launch();
        if (fresh) {
            activity = AppRun.follow();
            assertTrue(activity instanceof GuidePageActivity);
            show(activity, "guide");
            AppRun.click(activity.findViewById(R.id.guide_page_jump_iv));
            activity = AppRun.follow();
        }
        assertTrue(activity instanceof IndexActivity);
        IndexActivity index = (IndexActivity) activity;
        assertEquals(4, index.getTabWidget().getTabCount());
        assertTrue(index.getCurrentActivity() instanceof HomeActivity);
        // the stores card is filled from the server: "N service points in M cities"
        assertTrue(AppRun.waitFor(() -> String.join(" ", AppRun.texts(index)).contains("服务网点"), 3000));
        show(index, "main");

        QueuedWork.waitToFinish();
        copy(settings, new File(device, SETTINGS));
    }

    private static void show(Activity activity, String name) throws Exception {
        List<String> texts = AppRun.texts(activity);
        File png = AppRun.png(activity, new File("target/start/" + name + ".png"));
        System.out.println("Screen " + activity.getClass().getSimpleName() + " (" + png.getPath() + "): " + texts);
    }

    private static void copy(File from, File to) throws Exception {
        if (from.exists()) {
            to.mkdirs();
            for (File file : from.listFiles()) {
                Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
