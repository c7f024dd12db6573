/*
 * Shows the oil_price layout with the action bar turned off, so its own back image is the way out.
 * startOpenPriceActivity is not used here; startOilPriceActivity opens the screen and finishClick
 * closes it.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class OilPriceActivity extends AbsBaseActivity
{




	@Override
	protected int getLayoutID()
	{
		return R.layout.oil_price;
	}

	@Override
	protected boolean isOpenActionBar()
	{
		return false;
	}

	@Override
	protected void init()
	{
        // Injection installs the click listener that routes the back image to finishClick.
        ButterKnife.inject(this);
	}

    @OnClick(R.id.iv_oil_price_back)
    public void finishClick(){
        finish();
    }



    public static void startOilPriceActivity(Activity activity){
        Intent intent = new Intent(activity,OilPriceActivity.class);
        activity.startActivity(intent);
    }



}
