/*
 * Shows a product introduction page: the base activity inflates the layout and shows an action bar
 * titled by getActionBarTitle, and init adds nothing.
 */
package com.belmera.usedcar.ui.usercenter;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class ProductIntroductionActivity extends AbsBaseActivity{
    @Override
    protected int getLayoutID() {
        return R.layout.activity_product_introduction;
    }

    @Override
    protected void init() {

    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "产品介绍";
    }
}
