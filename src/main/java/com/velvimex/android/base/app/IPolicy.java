package com.velvimex.android.base.app;

/**
 * 策略接口
 */ 
public interface IPolicy {
	/**
	 * 异步初始化操作
	 */
	public void asyncInit();
}
