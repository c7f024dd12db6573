/*
 * Fills the eight view fields of a UserAccountCommentItem from a root view and clears them again.
 * ButterKnife.inject(this, rootView) in the item's init reaches inject with a finder and that
 * root, so each field is set by an id lookup plus a cast. reset nulls the same eight fields, so
 * they are usable only between the two calls.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserAccountCommentItem$$ViewInjector<T extends UserAccountCommentItem> implements ButterKnife.Injector<T>{
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent under source,
        // and castView throws when the view found is not of the field's type. So each id here must
        // exist in commentlist_item_layout with a matching widget class.
        view = (View) finder.findRequiredView(source,R.id.commentName_View,"field 'commentName_View'");
        target.commentName_View = (TextView) finder.castView(view,R.id.commentName_View,"field 'commentName_View'");

        view = (View) finder.findRequiredView(source,R.id.commentHead_View,"field 'commentHead_View'");
        target.commentHead_View = (ImageView) finder.castView(view,R.id.commentHead_View,"field 'commentHead_View'");

        view = (View) finder.findRequiredView(source,R.id.commentItem_tiem,"field 'commentItem_tiem'");
        target.commentItem_tiem = (TextView) finder.castView(view,R.id.commentItem_tiem,"field 'commentItem_tiem'");

        view = (View) finder.findRequiredView(source,R.id.comment_content,"field 'comment_content'");
        target.comment_content = (TextView) finder.castView(view,R.id.comment_content,"field 'comment_content'");

        view = (View) finder.findRequiredView(source,R.id.comment_show,"field 'comment_show'");
        target.comment_show = (TextView) finder.castView(view,R.id.comment_show,"field 'comment_show'");

        view = (View) finder.findRequiredView(source,R.id.commentcount,"field 'commentcount'");
        target.commentcount = (TextView) finder.castView(view,R.id.commentcount,"field 'commentcount'");

        view = (View) finder.findRequiredView(source,R.id.comment_zan,"field 'comment_zan'");
        target.comment_zan = (ImageView) finder.castView(view,R.id.comment_zan,"field 'comment_zan'");

        view = (View) finder.findRequiredView(source,R.id.zancount,"field 'zancount'");
        target.zancount = (TextView) finder.castView(view,R.id.zancount,"field 'zancount'");
    }

    @Override
    public void reset(T target) {

        // Clears every field that inject set, so the item keeps no view references afterward.
        target.commentName_View = null;
        target.commentHead_View = null;
        target.commentItem_tiem = null;
        target.comment_content = null;
        target.comment_show = null;
        target.commentcount = null;
        target.comment_zan = null;
        target.zancount = null;

    }
}
