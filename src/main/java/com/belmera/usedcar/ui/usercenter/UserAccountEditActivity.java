/*
 * Shows the nickname editing layout, binds its views with ButterKnife and closes the screen when
 * OK is pressed.
 */
package com.belmera.usedcar.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class UserAccountEditActivity extends AbsBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.user_account_nickname;
    }

    @Override
    protected void init() {
        // Must run after the layout is set, or the OK button cannot be found and bound.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.user_account_nickname_ok_btn)
    public void onClick(View v) {
        finish();
    }

}
