/*
 * Extends the API 14 helper by sending postOnAnimation straight to View.postOnAnimation, which is
 * annotated as needing API 16; all other behavior is inherited.
 */
package com.velvimex.android.base.components.horizontallistview.library.util.v16;

import android.annotation.TargetApi;
import android.view.View;

import com.velvimex.android.base.components.horizontallistview.library.util.v14.ViewHelper14;

/**
 * 大于14并且兼容 16
 */
public class ViewHelper16 extends ViewHelper14
{
	/**
	 * 构造
	 * @param view 
	 */
	public ViewHelper16(View view)
	{
		super(view);
	}
	@TargetApi(16)
	@Override
	public void postOnAnimation(Runnable runnable) {
		view.postOnAnimation(runnable);
	}
	

}
