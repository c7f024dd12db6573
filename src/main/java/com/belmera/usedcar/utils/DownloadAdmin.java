/*
 * Downloads a URL into a file on a pool thread and reports start, progress, completion or failure
 * through callbacks posted to the main thread. download hands out an id and returns at once, and
 * load does the work. load saves into the app's external downloads directory or, when that is
 * null, the internal files directory. Callbacks arrive in the order posted: start, then progress
 * values, then either complete or error.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.velvimex.android.base.log.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 类介绍：用HTTP把文件下载到应用的外部文件目录（没有时用内部文件目录），开始、进度、结果在主线程回调
 */
public class DownloadAdmin {
    /**
     * 连接或读写失败；HTTP失败时错误码为HTTP状态码
     */
    public static final int ERROR_IO = -1;
    /**
     * Shared by all instances, so ids are unique within the process and start at 1.
     */
    private static final AtomicLong sNextId = new AtomicLong();
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadStart();

        /**
         * @param progress 0到100
         */
        void onDownloadProgress(int progress);

        void onDownloadError(int errorCode);

        void onDownloadComplete(long downloadId, Uri file);

        void onDownloadingNotificatonClick(long downloadId);

        void onDownloadCompleteNotificatonClick(long downloadId);
    }

    public DownloadAdmin(Context context) {
        // Keeps the application context, so a long download does not hold on to an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 在后台下载url到fileName，返回这次下载的id
     */
    public long download(final String url, final String fileName, final OnDownloadListener listener) {
        final long id = sNextId.incrementAndGet();
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                load(id, url, fileName, listener);
            }
        });
        return id;
    }

    private void load(final long id, String url, String fileName, final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadStart();
            }
        });
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir != null ? dir : mContext.getFilesDir(), fileName);
        HttpURLConnection conn = null;
        // Stays ERROR_IO unless a non-200 status is seen, so the catch reports either the HTTP
        // status or -1.
        int error = ERROR_IO;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                error = conn.getResponseCode();
                // Thrown so that the non-200 case takes the same cleanup and error path as I/O
                // failures.
                throw new IOException("HTTP " + error);
            }
            long total = conn.getContentLength();
            long done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // With an unknown length of -1, progress stays 0. With a total of 20000, e.g.,
                    // the first 8192 bytes report 40. Only values that changed are posted.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        postProgress(listener, progress);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // Ensures 100 is reported even when the length was unknown and only 0 was posted.
            if (last != 100) {
                postProgress(listener, 100);
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadComplete(id, Uri.fromFile(file));
                }
            });
        } catch (IOException e) {
            L.e("下载失败---->" + url + " " + e);
            // Deletes the partial file before the error is reported.
            file.delete();
            final int code = error;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadError(code);
                }
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void postProgress(final OnDownloadListener listener, final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadProgress(progress);
            }
        });
    }
}
