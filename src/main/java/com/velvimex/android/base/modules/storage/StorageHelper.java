/*
 * Creates the app's cache directory and a download directory under internal files storage for the
 * given context.
 */
package com.velvimex.android.base.modules.storage;

import android.content.Context;

import java.io.File;

/**
 * 类介绍：应用存储目录（缓存与下载）
 */
public class StorageHelper {
    private static final String DIR_DOWNLOAD = "download";
    private Context mContext;

    public StorageHelper(Context context) {
        this.mContext = context;
    }

    /**
     * 在工作线程上建好目录
     */
    public void asyncInit() {
        // mkdirs returns false when the directory already exists, and the result is ignored, so
        // repeated calls only redo the check.
        mContext.getCacheDir().mkdirs();
        new File(mContext.getFilesDir(), DIR_DOWNLOAD).mkdirs();
    }
}
