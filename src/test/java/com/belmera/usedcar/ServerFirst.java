/*
 * Runs as a listener on the whole JUnit run, so the property is set before any test class is
 * loaded into a sandbox.
 */
package com.belmera.usedcar;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.UsedCarServer;

/**
 * 类介绍：在所有测试之前启动后台替身并设置usedcar.server，这样每个Robolectric沙箱第一次加载Constans时都已指向它
 * （同一沙箱里较早的测试类可能先加载了Constans）
 */
public class ServerFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        // The base URL ends in a slash and carries the port that start returns.
        System.setProperty("usedcar.server", "http://localhost:" + UsedCarServer.start(0) + "/");
    }
}
