/*
 * Builds a left-side sliding user-center menu over one activity and keeps its login section in
 * step with the stored login state. A single shared instance holds the activity, context and
 * inflater given to the first getInstance call. The code needs this call order: getInstance, then
 * setMenuConfig to create and attach the menu, then init to find the menu's views and register
 * clicks, then checkView to show the matching login rows. Clicks on the login row open the login
 * screen. Clicks on logout ask for confirmation, clear the user info and refresh the rows through
 * checkView.
 */
package com.belmera.usedcar.ui.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.common.CYPDailog;
import com.belmera.usedcar.common.CYPOnDailogClickListener;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.utils.DailogUtils;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingMenuProxy implements View.OnClickListener
{
	private SlidingMenu mMenu;
	/**
	 * Lazily created shared instance; because it is static, it outlives the activity it was built
	 * for.
	 */
	private static SlidingMenuProxy slidingMenuProxy;
	/**
	 * Set only on the first getInstance call, so every later caller gets the menu tied to that
	 * first activity.
	 */
	private static Activity mActivity;
	private static Context mContext;
	private static LayoutInflater mInflater;
	
	private RelativeLayout rlLogin,rlLoginAfter;
	private Button btnLogOut;
	private TextView tvLoginNum;
	
	private RelativeLayout rlMyBook,rlMyHopeList,rlMyFav,rlAdvise,rlAboutUs;
	
	private RelativeLayout rlAboutUpdate;
	/**
	 * Only the first call reads the argument; once the instance exists, a different activity
	 * passed here is ignored and the existing instance is returned.
	 */
	public static SlidingMenuProxy getInstance(Activity activity)
	{
		if(slidingMenuProxy == null)
		{
			mActivity = activity;
			mContext = activity.getBaseContext();
			mInflater = LayoutInflater.from(mContext);
			slidingMenuProxy = new SlidingMenuProxy();
		}
		return slidingMenuProxy;
	}
	
	
	public  Activity getBaseActivity()
	{
		return mActivity;
	}
	
	public  Context getBaseContext()
	{
		return mContext;
	}
	
	
	private SlidingMenuProxy()
	{
		
	}
	
	/**
	 * Must run before init and showLeftMenu, because mMenu is null until here and init's
	 * findViewById calls only find the menu rows after user_center is set as the menu.
	 */
	public void setMenuConfig()
	{
		mMenu = new SlidingMenu(mContext);
		mMenu.setMode(SlidingMenu.LEFT);
		mMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		mMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		mMenu.attachToActivity(mActivity, SlidingMenu.SLIDING_CONTENT);
		mMenu.setMenu(R.layout.user_center);
		
	}

	/**
	 * Looks the menu's views up through the activity, which holds them once setMenuConfig has
	 * attached the menu; every row, plus the logout button, reports to this object's onClick.
	 */
	public void init()
	{
		btnLogOut = (Button) mActivity.findViewById(R.id.btn_logout);
		tvLoginNum = (TextView) mActivity.findViewById(R.id.tv_login_num);
		rlLogin = (RelativeLayout) mActivity.findViewById(R.id.rl_login_before);
		rlLoginAfter = (RelativeLayout) mActivity.findViewById(R.id.rl_login_after);
		
		rlMyBook = (RelativeLayout) mActivity.findViewById(R.id.rl_my_book);
		rlMyFav = (RelativeLayout) mActivity.findViewById(R.id.rl_my_favorites);
		rlMyHopeList = (RelativeLayout) mActivity.findViewById(R.id.rl_my_hopelist);
		rlAdvise = (RelativeLayout) mActivity.findViewById(R.id.rl_advise);
		rlAboutUs = (RelativeLayout) mActivity.findViewById(R.id.rl_about_us);
		rlAboutUpdate = (RelativeLayout) mActivity.findViewById(R.id.rl_about_update);
		
		rlLogin.setOnClickListener(this);
		rlMyBook.setOnClickListener(this);
		rlMyFav.setOnClickListener(this);
		rlMyHopeList.setOnClickListener(this);
		rlAdvise.setOnClickListener(this);
		rlAboutUs.setOnClickListener(this);
		btnLogOut.setOnClickListener(this);
		rlAboutUpdate.setOnClickListener(this);
	}
	
	
	/**
	 * Opens the menu if it is closed and closes it if it is open.
	 */
	public void showLeftMenu()
	{
		mMenu.toggle();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.rl_login_before:
			UserLoginActivity.startLoginActivity(mActivity);
			break;
			
		case R.id.btn_logout:
			confirmLogout();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Switches between the logged-in block (with the user name and a logout button) and the login
	 * prompt; call it after init and again whenever the login state changes.
	 */
	public void checkView()
	{
		if (GlobalConfigHelper.getInstance().isLogin()) {
			rlLoginAfter.setVisibility(View.VISIBLE);
			rlLogin.setVisibility(View.GONE);
			btnLogOut.setVisibility(View.VISIBLE);
			tvLoginNum.setText(GlobalConfigHelper.getInstance().getUserInfo().getUserName());
		} else {
			rlLoginAfter.setVisibility(View.GONE);
			rlLogin.setVisibility(View.VISIBLE);
			btnLogOut.setVisibility(View.GONE);
		}
	}
	
	
	
	/**
	 * Shows a confirm dialog; on OK the stored user info is removed first, so the checkView call
	 * that follows sees the logged-out state and shows the login prompt.
	 */
	private void confirmLogout()
	{
		DailogUtils.showConfirmDailog(mActivity, "确定要退出吗？", new CYPOnDailogClickListener() {
			
			@Override
			public void onConfirmOk(CYPDailog cypDailog)
			{
				GlobalConfigHelper.getInstance().removeUserInfo();
				cypDailog.cancel();
				checkView();
			}
			
			@Override
			public void onConfirmCancel(CYPDailog cypDailog)
			{
				cypDailog.cancel();
			}
		});
	}
}
