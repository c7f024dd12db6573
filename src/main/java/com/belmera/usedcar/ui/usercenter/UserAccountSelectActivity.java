/*
 * Shows the sex selection layout, with no further setup.
 */
package com.belmera.usedcar.ui.usercenter;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class UserAccountSelectActivity extends AbsBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.user_account_sex;
    }

    @Override
    protected void init() {

    }

}
