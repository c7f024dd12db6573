/*
 * Binds views in the store-recommendation layout to fields of the target activity and wires their
 * clicks. inject looks up each required view by id, casts it into its field where there is one,
 * and attaches debouncing listeners that forward clicks to back() and startPhone(View). reset
 * clears only the two stored fields and leaves the click listeners on the views.
 */
package com.belmera.usedcar.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class SubscribeCarStoreRecommendActivity$$ViewInjector<T extends SubscribeCarStoreRecommendActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout; the description string names
        // the field and method in that error.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so back() is not called twice in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.back();
          }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
        target.title = finder.castView(view, R.id.title_tv, "field 'title'");
        // The phone view is bound only for its click and is never stored in a field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.phone_tv, "method 'startPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.startPhone(p0);
          }
        });
    }

    @Override public void reset(T target) {
        target.backIv = null;
        target.title = null;
    }
}
