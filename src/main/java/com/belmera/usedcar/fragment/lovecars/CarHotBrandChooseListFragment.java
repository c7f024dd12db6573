/*
 * Shows a grid of hot car brands. When one is tapped, it records the brand in the hosting
 * CarTypeChooseActivity's details data and pushes a CarSeriesFragment for it. The brand list
 * travels in the fragment arguments under "hotBrands". init reads it back and installs
 * HotBrandAdapter, which renders from that same list, so a click position maps straight onto it.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarBrandInfoHotBean;
import com.belmera.usedcar.bean.CarBrandLetterBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class CarHotBrandChooseListFragment extends AbsBaseFragment{

	@InjectView(R.id.car_hot_brand_choose_gv)
	GridView gView;
	private final int LETTER = 0;
	private final int BRAND = 1;
	private List<CarBrandLetterBean> mBrandList;
	private String mLetter;


	private List<CarBrandInfoHotBean> mHotBrandList;

	public CarHotBrandChooseListFragment(){
	}

	/**
	 * 注册热门品牌
	 */
	public CarHotBrandChooseListFragment(List<CarBrandInfoHotBean> list){
		Bundle args = new Bundle();
		// The list is copied into an ArrayList so it can be stored as a Serializable in the
		// arguments Bundle, which Android keeps when it recreates the fragment through the
		// no-argument constructor.
		args.putSerializable("hotBrands", new ArrayList<>(list));
		setArguments(args);
	}

	@Override
	public void setFragmentType(int type) {

	}

	@Override
	protected int getContentLayout() {
		return R.layout.brand_hot_choose_fg;
	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		ButterKnife.inject(this, contentView);
		// init needs the arguments set by the list constructor, and the cast is unchecked, so the
		// stored value must be the list of CarBrandInfoHotBean written there.
		mHotBrandList = (List<CarBrandInfoHotBean>) getArguments().getSerializable("hotBrands");
		setFragmentStatus(3);
		gView.setAdapter(new HotBrandAdapter());
		gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				int mPosition = i;
				// The grid has no header, so the click position indexes mHotBrandList directly, as
				// HotBrandAdapter.getItem does.
				String brandID = mHotBrandList.get(mPosition).getBrandId();
				String brandName = mHotBrandList.get(mPosition).getBrandName();
				String brandLogo = mHotBrandList.get(mPosition).getBrandLogo();
				((CarTypeChooseActivity)getActivity()).getDetailsData().setBrandID(brandID);
				((CarTypeChooseActivity)getActivity()).getDetailsData().setBrandName(brandName);
				((CarTypeChooseActivity)getActivity()).getDetailsData().setCarIcon(brandLogo);

				// The same brand id, name and logo go into the intent under the keys that
				// CarSeriesFragment.newInstance reads.
				Intent intent = new Intent();
				intent.putExtra("brandId", brandID);
				intent.putExtra("brandName", brandName);
				intent.putExtra("brandLogo", brandLogo);
                ((CarTypeChooseActivity)getActivity()).addToBackStackFragment(CarSeriesFragment.newInstance(intent));
			}
		});
	}


   class HotBrandAdapter extends BaseAdapter{

	   @Override
	   public int getCount() {
		   return mHotBrandList.size();
	   }

	   @Override
	   public Object getItem(int i) {
		   return mHotBrandList.get(i);
	   }

	   @Override
	   public long getItemId(int i) {
		   return i;
	   }

	   @Override
	   public View getView(int i, View view, ViewGroup viewGroup) {
		   ViewHolder holder;
		   // A recycled row reuses its ViewHolder from the tag, and a row is inflated only when
		   // none is given, so findViewById runs once per row view.
		   if (view == null) {
			   view = LayoutInflater.from(getActivity()).inflate(R.layout.brand_hot_choose_item, null);
			   holder = new ViewHolder();
			   holder.tv_City = (TextView) view.findViewById(R.id.brand_hot_choose_name_tv);
			   holder.brandHotChooseLogoIv = (ImageView) view.findViewById(R.id.brand_hot_choose_logo_iv);
			   view.setTag(holder);
		   } else {
			   holder = (ViewHolder) view.getTag();
		   }

		   holder.tv_City.setText(mHotBrandList.get(i).getBrandName());
		   ImageHelper.getInstance().load(mHotBrandList.get(i).getBrandLogo(),holder.brandHotChooseLogoIv);
		   return view;
	   }
   }

	static class ViewHolder {
		TextView tv_City;
		ImageView brandHotChooseLogoIv;
	}

}
