/*
 * Shows the transfer documents layout with an action bar titled for the ownership transfer papers,
 * started with a plain intent.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class UserOrderTransferActivity extends AbsBaseActivity {
	
	@Override
	protected int getLayoutID()
	{
		return R.layout.user_order_transfer_layout ;
	}

	@Override
	protected void init() {
		setActionBarTitle("过户资料");
	}
	
	public static void startUserOrderTransferActivity(Activity activty){
		Intent intent = new Intent(activty,UserOrderTransferActivity.class);
		activty.startActivity(intent);
	}

	@Override
	protected boolean isOpenActionBar()
	{
		return true ;
	}
}
