/*
 * Binds and unbinds the letterTv field of a CityChooseGroupItem for ButterKnife. inject finds the
 * required view with id city_choose_letter_tv in the source and casts it to TextView, and reset
 * sets the field back to null.
 */
package com.belmera.usedcar.fragment.city;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CityChooseGroupItem$$ViewInjector<T extends CityChooseGroupItem> implements ButterKnife.Injector<T> {

    public CityChooseGroupItem$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target,
                       Object source) {
        View view = (View) finder.findRequiredView(source, R.id.city_choose_letter_tv,
                "field 'letterTv'");
        target.letterTv = ((TextView) finder.castView(view, R.id.city_choose_letter_tv,
                "field 'letterTv'"));
    }

    @Override
    public void reset(T target) {
        target.letterTv = null;
    }
}
