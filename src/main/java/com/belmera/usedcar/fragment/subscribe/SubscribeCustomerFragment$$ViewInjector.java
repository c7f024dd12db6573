/*
 * Binds the customer fragment's city label and its gray and light confirm buttons to views found
 * in the given source, then sends clicks on the light button and on the city row to the fragment's
 * customer method. inject must run before the fragment reads these fields, and reset later clears
 * them.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class SubscribeCustomerFragment$$ViewInjector<T extends SubscribeCustomerFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and the quoted description names the member
        // in that error.
        view = finder.findRequiredView(source, R.id.subscribe_customer_city_tv, "field 'customerCityTv'");
        target.customerCityTv = finder.castView(view, R.id.subscribe_customer_city_tv, "field 'customerCityTv'");
        view = finder.findRequiredView(source, R.id.subscribe_customer_btn_gray, "field 'sureBtnGray'");
        target.sureBtnGray = finder.castView(view, R.id.subscribe_customer_btn_gray, "field 'sureBtnGray'");
        view = finder.findRequiredView(source, R.id.subscribe_customer_btn_light, "field 'sureBtnLight' and method 'customer'");
        target.sureBtnLight = finder.castView(view, R.id.subscribe_customer_btn_light, "field 'sureBtnLight'");
        // The debouncing listener drops rapid repeated clicks, so one tap starts at most one city
        // picker or one order request.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.customer(p0);
                    }
                }
        );
        // The city row gets only a click listener and no field, so reset has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.subscribe_customer_rlyt, "method 'customer'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.customer(p0);
                    }
                }
        );
    }

    /**
     * Only the three fields are nulled; the click listeners stay attached to their views.
     */
    @Override public void reset(T target) {
        target.customerCityTv = null;
        target.sureBtnGray = null;
        target.sureBtnLight = null;
    }
}
