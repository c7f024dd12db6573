/*
 * Binds the six views of a status row to the matching fields of CarStoreStatusAdapterItem and
 * clears those fields again in reset. CarStoreStatusAdapterItem.init triggers it through
 * ButterKnife.inject with the row view as the source. Each lookup is required, so the row layout
 * must contain every id used here.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CarStoreStatusAdapterItem$$ViewInjector<T extends CarStoreStatusAdapterItem> implements ButterKnife.Injector<T> {

	/**
	 * Each view is looked up by id and then cast to the field's type; the quoted field name is
	 * only used to describe the field when the lookup or cast fails.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// Finder 实际上是 Activity / View / Dialog
		View o;
		o = finder.findRequiredView(source, R.id.icon_flyt, "field 'flIconFlyt'");
		target.flIconFlyt = finder.castView(o, R.id.icon_flyt, "field 'flIconFlyt'");
		o = finder.findRequiredView(source, R.id.user_account_order_list_car_model_type_tv, "field 'carTitleTv'");
		target.carTitleTv = finder.castView(o, R.id.user_account_order_list_car_model_type_tv, "field 'carTitleTv'");
		o = finder.findRequiredView(source, R.id.user_account_order_list_car_city_value_tv, "field 'carCityTv'");
		target.carCityTv = finder.castView(o, R.id.user_account_order_list_car_city_value_tv, "field 'carCityTv'");

		// The field ivState is a TextView and holds the order status text.
		o = finder.findRequiredView(source, R.id.user_order_list_orderid_status_tv, "field 'ivState'");
		target.ivState = finder.castView(o, R.id.user_order_list_orderid_status_tv, "field 'ivState'");
		o = finder.findRequiredView(source, R.id.user_account_order_list_car_item_icon_iv, "field 'carIconIv'");
		target.carIconIv = finder.castView(o, R.id.user_account_order_list_car_item_icon_iv, "field 'carIconIv'");

		// The order number view is bound last, after the image views.
		o = finder.findRequiredView(source, R.id.order_no_tv, "field 'orderNo'");
		target.orderNo = finder.castView(o, R.id.order_no_tv, "field 'orderNo'");


	}

	@Override
	public void reset(T target) {
		// 在 View 销毁的时候，清除 View 的引用
		target.flIconFlyt = null;
		target.carTitleTv = null;
		target.carCityTv = null;
		target.ivState = null;
		target.carIconIv = null;
		target.orderNo = null;



	}
}
