/*
 * A list row for one car series. getItemLayout names the row layout, init binds the name TextView
 * from the row view with ButterKnife, and bindData shows each CarSeriesBean's series name. init
 * must run before bindData because it sets that field.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarSeriesBean;

public class CarSeriesAdapterItem extends AbsAdapterItem<CarSeriesBean> {

	@InjectView(R.id.car_series_name_tv)TextView tvCarSeriesName;
	@Override
	public int getItemLayout() {
		return R.layout.car_series_adapter_item;
	}

	@Override
	public void init(View contentView) {
		ButterKnife.inject(this, contentView);

	}

	@Override
	public void bindData(CarSeriesBean carStoreInfoBean) {
		tvCarSeriesName.setText(carStoreInfoBean.getSeriasName());

	}



}
