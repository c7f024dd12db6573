/*
 * A view helper that overrides the default helper's setScrollX and isHardwareAccelerated to call
 * the View methods directly; the annotations mark those calls as needing API 14 and API 11.
 */
package com.velvimex.android.base.components.horizontallistview.library.util.v14;

import android.annotation.TargetApi;
import android.view.View;

import com.velvimex.android.base.components.horizontallistview.library.util.ViewHelperFactory;

/**
 * 大于14绘制的部分
 */
public class ViewHelper14 extends ViewHelperFactory.ViewHelperDefault
{
	/**
	 * 构造
	 * @param view
	 */
	public ViewHelper14(View view)
	{
		super(view);
	}
	
	@TargetApi(14)
	@Override
	public void setScrollX(int value)
	{
		view.setScrollX(value);
	}

	@TargetApi(11)
	@Override
	public boolean isHardwareAccelerated()
	{
		return view.isHardwareAccelerated();
	}
	
}
