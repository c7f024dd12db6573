/*
 * Loads images from URLs into ImageViews off the main thread and keeps decoded bitmaps in one
 * in-memory LRU cache. Each load tags the view with its URL and downloads on the shared work pool.
 * It then caches the result and shows it on the main thread only if the view's tag still equals
 * that URL, so a reused view shows its newest request.
 */
package com.velvimex.android.base.modules.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.velvimex.android.base.modules.threadpool.ThreadPools;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 类介绍：按地址异步加载图片到ImageView，带内存缓存；列表复用时只显示最后一次请求的图片
 */
public class ImageHelper {
    /**
     * The budget is in bytes as measured by sizeOf: 4 × 1024 × 1024 = 4,194,304. About four 500 ×
     * 500 ARGB_8888 bitmaps of 1,000,000 bytes each fit before the least recently used one is
     * evicted.
     */
    private static final int CACHE_SIZE = 4 * 1024 * 1024;
    private static ImageHelper sInstance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(CACHE_SIZE) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ImageHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ImageHelper();
        }
        return sInstance;
    }

    public void load(String url, ImageView view) {
        load(url, view, 0);
    }

    /**
     * defaultResId 加载中和加载失败时显示的图片，0为不设置
     */
    public void load(final String url, final ImageView view, final int defaultResId) {
        if (view == null) {
            return;
        }
        // The tag is set before any early return, so a download already running for an older URL
        // on this view cannot overwrite it.
        view.setTag(url);
        Bitmap cached = TextUtils.isEmpty(url) ? null : mCache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (defaultResId != 0) {
            view.setImageResource(defaultResId);
        }
        // An empty URL still replaces the tag and shows the default image, but starts no download.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadPools.getWorkThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            // The bitmap is cached even if the view has moved on, so a later
                            // request for the same URL is served from memory.
                            mCache.put(url, bitmap);
                            if (url.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Any failure yields null and leaves the default image in place; this includes a body
     * BitmapFactory cannot decode, for which it returns null.
     */
    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                InputStream in = connection.getInputStream();
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
