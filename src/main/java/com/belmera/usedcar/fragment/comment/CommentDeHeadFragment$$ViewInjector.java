/*
 * Wires the five view fields of a CommentDeHeadFragment for ButterKnife. inject looks up each
 * required id in the source in turn and casts the view to ImageView or TextView before it assigns
 * the field. reset sets all five to null, so the fragment holds no views after unbinding. A field
 * added to the fragment needs a lookup here and a matching null in reset.
 */
package com.belmera.usedcar.fragment.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CommentDeHeadFragment$$ViewInjector<T extends CommentDeHeadFragment> implements ButterKnife.Injector<T> {

    public CommentDeHeadFragment$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target,
                       Object source) {
        // If a required id is missing, ButterKnife raises an error that names the field, and the
        // lookups after it do not run.
        View view = (View) finder.findRequiredView(source, R.id.commentHead_View,
                "field 'commentHead_View'");
        target.commentHead_View = ((ImageView) finder.castView(view, R.id.commentHead_View,
                "field 'commentHead_View'"));

        // The same local view variable is reused for each lookup.
        view = (View) finder.findRequiredView(source, R.id.commentName_View,
                "field 'commentName_View'");
        target.commentName_View = ((TextView) finder.castView(view, R.id.commentName_View,
                "field 'commentName_View'"));

        view = (View) finder.findRequiredView(source, R.id.commentItem_tiem,
                "field 'commentItem_tiem'");
        target.commentItem_tiem = ((TextView) finder.castView(view, R.id.commentItem_tiem,
                "field 'commentItem_tiem'"));

        view = (View) finder.findRequiredView(source, R.id.comment_content,
                "field 'comment_content'");
        target.comment_content = ((TextView) finder.castView(view,
                R.id.comment_content, "field 'comment_content'"));

        view = (View) finder.findRequiredView(source, R.id.zancount,
                "field 'zancount'");
        target.zancount = ((TextView) finder.castView(view, R.id.zancount,
                "field 'zancount'"));
    }

    @Override
    public void reset(T target) {
        // Clears every field that inject sets.
        target.commentHead_View = null;
        target.commentName_View = null;
        target.commentItem_tiem = null;
        target.comment_content = null;
        target.zancount = null;
    }
}
