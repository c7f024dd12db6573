/*
 * Runs requests on its own pool of four threads and hands each result back on the main thread. add
 * queues the request, and perform then runs on a worker: it opens an HttpURLConnection, sends the
 * headers and an optional form body, and checks the status. It then reads and decompresses the
 * body and lets the request parse it. Failures become ServerError, TimeoutError or NetworkError. A
 * task posted to the main looper then calls deliverResponse or deliverError.
 */
package com.velvimex.android.base.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * 类介绍：请求队列，请求在工作线程上发出，结果在主线程上交回
 */
public class RequestQueue {

    private static final int THREAD_COUNT = 4;
    /**
     * Used separately for connecting and for each read wait, so a request can wait 15 s to connect
     * and 15 s on each read.
     */
    private static final int TIMEOUT_MS = 15000;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService mExecutor;

    /**
     * Creates the pool on the first call, and later calls do nothing. add calls it itself, so
     * calling start first is optional.
     */
    public void start() {
        if (mExecutor == null) {
            mExecutor = Executors.newFixedThreadPool(THREAD_COUNT);
        }
    }

    public <T> Request<T> add(final Request<T> request) {
        start();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // perform reports network and HTTP failures inside the Response instead of
                // throwing, so the posted task can branch on isSuccess.
                final Response<T> response = perform(request);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) {
                            request.deliverResponse(response.result);
                        } else {
                            request.deliverError(response.error);
                        }
                    }
                });
            }
        });
        return request;
    }

    private <T> Response<T> perform(Request<T> request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A GET never sends a body, even when getParams returns entries.
            byte[] body = request.getMethod() == Request.Method.GET ? null : request.getBody();
            connection.setRequestMethod(request.getMethod() == Request.Method.GET ? "GET" : "POST");
            if (body != null) {
                connection.setDoOutput(true);
                // Set after the request's own headers, so this Content-Type replaces any given by
                // getHeaders.
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            // A reply outside 200–299 is reported by its status alone, and its body is not read.
            if (status < 200 || status > 299) {
                return Response.error(new ServerError(status));
            }
            byte[] data = readBody(connection);
            return request.parseNetworkResponse(data, charsetOf(connection.getContentType()));
        } catch (SocketTimeoutException e) {
            return Response.error(new TimeoutError(e));
        } catch (IOException e) {
            return Response.error(new NetworkError(e));
        } finally {
            // Disconnects on every path, including error returns; on success the body is already
            // in memory by then.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 请求头要求了gzip和deflate，所以压缩的回复在这里解开
     */
    private static byte[] readBody(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        String encoding = connection.getContentEncoding();
        // Content-Encoding picks the decompressor; with any other value, or none, the bytes are
        // read as they arrive.
        if ("gzip".equalsIgnoreCase(encoding)) {
            in = new GZIPInputStream(in);
        } else if ("deflate".equalsIgnoreCase(encoding)) {
            in = new InflaterInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        try {
            // Copies in 4096-byte chunks until end of stream. The finally closes the outermost
            // stream, the decompressing wrapper included.
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }

    /**
     * Takes the charset parameter from a Content-Type header, matching its name without regard to
     * case. For example, "text/html; Charset=GBK" splits into "text/html" and "Charset=GBK",
     * giving "GBK". A header without a charset, or no header at all, gives UTF-8.
     */
    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring("charset=".length());
                }
            }
        }
        return "UTF-8";
    }
}
