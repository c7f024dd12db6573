/*
 * Shows the saved-cars page with an add button that records the ONCLICK_ADD_CAR statistics event
 * and then opens AddLoveCarsActivity.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.AddLoveCarsActivity;

public class CarStoreFragment extends AbsBaseFragment {

   private LinearLayout mAddCarsBtn;

   @Override
	protected int getContentLayout() {
		return R.layout.car_store_fg;
	}

	@Override
	public void setFragmentType(int type) {

	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
         ButterKnife.inject(getActivity());
	     setFragmentStatus(3);
     // The button is looked up in the activity's views rather than in contentView, so its id must
     // be in the activity hierarchy when init runs, or setting the listener fails.
     mAddCarsBtn = (LinearLayout) getActivity().findViewById(R.id.add_cars_btns);
     mAddCarsBtn.setOnClickListener(new View.OnClickListener() {
			   @Override
			   public void onClick(View v) {
			    StatisticsUtil.onClick(getActivity(), "ONCLICK_ADD_CAR");
				AddLoveCarsActivity.startAddLoveCarsActivity(getActivity());
			   }
			  });

    }

}
