package com.belmera.usedcar.fragment.lovecars;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * Routes taps on add_cars_btn to the fragment's onClick through a DebouncingOnClickListener, which
 * ignores a second tap that arrives too quickly. No view fields are bound, so reset has nothing to
 * clear.
 */
public class HomeAddCarFragment$$ViewInjector<T extends HomeAddCarFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// Finder 实际上是 Activity / View / Dialog
		View o;
		o = finder.findRequiredView(source, R.id.add_cars_btn, "method 'onClick'");
		o.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	public void reset(T target) {
	}
}
