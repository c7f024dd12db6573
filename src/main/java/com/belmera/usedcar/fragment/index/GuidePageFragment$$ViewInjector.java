/*
 * Looks up the two required views of the guide page layout in the given source and stores them,
 * cast to their widget types, in the target fragment's jumpBtn and centerJumpBtn; reset sets both
 * fields back to null.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class GuidePageFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.index.GuidePageFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so both
    // views must exist in the source.
    view = (View) finder.findRequiredView(source, R.id.guide_page_jump_iv, "field 'jumpBtn'");
    target.jumpBtn = (ImageView) finder.castView(view, R.id.guide_page_jump_iv, "field 'jumpBtn'");
    view = (View) finder.findRequiredView(source, R.id.guide_page_jump_center_btn, "field 'centerJumpBtn'");
    target.centerJumpBtn = (Button) finder.castView(view, R.id.guide_page_jump_center_btn, "field 'centerJumpBtn'");
  }

  @Override public void reset(T target) {
    target.jumpBtn = null;
    target.centerJumpBtn = null;
  }
}
