/*
 * Shows a company introduction page: the base activity inflates the layout and shows an action bar
 * titled by getActionBarTitle, and init adds nothing.
 */
package com.belmera.usedcar.ui.usercenter;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class CompanyIntroductionActivity extends AbsBaseActivity{
    @Override
    protected int getLayoutID() {
        return R.layout.activity_company_introduction;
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
        return "公司介绍";
    }
}
