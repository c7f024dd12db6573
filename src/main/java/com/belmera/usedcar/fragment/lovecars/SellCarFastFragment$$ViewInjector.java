package com.belmera.usedcar.fragment.lovecars;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Binds the nine view fields of SellCarFastFragment, including the empty panel, the car content
 * panel and the submit container. It also connects the assessment area's click to onClick(View)
 * and clears the fields again on reset. Every lookup is required, so the layout must contain each
 * id.
 */
public class SellCarFastFragment$$ViewInjector<T extends SellCarFastFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// Finder 实际上是 Activity / View / Dialog
		View o;
		// The fragment toggles emptyContent and contentLL between the no-car panel and the car
		// details.
		o = finder.findRequiredView(source, R.id.no_cars_info_framelayout, "field 'emptyContent'");
		target.emptyContent = finder.castView(o, R.id.no_cars_info_framelayout, "field 'emptyContent'");
		o = finder.findRequiredView(source, R.id.love_cars_info, "field 'contentLL'");
		target.contentLL = finder.castView(o, R.id.love_cars_info, "field 'contentLL'");
		o = finder.findRequiredView(source, R.id.love_cars_title, "field 'tvCarTitle'");
		target.tvCarTitle = finder.castView(o, R.id.love_cars_title, "field 'tvCarTitle'");
		o = finder.findRequiredView(source, R.id.regist_time, "field 'tvRegistTime'");
		target.tvRegistTime = finder.castView(o, R.id.regist_time, "field 'tvRegistTime'");
		o = finder.findRequiredView(source, R.id.love_cars_illegal, "field 'tvCarIllegal'");
		target.tvCarIllegal = finder.castView(o, R.id.love_cars_illegal, "field 'tvCarIllegal'");
		o = finder.findRequiredView(source, R.id.love_cars_city, "field 'tvCarCity'");
		target.tvCarCity = finder.castView(o, R.id.love_cars_city, "field 'tvCarCity'");
		// The field tvCarPersent is bound to the market view and shows the price float text.
		o = finder.findRequiredView(source, R.id.market_up_data_tv, "field 'tvCarPersent'");
		target.tvCarPersent = finder.castView(o, R.id.market_up_data_tv, "field 'tvCarPersent'");
		o = finder.findRequiredView(source, R.id.car_icon_iv, "field 'ivCarIcon'");
		target.ivCarIcon = finder.castView(o, R.id.car_icon_iv, "field 'ivCarIcon'");
		// The fragment later fills this container with a CommonSubmitFragment and shows or hides
		// it with the car details.
		o = finder.findRequiredView(source, R.id.sell_car_fast_commit_rl, "field 'commontSellCar'");
		target.commontSellCar = finder.castView(o, R.id.sell_car_fast_commit_rl, "field 'commontSellCar'");


		// The assessment area is not stored in a field; only its click is wired. The clicked view
		// is passed on as the argument, and taps are debounced.
		o = finder.findRequiredView(source, R.id.layout_check_assess_value, "method 'onClick'");
		o.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Only the fields are nulled; the click listener set in inject stays on its view.
	 */
	@Override
	public void reset(T target) {
		// 在 View 销毁的时候，清除 View 的引用
		target.emptyContent = null;
		target.contentLL = null;
		target.tvCarTitle = null;
		target.tvRegistTime = null;
		target.tvCarIllegal = null;
		target.tvCarCity = null;
		target.tvCarPersent = null;
		target.ivCarIcon = null;
		target.commontSellCar = null;
	}
}
