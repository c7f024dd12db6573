/*
 * Runs an in-process HTTP server that answers with a gzip-compressed JSON body, sends an
 * AreaRequest to it through the APIHelper singleton, and then pumps Robolectric's main looper
 * until one of the request's callbacks has stored a result. Each test sets reply before sending.
 * The server handler reads that reply and saves the posted body in lastBody, so the test can check
 * what went out. A new server on a system-chosen port is started before every test and stopped
 * after it.
 */
package com.velvimex.android.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.belmera.usedcar.bean.StoreAreaInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.zip.GZIPOutputStream;

/**
 * The request path: APIHelper sends over HTTP on a worker thread, the reply is parsed and routed
 * back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class APIHelperTest {
    /**
     * Created in startServer and stopped in stopServer; url() reads its bound port, so it must
     * already be started.
     */
    private HttpServer server;
    /**
     * Read by the server's handler thread when a request arrives, so each test must set it before
     * calling send.
     */
    private String reply;
    /**
     * Written by the handler thread from the raw request body and read by the test once send
     * returns.
     */
    private String lastBody;
    // the request holds its fragment only weakly, so the test keeps it alive
    private final Fragment owner = new Fragment();

    /**
     * Stores the outcome of whichever callback runs, so send can poll for completion. errorCode is
     * an Integer so that null means onError has not run yet.
     */
    static class AreaRequest extends AbsAPIRequestNew<Fragment, StoreAreaInfo> {
        final String url;
        StoreAreaInfo data;
        Integer errorCode;
        String msg;

        AreaRequest(Fragment fragment, String url) {
            super(fragment);
            this.url = url;
            // The success test expects this value, percent-encoded as UTF-8, in the posted body.
            putParams("city", "北京");
        }

        @Override public Class<StoreAreaInfo> getClazz() { return StoreAreaInfo.class; }
        @Override public String getApi() { return url; }
        @Override public void onSuccess(Fragment reference, StoreAreaInfo data) { this.data = data; }
        @Override public void onError(Fragment reference, int errorCode, String msg) {
            this.errorCode = errorCode;
            this.msg = msg;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/s/storearea", exchange -> {
            // The body is read in full before replying, so lastBody is set before the client gets
            // any response.
            lastBody = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(reply.getBytes("UTF-8"));
            }
            // Because the body is gzipped and this header is sent, the client side must decompress
            // before parsing.
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // The length passed is the compressed size. The headers must be sent before anything
            // is written to the response body.
            exchange.sendResponseHeaders(200, zipped.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zipped.toByteArray());
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        // Built from the port actually bound, which is only known after create.
        return "http://localhost:" + server.getAddress().getPort() + "/api/s/storearea";
    }

    private AreaRequest send(String url) throws InterruptedException {
        AreaRequest request = new AreaRequest(owner, url);
        APIHelper.getInstance().putNewAPI(request);
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds in all. Each round idles the
        // main looper so that callbacks posted to it run. If neither callback fires in time, the
        // request comes back with data and errorCode both null, and the test's assertions fail.
        for (int i = 0; i < 250 && request.data == null && request.errorCode == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void successReplyReachesOnSuccessParsed() throws Exception {
        // Shaped like StoreAreaInfo: a data list of areas, each holding an areaList of cities.
        reply = "{\"errorCode\":0,\"data\":[{\"areaName\":\"华北\",\"areaList\":[{\"city\":\"北京\",\"cityCode\":\"110100\"}]}]}";
        AreaRequest request = send(url());
        assertNotNull(request.data);
        assertEquals("110100", request.data.getData().get(0).getAreaList().get(0).getCityCode());
        // the request's own params and the common ones are both posted
        assertEquals(true, lastBody.contains("city=%E5%8C%97%E4%BA%AC") && lastBody.contains("os=android"));
    }

    @Test
    public void errorCodeReachesOnErrorWithServerMsg() throws Exception {
        reply = "{\"errorCode\":10110,\"msg\":\"登录已过期\"}";
        AreaRequest request = send(url());
        assertEquals(Integer.valueOf(10110), request.errorCode);
        assertEquals("登录已过期", request.msg);
    }

    @Test
    public void serverDownReachesOnErrorMinusOne() throws Exception {
        // The URL is taken before stopping, so it names the port just freed. Nothing listens there
        // anymore, the connection fails, and onError is expected with -1.
        String url = url();
        server.stop(0);
        AreaRequest request = send(url);
        assertEquals(Integer.valueOf(-1), request.errorCode);
    }
}
