/*
 * Declares the shared access point to app-wide services: application context, storage, image and
 * global config helpers, the top activity, and app exit. BasePolicy implements it by delegating to
 * the application.
 */
package com.velvimex.android.base.app;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.velvimex.android.base.modules.storage.StorageHelper;

/**
 * app接口
 */
public interface IHelper {
	
	public Context getContext();
	
	public void exit(boolean clearUserData);

	public StorageHelper getStorageHelper();
	
	public ImageHelper getImaghelper();
	
	public GlobalConfigHelper getGlobalHelper();
	
	public FragmentActivity getTopActivity();
	
}
