/*
 * Binds the home-inspection fragment's address label, city label and gray and light confirm
 * buttons to views found in the given source. Clicks on the light button, the address row and the
 * city row all go to homeInspection, which tells them apart by view id. inject must run before the
 * fragment uses these fields, and reset clears them.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.view.View;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class SubscribeHomeFragment$$ViewInjector<T extends SubscribeHomeFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.subscribe_home_service_tv, "field 'homeServiceTv'");
        target.homeServiceTv = finder.castView(view, R.id.subscribe_home_service_tv, "field 'homeServiceTv'");
        view = finder.findRequiredView(source, R.id.subscribe_home_city_tv, "field 'homeCityTv'");
        target.homeCityTv = finder.castView(view, R.id.subscribe_home_city_tv, "field 'homeCityTv'");
        view = finder.findRequiredView(source, R.id.subscribe_home_sure_btn_gray, "field 'sureBtnGray'");
        target.sureBtnGray = finder.castView(view, R.id.subscribe_home_sure_btn_gray, "field 'sureBtnGray'");
        view = finder.findRequiredView(source, R.id.subscribe_home_sure_btn_light, "field 'sureBtnLight' and method 'homeInspection'");
        target.sureBtnLight = finder.castView(view, R.id.subscribe_home_sure_btn_light, "field 'sureBtnLight'");
        // Only the light button gets a listener; the gray button stays bound but inert.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.homeInspection(p0);
                    }
                }
        );
        // The address row and city row get listeners only, with no field, so reset does not touch
        // them.
        view = finder.findRequiredView(source, R.id.subscribe_home_service_rlyt, "method 'homeInspection'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.homeInspection(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.subscribe_home_city_rlyt, "method 'homeInspection'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.homeInspection(p0);
                    }
                }
        );
    }

    /**
     * Listeners set in inject remain on the views after these fields are nulled.
     */
    @Override public void reset(T target) {
        target.homeServiceTv = null;
        target.homeCityTv = null;
        target.sureBtnGray = null;
        target.sureBtnLight = null;
    }
}
