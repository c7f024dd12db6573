/*
 * Stand-in for the hub client's long-polling transport
 * (com.zsoft.SignalA.Transport.Longpolling.LongPollingTransport), which no registry serves. It speaks the
 * project's hub protocol over plain HTTP GET with JSON replies: H/connect?hub=, H/poll?connectionId=
 * (waits up to 20 s) and H/disconnect?connectionId=.
 */
package com.zsoft.SignalA.Transport.Longpolling;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class LongPollingTransport {
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 30000;

    /**
     * A SignalR transport opens with a negotiate request for a connection token, but here a single
     * connect request returns the id.
     */
    public String connect(String hubUrl, String hubName) throws IOException, JSONException {
        return new JSONObject(get(hubUrl + "/connect?hub=" + URLEncoder.encode(hubName, "UTF-8"))).getString("connectionId");
    }

    public JSONArray poll(String hubUrl, String connectionId) throws IOException, JSONException {
        return new JSONObject(get(hubUrl + "/poll?connectionId=" + URLEncoder.encode(connectionId, "UTF-8"))).getJSONArray("messages");
    }

    public void disconnect(String hubUrl, String connectionId) throws IOException {
        get(hubUrl + "/disconnect?connectionId=" + URLEncoder.encode(connectionId, "UTF-8"));
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
