/*
 * Wires UserAccountFragment to its layout when the fragment's init calls ButterKnife.inject. Five
 * view fields are found by id and cast, and the sex, birthday and nickname rows get click
 * listeners that forward to the fragment's onClick. reset clears the five fields.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserAccountFragment$$ViewInjector<T extends UserAccountFragment> implements ButterKnife.Injector <T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws, naming the quoted field or method, if user_account_fg has no view
        // with that id. castView also throws when the view is not of the field's type, and it
        // accepts a subclass such as an EditText for a TextView field.
        view = (View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.spinner = (Spinner) finder.castView(view, R.id.spinner, "field 'spinner'");

        view = (View) finder.findRequiredView(source, R.id.user_account_sex_value_tv, "field 'userAccountSexValueTv'");
        target.userAccountSexValueTv = (TextView) finder.castView(view, R.id.user_account_sex_value_tv, "field 'userAccountSexValueTv'");

        view = (View) finder.findRequiredView(source, R.id.user_account_birthday_value_tv, "field 'userAccountBirthdayValueTv'");
        target.userAccountBirthdayValueTv = (TextView) finder.castView(view, R.id.user_account_birthday_value_tv, "field 'userAccountBirthdayValueTv'");

        view = (View) finder.findRequiredView(source, R.id.user_account_name_tv, "field 'useAccountNameTv'");
        target.useAccountNameTv = (TextView) finder.castView(view, R.id.user_account_name_tv, "field 'useAccountNameTv'");

        view = (View) finder.findRequiredView(source, R.id.user_account_nickname_value_edt, "field 'useAccountNicknameEdt'");
        target.useAccountNicknameEdt = (TextView) finder.castView(view, R.id.user_account_nickname_value_edt, "field 'useAccountNicknameEdt'");

        view = (View) finder.findRequiredView(source, R.id.user_account_sex_rlyt, "method 'onClick'");
        // target is final so these listeners can capture it, and each one calls target.onClick
        // with the clicked view. The debouncing base ignores a click that arrives before its
        // pending re-enable runs on the main thread, so a quick double tap opens one birthday
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.user_account_birthday_rlyt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.user_account_nickname_rlyt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the five fields are cleared; the three listeners stay on their views and keep
        // referring to the fragment.
        target.spinner = null;
        target.userAccountSexValueTv = null;
        target.userAccountBirthdayValueTv = null;
        target.useAccountNameTv = null;
        target.useAccountNicknameEdt = null;
    }


}
