/*
 * Connects the fragment's two fields to views in the inflated layout: inject finds each required
 * view by its resource id and casts it to the field's type, passing the field name for the
 * finder's error text, and reset sets both fields back to null.
 */
package com.belmera.usedcar.fragment.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CommentIcanSFragment$$ViewInjector<T extends CommentIcanSFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.icanspeak_content, "field 'icanspeak_content'");
        target.icanspeak_content = (EditText) finder.castView(view, R.id.icanspeak_content, "field 'icanspeak_content'");
        view = (View) finder.findRequiredView(source, R.id.icanspeak_count, "field 'icanspeak_count'");
        target.icanspeak_count = (TextView) finder.castView(view, R.id.icanspeak_count, "field 'icanspeak_count'");
    }

    @Override
    public void reset(T target) {
        target.icanspeak_content = null;
        target.icanspeak_count = null;
    }
}
