/*
 * City-selection popup as wide as the screen. Its content view and hosting activity are static, so
 * every instance shares them. The layout is reused for instances built with the same
 * FragmentActivity and reinflated when a different one is passed. The constructor binds the
 * current-city label, which dismisses the popup when clicked. It then finds
 * StoreLocationSelectFragment through the activity's support fragment manager, asks it to request
 * data and apply its style, and hands it this window. After that it sizes the popup from the
 * screen and the fragment's content height. The fragment must be found there when the constructor
 * runs, or the calls on it throw.
 */
package com.belmera.usedcar.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.index.StoreLocationSelectFragment;
import com.belmera.usedcar.utils.DeviceUtils;

/***
 * 
 * @explain 门店城市选择弹窗
 *
 */
public class StoreCityWindow extends PopupWindow{

	/**
	 * Static, so every instance shares one inflated view; it is replaced only when a different
	 * activity is passed.
	 */
	private static View conentView;
	ImageView close;
	private int w;
	private int h;
	/**
	 * Holds the latest activity passed in; identity with the new argument decides whether the view
	 * is reused.
	 */
	private static FragmentActivity context;
	private TextView currentCity;
	private ScrollView scrollView;
	private static StoreLocationSelectFragment storeLocationFragment;

	@SuppressWarnings("static-access")
	public StoreCityWindow(final FragmentActivity context, String city) {
		// Same activity: reuse the view and inflate only if none exists. Different activity:
		// reinflate. No earlier activity: store it and inflate.
		if (this.context != null) {
			if (this.context == context) {
				if(conentView == null){
					LayoutInflater inflater = (LayoutInflater) this.context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					conentView = inflater.inflate(R.layout.index_city_window, null);
					this.context = context;
				}
			}else {
				this.context = context;
				LayoutInflater inflater = (LayoutInflater) this.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				conentView = inflater.inflate(R.layout.index_city_window, null);
				this.context = context;
			}
		}
		else {
			this.context = context;
			if(this.context == null){
				// A null activity returns before any content or size is set, so the window stays
				// empty.
				return;
			}
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			conentView = inflater.inflate(R.layout.index_city_window, null);
		}
		
		// 设置弹出窗体的View
		this.setContentView(conentView);
		
		currentCity = (TextView) conentView.findViewById(R.id.store_current_city);
		scrollView = (ScrollView) conentView.findViewById(R.id.scroll_select_city);
		
		currentCity.setText(city);
		currentCity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				close();
			}
		});
		
		// findFragmentById returns null when no such fragment is attached; the calls below would
		// then throw.
		storeLocationFragment = (StoreLocationSelectFragment) context.getSupportFragmentManager().
				 findFragmentById(R.id.store_location_fragment_window);
		
		//请求数据api
		requestGetCityApi();
		//设置显示样式
		storeLocationFragment.setStyle();
		//获取窗体对象 方便在fragment中调用window参数同步数据
		storeLocationFragment.setWindow(this);
		
		setConfig(context);
	}
	
	/**
	 * 关闭当前窗口
	 */
	public void close(){
		this.dismiss();
	}
	
	/**
	 * 设置当前城市
	 */
	public void setCurrentCity(String city){
		currentCity.setText(city);
	}
	
	/***
	 * 	请求返回初始化城市数据信息
	 */
	public void requestGetCityApi(String city){
		// Forwards the city to the fragment's request; the no-argument overload below asks without
		// one.
		storeLocationFragment.requestApi(city);
	}
	
	/***
	 * 	请求返回初始化城市数据信息
	 */
	public void requestGetCityApi(){
		storeLocationFragment.requestApi();
	}
	
	/***
	 * 	初始化配置项目信息
	 */
	private void setConfig(Activity context){
		// The height is the screen height minus 60 dp converted by DeviceUtils.dip2px, and the
		// width is the full screen width.
		h = DeviceUtils.getScreenHeight(context);
		w = DeviceUtils.getScreenWidth(context);
		// The scroll area is at least as tall as the fragment reports, so its content is not cut
		// shorter.
		int sh = storeLocationFragment.getContentHeight();
		scrollView.setMinimumHeight(sh);
		// 设置弹出窗体的宽
		this.setWidth(w);
		// 设置弹出窗体的高
		this.setHeight(h - DeviceUtils.dip2px(VelvimexApplication.getAppContext(), 60));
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
		if (!this.isShowing()) {
			// Skips showing while the activity is finishing, since a window cannot be attached to
			// it then. context is the static, most recently passed activity.
			if(!context.isFinishing()){
				// 以下拉方式显示popupwindow
				this.showAsDropDown(parent, 0, parent.getTop());
			}
		} else {
			this.dismiss();
		}
	}

}
