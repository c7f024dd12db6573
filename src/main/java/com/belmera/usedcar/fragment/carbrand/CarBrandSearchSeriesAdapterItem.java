/*
 * Row for the brand search list. It inflates the series layout, injects its name TextView in init,
 * and writes each CarSeriesBean's series name into it.
 */
package com.belmera.usedcar.fragment.carbrand;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarSeriesBean;

/**
 * 品牌搜索适配器
 */
public class CarBrandSearchSeriesAdapterItem extends AbsAdapterItem<CarSeriesBean> {

	@InjectView(R.id.car_brand_search_series_name_tv)
	TextView carBrandSearchSeriesNameTv;

	public CarBrandSearchSeriesAdapterItem() {
		super();
	}

	@Override
	public int getItemLayout() {
		return R.layout.car_brand_search_series_adapter_item;
	}

	@Override
	public void init(View contentView) {
		ButterKnife.inject(this, contentView);

	}

	@Override
	public void bindData(CarSeriesBean carSeriesBean) {
		// init must have run first, because the TextView stays null until ButterKnife injects it.
		carBrandSearchSeriesNameTv.setText(carSeriesBean.getSeriasName());
	}
}
