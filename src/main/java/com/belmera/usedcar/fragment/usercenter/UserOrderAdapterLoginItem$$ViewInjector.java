/*
 * Finds the user_account_logout_btn view when a UserOrderAdapterLoginItem is injected and stores
 * it uncast in loginBtn, which reset clears again.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderAdapterLoginItem$$ViewInjector<T extends UserOrderAdapterLoginItem> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.user_account_logout_btn, "field 'loginBtn'");
        target.loginBtn = view;
    }

    @Override
    public void reset(T target) {
        target.loginBtn = null;
    }
}
