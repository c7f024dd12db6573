/*
 * Binds the sell-car text and the pop title text of LookTrendFragment by id, and reset clears both
 * fields.
 */
package com.belmera.usedcar.fragment.report;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class LookTrendFragment$$ViewInjector<T extends LookTrendFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id in source, or a view that cannot be cast to TextView, makes injection fail
        // with the quoted field description.
        View view;
        view = (View) finder.findRequiredView(source, R.id.a_key_sell_car, "field 'aKeySellCar'");
        target.aKeySellCar = finder.castView(view, R.id.a_key_sell_car, "field 'aKeySellCar'");
        view = (View) finder.findRequiredView(source, R.id.popTitle, "field 'popTitle'");
        target.popTitle = finder.castView(view, R.id.popTitle, "field 'popTitle'");
    }

    @Override public void reset(T target) {
        target.aKeySellCar = null;
        target.popTitle = null;
    }
}
