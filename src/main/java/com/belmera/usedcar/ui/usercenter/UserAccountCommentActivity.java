/*
 * Shows the user's comments page with the base action bar, titled in init; the content comes
 * entirely from the layout.
 */
package com.belmera.usedcar.ui.usercenter;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class UserAccountCommentActivity extends AbsBaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.user_account_comment_layout;
    }

    @Override
    protected void init() {
        setActionBarTitle("我的说说");
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }
}
