/*
 * Binds the oil price screen's city label and four price labels to fields of the target fragment,
 * and sends clicks on the city area to changeCityClick. inject must run before the fragment uses
 * those fields, and reset clears them again so the fragment no longer holds the views.
 */
package com.belmera.usedcar.fragment.traffic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class OilPriceFragment$$ViewInjector<T extends OilPriceFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, so every bound view must exist
        // in the hierarchy being searched; the quoted text names the member in that failure.
        view = finder.findRequiredView(source, R.id.oil_price_tv_city, "field 'oilPriceTvCity'");
        target.oilPriceTvCity = finder.castView(view, R.id.oil_price_tv_city, "field 'oilPriceTvCity'");
        view = finder.findRequiredView(source, R.id.oil_price_90, "field 'oilPrice90'");
        target.oilPrice90 = finder.castView(view, R.id.oil_price_90, "field 'oilPrice90'");
        view = finder.findRequiredView(source, R.id.oil_price_93, "field 'oilPrice93'");
        target.oilPrice93 = finder.castView(view, R.id.oil_price_93, "field 'oilPrice93'");
        view = finder.findRequiredView(source, R.id.oil_price_97, "field 'oilPrice97'");
        target.oilPrice97 = finder.castView(view, R.id.oil_price_97, "field 'oilPrice97'");
        view = finder.findRequiredView(source, R.id.oil_price_0, "field 'oilPrice0'");
        target.oilPrice0 = finder.castView(view, R.id.oil_price_0, "field 'oilPrice0'");
        view = finder.findRequiredView(source, R.id.oil_price_city_layout, "method 'changeCityClick'");
        // The debouncing listener ignores rapid repeat taps, so a burst of taps opens the province
        // picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.changeCityClick();
            }
        });
    }

    /**
     * Only the five view fields are cleared; the click listener stays attached to the city layout
     * view.
     */
    @Override public void reset(T target) {
        target.oilPriceTvCity = null;
        target.oilPrice90 = null;
        target.oilPrice93 = null;
        target.oilPrice97 = null;
        target.oilPrice0 = null;
    }
}
