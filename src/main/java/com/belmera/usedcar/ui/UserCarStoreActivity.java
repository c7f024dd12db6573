/*
 * Activity that returns 0 as its layout ID and adds no setup or resume behaviour beyond
 * AbsBaseActivity.
 */
package com.belmera.usedcar.ui;

import com.velvimex.android.base.activity.AbsBaseActivity;

public class UserCarStoreActivity extends AbsBaseActivity {

	
	@Override
	protected int getLayoutID() {
		return 0;
	}
	@Override
	protected void init() {
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
	
	}
}
