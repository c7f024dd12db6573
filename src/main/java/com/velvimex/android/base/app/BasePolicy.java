/*
 * Runs app start-up in two phases. The constructor builds the config, storage and image helpers on
 * the calling thread, then submits itself to the work thread pool. There run() performs the
 * storage helper's async init and pads the elapsed time up to the listener's total time. It then
 * posts POLICY_FINISHED to a handler bound to the constructing thread's looper, which calls
 * onInitialized and then doMain. Through IHelper it also hands out the helpers, application
 * context and top activity, and delegates exit to the application.
 */
package com.velvimex.android.base.app;

import android.content.Context;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.velvimex.android.base.modules.storage.StorageHelper;
import com.velvimex.android.base.modules.threadpool.ThreadPools;

/**
 * 基础策略
 */
public class BasePolicy implements IHelper, Runnable {
	private BaseApplication mApplication;
	private Context mContext;
	private ImageHelper mImageHelper;
	private BasePolicyHandler mBasePolicyHandler;
	private StorageHelper mStorageHelper;
	private GlobalConfigHelper mGlobalConfigHelper;
	private static final int POLICY_FINISHED = 1;
	private APPInitStateListener mAPPInitStateListener;

	public BasePolicy(AbsBaseActivity activity,
			APPInitStateListener appInitStateListener) {
		mApplication = (BaseApplication) activity.getApplication();
		// getContext reads mApplication, so the application must be assigned before this call.
		mContext = getContext();
		mAPPInitStateListener = appInitStateListener;
		mBasePolicyHandler = new BasePolicyHandler(this);
		// The helpers must exist before the pool task starts, because run() calls asyncInit on
		// mStorageHelper.
		this.init();
		ThreadPools.getWorkThreadPool().execute(this);
	}

	protected void init() {
		mGlobalConfigHelper = new GlobalConfigHelper();
		mStorageHelper = new StorageHelper(mContext);
		mImageHelper = ImageHelper.getInstance();
	}

	protected void asyncInit() {
		mStorageHelper.asyncInit();
	}

	@Override
	public void run() {

		long currentTime = System.currentTimeMillis();
		this.asyncInit();
		// This enforces a minimum duration: if getTotalTime returns 2000 and asyncInit takes 500
		// ms, remainTime is 1500 and the worker sleeps that long; if asyncInit takes 2500 ms,
		// remainTime is -500 and there is no sleep.
		long remainTime = mAPPInitStateListener.getTotalTime()
				- (System.currentTimeMillis() - currentTime);
		if (remainTime > 0) {
			try {
				Thread.sleep(remainTime);
			} catch (InterruptedException e) {
			}
		}

		// This is sent from the worker thread; the handler was created by the no-looper
		// constructor, so delivery happens on the looper of the thread that built this policy.
		mBasePolicyHandler.sendEmptyMessage(POLICY_FINISHED);
	}

	/**
	 * An empty hook for subclasses, run on the handler's thread after each delivered message.
	 */
	protected void doMain() {
	};

	@Override
	public Context getContext() {
		return mApplication.getApplicationContext();
	}

	@Override
	public FragmentActivity getTopActivity() {
		return mApplication.getTopActivity();
	}

	@Override
	public StorageHelper getStorageHelper() {
		return mStorageHelper;
	}

	@Override
	public ImageHelper getImaghelper() {
		return mImageHelper;
	}

	@Override
	public GlobalConfigHelper getGlobalHelper() {
		return mGlobalConfigHelper;
	}

	@Override
	public void exit(boolean clearUserData) {
		mApplication.exit(clearUserData);
	}

	private static class BasePolicyHandler extends BaseHandler<BasePolicy> {

		public BasePolicyHandler(BasePolicy reference) {
			super(reference);
		}

		@Override
		protected void handleMessage(BasePolicy reference, Message msg) {
			switch (msg.what) {
			case POLICY_FINISHED:
				if (reference.mAPPInitStateListener != null) {
					reference.mAPPInitStateListener.onInitialized();
				}
				break;
			}

			// This runs for every message that reaches the handler, not only POLICY_FINISHED.
			reference.doMain();

		}

	}

	public interface APPInitStateListener {
		public long getTotalTime();

		public void onInitialized();
	}

}
