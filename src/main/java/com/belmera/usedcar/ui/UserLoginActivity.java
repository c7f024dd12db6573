/*
 * Login screen whose layout holds a LoginFragment; init finds that fragment and passes it an
 * optional numeric source from the "source" intent extra and the static isClose flag. Callers open
 * it through one of the two startLoginActivity helpers. The three-argument one sends source as a
 * string extra and sets isClose. The one-argument one sends no source and clears isClose. onResume
 * records a page view before the base class runs.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.usercenter.LoginFragment;

/**
 * 用户登录界面
 * 
 * 
 */
public class UserLoginActivity extends AbsBaseActivity {

	private LoginFragment mLoginFragment;
	
	private String source;
	
	/**
	 * Static, so it carries over between launches; the one-argument starter resets it to false.
	 */
	private static boolean isClose;
	
	@Override
	protected int getLayoutID() {
		return R.layout.login;
	}

	@Override
	protected boolean isOpenActionBar() {
		
		return false;
	}

	@Override
	protected void init() {
		ButterKnife.inject(this);
		
		source=getIntent().getStringExtra("source");
		
		mLoginFragment=(LoginFragment) getSupportFragmentManager().findFragmentById(R.id.login_fg);
		
		// The one-argument starter adds no extra, so source is null and the fragment keeps its own
		// default.
		if(source!=null){
			
			// The extra is stored as a string, so it is parsed back to an int here; a non-numeric
			// value throws NumberFormatException.
			mLoginFragment.setSource(Integer.valueOf(source));
		
		}
		
		mLoginFragment.setIsClose(isClose);
	}
	
	public static void startLoginActivity(Activity activity){
		
		isClose=false;
		
		Intent i=new Intent(activity,UserLoginActivity.class);
		
		activity.startActivity(i);
		
	}
	
	public static void  startLoginActivity(Activity activity,int source,boolean close){
		Intent i=new Intent(activity,UserLoginActivity.class);
		
		i.putExtra("source",String.valueOf(source));
		
		activity.startActivity(i);
		
		// Setting the flag after startActivity still works because the launch only queues the new
		// activity, and its init reads isClose later on the main thread.
		isClose=close;
		
	}
	
	@Override
	protected void onResume() {
		StatisticsUtil.pageView(this,"PAGEVIEW_USERLOGIN");
		super.onResume();
		
	
	}
}
