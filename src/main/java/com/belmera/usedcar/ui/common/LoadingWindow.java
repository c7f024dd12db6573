/*
 * Fixed 140 × 140 px focusable popup that shows the common_loading layout, with a drawable
 * background and an animation style. showPopupWindow toggles the popup: it shows it below a parent
 * view when hidden and dismisses it when already showing.
 */
package com.belmera.usedcar.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belmera.usedcar.R;

/***
 * 
 * @explain 加载中弹窗
 *
 */
public class LoadingWindow extends PopupWindow{

	private View conentView;
	ImageView close;

	public LoadingWindow(final Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.common_loading, null);
		// 设置弹出窗体的View
		this.setContentView(conentView);
		
		// Runs after setContentView, so the size, focus and background settings apply to the
		// inflated content.
		setConfig(context);
	}

	
	/***
	 * 	初始化配置项目信息
	 */
	private void setConfig(Activity context){
		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
		// 设置弹出窗体的宽
		this.setWidth(140);
		// 设置弹出窗体的高
		this.setHeight(140);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		//更新view
		this.update();
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.store_area_text));
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimationPreview);
	}
	
	
	/**
	 * 显示popupWindow
	 * @param parent 父view
	 */
	public void showPopupWindow(View parent) {
		// The vertical offset is the parent's own top, so the popup drops that much further below
		// the parent.
		if (!this.isShowing()) {
			// 以下拉方式显示popupwindow
			this.showAsDropDown(parent, 0, parent.getTop());
		} else {
			this.dismiss();
		}
	}

}
