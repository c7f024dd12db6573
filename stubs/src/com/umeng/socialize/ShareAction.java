/*
 * Stand-in for the share SDK's share request (com.umeng.socialize.ShareAction), which no registry
 * serves. The sharing platforms are not rebuilt: share() hands the title, text and link to the system's
 * share chooser and reports to the listener, on the main thread, whether that could be started.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    /**
     * Unlike the share SDK, this ignores the platform and the image: the chooser lets the user
     * pick any app, onResult means only that the chooser opened, not that anything was shared, and
     * onCancel is never called.
     */
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, targetUrl == null ? text : text + "\n" + targetUrl);
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Throwable failure = null;
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            failure = e;
        }
        final Throwable error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (error == null) {
                    callback.onResult(platform);
                } else {
                    callback.onError(platform, error);
                }
            }
        });
    }
}
