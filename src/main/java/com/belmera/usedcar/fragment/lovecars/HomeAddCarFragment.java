package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.AddLoveCarsActivity;

/**
 * Shows the add-car layout, whose single button opens AddLoveCarsActivity. init sets fragment
 * status 3 and then injects the button's click handler into the inflated view.
 */
public class HomeAddCarFragment extends AbsBaseFragment {

	public static HomeAddCarFragment newInstance(Intent intent) {
		return new HomeAddCarFragment();
	}

	@Override
	public void setFragmentType(int type) {

	}

	@Override
	protected int getContentLayout() {
		return R.layout.home_add_car_fg;
	}

	@Override
	protected void init(Bundle savedInstanceState, View v) {
		setFragmentStatus(3);
		ButterKnife.inject(this, v);
	}

	@OnClick(R.id.add_cars_btn)
	public void onClick() {
		// Each tap starts the add-car screen from the host activity.
		AddLoveCarsActivity.startAddLoveCarsActivity(getActivity());
	}

}
