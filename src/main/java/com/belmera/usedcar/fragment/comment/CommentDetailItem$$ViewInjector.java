/*
 * Binds and unbinds the four view fields of a CommentDetailItem row for ButterKnife. inject looks
 * up each required id in the source in turn and casts the view to TextView or ImageView before it
 * assigns the field. reset sets all four back to null. A field added to the row needs a lookup
 * here and a matching null in reset.
 */
package com.belmera.usedcar.fragment.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CommentDetailItem$$ViewInjector<T extends CommentDetailItem> implements ButterKnife.Injector<T> {

    public CommentDetailItem$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target,
                       Object source) {
        // A missing required id raises a ButterKnife error that names the field, and the lookups
        // after it do not run.
        View view = (View) finder.findRequiredView(source, R.id.remark_content,
                "field 'remark_content'");
        target.remark_content = ((TextView) finder.castView(view,
                R.id.remark_content, "field 'remark_content'"));

        view = (View) finder.findRequiredView(source, R.id.remarkHead_View,
                "field 'remarkHead_View'");
        target.remarkHead_View = ((ImageView) finder.castView(view, R.id.remarkHead_View,
                "field 'remarkHead_View'"));

        view = (View) finder.findRequiredView(source, R.id.remarkItem_tiem,
                "field 'remarkItem_tiem'");
        target.remarkItem_tiem = ((TextView) finder.castView(view,
                R.id.remarkItem_tiem, "field 'remarkItem_tiem'"));

        view = (View) finder.findRequiredView(source, R.id.remarkName_View,
                "field 'remarkName_View'");
        target.remarkName_View = ((TextView) finder.castView(view, R.id.remarkName_View,
                "field 'remarkName_View'"));
    }

    @Override
    public void reset(T target) {
        // Clears every field that inject sets.
        target.remark_content = null;
        target.remarkHead_View = null;
        target.remarkItem_tiem = null;
        target.remarkName_View = null;
    }
}
