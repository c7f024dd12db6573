/*
 * Binds the guide page container for GuidePageActivity on ButterKnife's behalf. inject finds the
 * required view by id and casts it into the target's guidePageLlyt field, while reset clears that
 * field again.
 */
package com.belmera.usedcar.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class GuidePageActivity$$ViewInjector<T extends com.belmera.usedcar.ui.GuidePageActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The field description is passed along for use in the message ButterKnife raises when the
        // required view cannot be found.
        view = finder.findRequiredView(source, R.id.guide_page_llyt, "field 'guidePageLlyt'");
        target.guidePageLlyt = finder.castView(view, R.id.guide_page_llyt, "field 'guidePageLlyt'");
    }

    @Override public void reset(T target) {
        target.guidePageLlyt = null;
    }
}
