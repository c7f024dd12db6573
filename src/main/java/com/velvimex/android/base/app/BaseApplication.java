/*
 * Uses activity lifecycle callbacks to keep a list of live activities and a reference to the one
 * currently resumed. Activities are added on creation and removed on destruction. exit finishes
 * every activity in the list and can also clear the stored user.
 */
package com.velvimex.android.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：应用基类，记录打开的界面与前台界面
 */
public class BaseApplication extends Application {
	private final List<Activity> mActivities = new ArrayList<>();
	/**
	 * This is null from a pause until the next resume.
	 */
	private Activity mTopActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				mActivities.add(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
				mTopActivity = activity;
			}

			@Override
			public void onActivityPaused(Activity activity) {
				// Compares first, so a late pause of an activity that is no longer on top does not
				// clear the one that has since resumed.
				if (mTopActivity == activity) {
					mTopActivity = null;
				}
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				mActivities.remove(activity);
			}
		});
	}

	/**
	 * 前台的界面，没有或不是FragmentActivity时为null
	 */
	public FragmentActivity getTopActivity() {
		return mTopActivity instanceof FragmentActivity ? (FragmentActivity) mTopActivity : null;
	}

	/**
	 * 关闭所有界面，clearUserData为true时同时清除登录用户
	 */
	public void exit(boolean clearUserData) {
		// Loops over a copy, so removals from onActivityDestroyed cannot change the list while it
		// is being iterated.
		for (Activity activity : new ArrayList<>(mActivities)) {
			activity.finish();
		}
		if (clearUserData) {
			GlobalConfigHelper.getInstance().removeUserInfo();
		}
	}
}
