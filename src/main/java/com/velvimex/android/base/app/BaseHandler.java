/*
 * Dispatches Handler messages to a subclass callback along with a weakly held target, so a queued
 * message never keeps that target reachable, and messages that arrive after it is collected are
 * dropped.
 */
package com.velvimex.android.base.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handle的基类 
 */
public abstract class BaseHandler<T> extends Handler{

	private static final String TAG = BaseHandler.class.getSimpleName();

	private WeakReference<T> mReference;
	
	public BaseHandler(T reference){
		mReference = new WeakReference<T>(reference);
	}
	
	public BaseHandler(T reference, Looper looper) {
		super(looper);
		mReference = new WeakReference<T>(reference);
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// After the target is garbage collected, get() returns null and the message is ignored
		// without a callback.
		T ref = (T) mReference.get();
		if (ref != null && msg != null){
			handleMessage(ref, msg); 
		}
	}
	
	
	/**
	 * 获取 Message
	 */
	public static Message getMessage(){
		return Message.obtain();
	}
	
	
	/**
	 * handleMessage 回调
	 * @param reference 
	 * @param msg
	 */
	protected abstract void handleMessage(T reference, Message msg);

}
