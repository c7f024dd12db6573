/*
 * Queues an APK download with the system DownloadManager through one shared helper. getInstance
 * must run before exe, since it sets the context that exe reads, and each call replaces that
 * context. exe removes the download it queued last, if there is one, before queuing the new one.
 */
package com.velvimex.android.base.modules.download;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.belmera.usedcar.R;

public class DownLoadHelper implements IDownLoad {

	private static DownLoadHelper instance = null;
	/**
	 * Zero until the first enqueue; after that, the ID that exe removes on its next call.
	 */
	private static long DOWNLOAD_ID = 0;

	private Context context;

	/**
	 * The null check is repeated inside the lock so that two racing first calls create only one
	 * instance.
	 */
	private static synchronized void syncInit() {
		if (instance == null) {
			instance = new DownLoadHelper();
		}
	}

	public static DownLoadHelper getInstance(Context context) {
		if (instance == null) {
			syncInit();
		}
		instance.context = context;
		return instance;
	}

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void exe(String name) {

		DownloadManager dMgr = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		if (DOWNLOAD_ID != 0) {
			dMgr.remove(DOWNLOAD_ID);
		}
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(Constants.downApkurl));
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
				| DownloadManager.Request.NETWORK_WIFI);
		request.setShowRunningNotification(true);
		request.setVisibleInDownloadsUi(true);
		// 设置下载路径
		request.setDestinationInExternalFilesDir(context, null,
				Constants.downFileName);
		request.setMimeType("application/vnd.android.package-archive");
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// The title is the app name, a hyphen, then the caller's name.
		request.setTitle(context.getResources().getString(R.string.app_name)+"-"+name);
		DOWNLOAD_ID = dMgr.enqueue(request);
	}
}
