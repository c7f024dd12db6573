package com.belmera.usedcar;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the server replacement and sets usedcar.server before the first test class runs: the app
 * reads the setting once, when Constans is loaded, and any test (e.g. of the base library) may load it
 * before AppRun.launch(). Named as a listener in the pom's surefire configuration.
 */
public class ServerFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AppRun.server();
    }
}
