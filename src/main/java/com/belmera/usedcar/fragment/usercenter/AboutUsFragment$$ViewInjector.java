/*
 * Binds AboutUsFragment's version text view: inject finds the required view by id in the source,
 * casts it to the field's type and stores it on the target, and reset clears that field again.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class AboutUsFragment$$ViewInjector<T extends AboutUsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_account_about_version_tv, "field 'userAccountAboutVersionTv'");
    target.userAccountAboutVersionTv = finder.castView(view, R.id.user_account_about_version_tv, "field 'userAccountAboutVersionTv'");
  }

  @Override public void reset(T target) {
    target.userAccountAboutVersionTv = null;
  }
}
