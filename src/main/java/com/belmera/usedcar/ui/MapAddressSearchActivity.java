/*
 * Shows a screen that hosts MapSearchFragment in the map_address_fragment container, under a title
 * bar with back and phone buttons. getLayoutID supplies the layout, and init binds the views,
 * swaps in the fragment, creates the loading dialog and hides the phone button. The loading dialog
 * and the lazily built loading popup are driven from outside through endLoading and showWindow.
 * The activity also registers on the default EventBus when openEventBus is called.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.Store;
import com.belmera.usedcar.fragment.index.LoadingFragment;
import com.belmera.usedcar.fragment.index.MapSearchFragment;
import com.belmera.usedcar.ui.common.LoadingDialog;
import com.belmera.usedcar.ui.common.LoadingWindow;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

public class MapAddressSearchActivity extends AbsBaseActivity {

	protected LoadingDialog loadingDialog;
	private String mCity;
	@InjectView(R.id.title_tv)
	TextView title;
	@InjectView(R.id.phone_tv)
	ImageView phone;

	private double mCurrentLat, mCurrentLng;
	private double mLat;
	private double mLng;
	private Store mStore;
	private static boolean AUTO_SYATUS = true;
	private FragmentManager fragmentManager;
	private LoadingFragment mLoadingFragment;
	private MapSearchFragment mapSearchFragment;

	private LoadingWindow loadingWindow;
	private FragmentTransaction mFragmentTransaction;

	@OnClick(R.id.back_iv)
	public void back() {
		finish();
	}

	@Override
	protected int getLayoutID() {
		return R.layout.map_address_search_activity;
	}

	/**
	 * Works as a toggle. The first call creates the window, a call while it is showing dismisses
	 * it, and any other call shows it anchored to parent.
	 */
	public void showWindow(View parent) {
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow(this);
        }
		if(loadingWindow.isShowing()){
			loadingWindow.dismiss();
		}else {
			loadingWindow.showPopupWindow(parent);
		}
	}

	@Override
	protected void init() {
		ButterKnife.inject(this);
		fragmentManager = getSupportFragmentManager();
		mLoadingFragment = new LoadingFragment(this);
		mapSearchFragment = new MapSearchFragment();
		// commitAllowingStateLoss lets the replace go through even after the activity state has
		// been saved, at the cost of the change being lost if that state is restored.
		fragmentManager.beginTransaction().replace(R.id.map_address_fragment, mapSearchFragment).commitAllowingStateLoss();
		loadingDialog = new LoadingDialog(this);
		// ButterKnife.inject must have run first, or phone is still null here. With the button
		// gone, startPhone cannot be reached by a tap unless something shows it again.
		phone.setVisibility(View.GONE);
	}


	@OnClick(R.id.phone_tv)
	public void startPhone(View v) {
		XEDialogUtils.showDialogCallServiceNumber(this);
	}

	public static void startMapSearchActivity(Activity activity) {
		Intent intent = new Intent(activity, MapAddressSearchActivity.class);
		activity.startActivity(intent);
	}

	private void setDrawable(boolean way) {
		Drawable drawable = null;
		if (way) {
			drawable = getResources().getDrawable(R.drawable.city_bottom_icon);
		} else {
			drawable = getResources().getDrawable(R.drawable.city_bottom_icon_up);
		}
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
	}

	/**
	 * Does nothing when the dialog was never created or is already hidden.
	 */
	public void endLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void openEventBus() {
		EventBus.getDefault().register(this);
	}

	
	@Override
	protected void onResume() {
		// Records a page view under PAGEVIEW_CARMAP on every resume, including returns from other
		// screens, not only on first open.
		StatisticsUtil.pageView(this, "PAGEVIEW_CARMAP");
		super.onResume();
	}
}
