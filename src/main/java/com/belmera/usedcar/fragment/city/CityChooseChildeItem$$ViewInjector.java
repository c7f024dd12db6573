/*
 * Binds and unbinds the cityNameTv field of a CityChooseChildeItem for ButterKnife. inject finds
 * the required view with id city_choose_childe_tv in the source and casts it to TextView, and
 * reset sets the field back to null.
 */
package com.belmera.usedcar.fragment.city;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CityChooseChildeItem$$ViewInjector<T extends CityChooseChildeItem> implements ButterKnife.Injector<T> {

    public CityChooseChildeItem$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target,
                       Object source) {
        // The field description passed here is what ButterKnife puts in its error if the view is
        // missing or has the wrong type.
        View view = (View) finder.findRequiredView(source, R.id.city_choose_childe_tv,
                "field 'cityNameTv'");
        target.cityNameTv = ((TextView) finder.castView(view, R.id.city_choose_childe_tv,
                "field 'cityNameTv'"));
    }

    @Override
    public void reset(T target) {
        target.cityNameTv = null;
    }
}
