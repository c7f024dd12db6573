/*
 * Connects nine fields of a comment list row to the views of its layout. inject resolves each view
 * with findRequiredView, using its resource id and a description that names the target field.
 * castView then converts the view to the field's declared type, TextView or ImageView. The
 * description is what the finder can report when a view is absent or has the wrong type. reset
 * clears the same nine fields to null, so the row holds no views after it.
 */
package com.belmera.usedcar.fragment.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class CommentItem$$ViewInjector<T extends CommentItem> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The local view is reused for every lookup; each pair of lines finds one view and then
        // casts it into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.commentName_View, "field 'commentName_View'");
        target.commentName_View = (TextView) finder.castView(view, R.id.commentName_View, "field 'commentName_View'");
        view = (View) finder.findRequiredView(source, R.id.commentHead_View, "field 'commentHead_View'");
        target.commentHead_View = (ImageView) finder.castView(view, R.id.commentHead_View, "field 'commentHead_View'");
        view = (View) finder.findRequiredView(source, R.id.commentItem_tiem, "field 'commentItem_tiem'");
        target.commentItem_tiem = (TextView) finder.castView(view, R.id.commentItem_tiem, "field 'commentItem_tiem'");
        view = (View) finder.findRequiredView(source, R.id.comment_content, "field 'comment_content'");
        target.comment_content = (TextView) finder.castView(view, R.id.comment_content, "field 'comment_content'");
        view = (View) finder.findRequiredView(source, R.id.comment_show, "field 'comment_show'");
        target.comment_show = (TextView) finder.castView(view, R.id.comment_show, "field 'comment_show'");
        view = (View) finder.findRequiredView(source, R.id.commentcount, "field 'commentcount'");
        target.commentcount = (TextView) finder.castView(view, R.id.commentcount, "field 'commentcount'");
        view = (View) finder.findRequiredView(source, R.id.comment_zan, "field 'comment_zan'");
        target.comment_zan = (ImageView) finder.castView(view, R.id.comment_zan, "field 'comment_zan'");
        view = (View) finder.findRequiredView(source, R.id.zancount, "field 'zancount'");
        target.zancount = (TextView) finder.castView(view, R.id.zancount, "field 'zancount'");
        // The field name commentShowDetailTv differs from its id comment_show_detail_tv, and the
        // description carries the field name.
        view = (View) finder.findRequiredView(source, R.id.comment_show_detail_tv, "field 'commentShowDetailTv'");
        target.commentShowDetailTv = (TextView) finder.castView(view, R.id.comment_show_detail_tv, "field 'commentShowDetailTv'");
    }

    @Override
    public void reset(T target) {
        target.commentName_View = null;
        target.commentHead_View = null;
        target.commentItem_tiem = null;
        target.comment_content = null;
        target.comment_show = null;
        target.commentcount = null;
        target.comment_zan = null;
        target.zancount = null;
        target.commentShowDetailTv = null;
    }
}
