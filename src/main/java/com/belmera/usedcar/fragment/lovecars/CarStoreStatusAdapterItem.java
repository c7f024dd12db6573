package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarStoreInfoBean;
import com.belmera.usedcar.utils.CarHelper;

/**
 * Renders one status row showing the order status text, car name, order number, city, car image
 * and an extra icon. The generated injector fills the view fields in init, and bindData then
 * writes a CarStoreInfoBean into them. The list fragment gives this item only to rows whose order
 * state is not "0".
 */
public class CarStoreStatusAdapterItem extends AbsAdapterItem<CarStoreInfoBean> {


	@InjectView(R.id.icon_flyt)
	ImageView flIconFlyt;

	@InjectView(R.id.user_account_order_list_car_model_type_tv)
	TextView carTitleTv;

	@InjectView(R.id.user_account_order_list_car_city_value_tv)
	TextView carCityTv;

	@InjectView(R.id.user_order_list_orderid_status_tv)
	TextView ivState;

	@InjectView(R.id.user_account_order_list_car_item_icon_iv)
	ImageView carIconIv;

	@InjectView(R.id.order_no_tv)
	TextView orderNo;


	@Override
	public int getItemLayout() {
		return R.layout.user_order_list;
	}

	@Override
	public void init(View contentView) {
		ButterKnife.inject(this, contentView);
	}


	@Override
	public void bindData(CarStoreInfoBean carStoreInfoBean) {
		// Rows with order state "0" leave every view as it is; the list fragment routes them to
		// the editable row type.
		if (!carStoreInfoBean.getOrderState().equals("0")) {
			int orderStatus = Integer.valueOf(carStoreInfoBean.getOrderState());
			CarHelper.getInstance().getValue(orderStatus);
			// CarHelper maps the numeric state to the status text shown.
			ivState.setText(CarHelper.getInstance().getStoreValue(orderStatus));
			carTitleTv.setText(carStoreInfoBean.getCarName());
			orderNo.setText(carStoreInfoBean.getOrderNo());
			carCityTv.setText(carStoreInfoBean.getCityName());
			ImageHelper.getInstance().load(carStoreInfoBean.getImageUrl(), carIconIv);
			// The icon is shown when the bean's FristPageSign is "1" or "2" and hidden for any
			// other value.
			if(carStoreInfoBean.getFristPageSign().equals("1")||carStoreInfoBean.getFristPageSign().equals("2")){
				flIconFlyt.setVisibility(View.VISIBLE);
			}else{
				flIconFlyt.setVisibility(View.GONE);
			}
		}

	}


}
