/*
 * Fills the city screen's backIv and title fields from the layout by id and clears them again in
 * reset. No click listeners are attached here.
 */
package com.belmera.usedcar.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class SubscribeCityActivity$$ViewInjector<T extends SubscribeCityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if back_iv is missing; the message names the backIv field.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
        target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    }

    @Override
    public void reset(T target) {
        target.backIv = null;
        target.title = null;
    }
}
