/*
 * Lists the car series of one brand under a header that shows the brand logo and name, loading the
 * series through CarSeriesApi. newInstance stores the brand from an intent, init fills the header
 * and queues the request, and setSeriesData hands a received list to the base list. A tap records
 * the chosen series in CarTypeChooseActivity's details data and pushes CarDetailsFragment.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CarSeriesApi;
import com.belmera.usedcar.bean.CarSeriesBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;

import java.util.List;

public class CarSeriesFragment extends AbsBaseListFragment {

   @InjectView(R.id.car_series_icon_iv)ImageView ivCarIcon;
   @InjectView(R.id.car_series_header_tv)TextView tvCarHeader;
   private List<CarSeriesBean> mList;
   /**
    * The brand fields are static, so every instance shares them and the most recent newInstance
    * call decides which brand init shows and requests.
    */
   private static String mCarBrandID;
   private static String mCarBrandIcon;
   private static String mCarBrandName;


   public static CarSeriesFragment newInstance(Intent intebt){
	   CarSeriesFragment fragment = new CarSeriesFragment();
	   if (intebt!=null) {
		   mCarBrandID = intebt.getStringExtra("brandId");
		   mCarBrandName = intebt.getStringExtra("brandName");
		   mCarBrandIcon = intebt.getStringExtra("brandLogo");

	   }
	   return fragment;
   }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		// position 0 is the list header
		if (position != 0) {
			// Shifts past the header row, so position 1 maps to mList index 0.
			int mPosition = position - 1;
			String carSeriesId = mList.get(mPosition).getSeriasId();
			String carManuId = mList.get(mPosition).getManuId();
			((CarTypeChooseActivity)getActivity()).getDetailsData().setSeriasId(carSeriesId);
			((CarTypeChooseActivity)getActivity()).getDetailsData().setManuId(carManuId);
			((CarTypeChooseActivity)getActivity()).getDetailsData().setSeriasName(mList.get(mPosition).getSeriasName());

			// The keys seriesId and manuId carry the chosen series into
			// CarDetailsFragment.newInstance.
			Intent intent = new Intent();
			intent.putExtra("seriesId", carSeriesId);
			intent.putExtra("manuId", carManuId);

			((CarTypeChooseActivity)getActivity()).addToBackStackFragment(CarDetailsFragment.newInstance(intent));
		}
	}

	@Override
	protected int getHeaderLayout() {
		return R.layout.car_series_listview_header;
	}

	@Override
	protected int getFooterLayout() {
		return 0;
	}

	@Override
	protected AbsAdapterItem getAbsAdapterItem() {
		return new CarSeriesAdapterItem();
	}

	public void setSeriesData(List<CarSeriesBean> list) {
		if (list != null) {
			// A null list is ignored, so the previous list and its click mapping stay in place.
			mList = list;
			setData(mList);
		}
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// Injects from the activity, so the header views are looked up in the activity's view
		// hierarchy rather than in a fragment view.
		ButterKnife.inject(this, getActivity());
		setFragmentStatus(3);
		ImageHelper.getInstance().load(mCarBrandIcon, ivCarIcon);
		tvCarHeader.setText(mCarBrandName);
		setFragmentStatus(1);
		APIHelper.getInstance().putNewAPI(new CarSeriesApi(this, mCarBrandID, 0));
	}

	@Override
	public void setFragmentType(int type) {

	}

	@Override
	protected void onNoNetworkClick(View noNetworkView) {
		// Tapping the no-network view retries the same brand request that init makes.
		setFragmentStatus(1);
		APIHelper.getInstance().putNewAPI(new CarSeriesApi(this, mCarBrandID, 0));
	}
}
