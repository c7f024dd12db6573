/*
 * Shows the app's version name on the about screen. init binds the annotated text view against the
 * content view first and only then writes AppInfoHelper's version name into it, because the field
 * stays null until ButterKnife.inject has run.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.modules.app.AppInfoHelper;
import com.belmera.usedcar.R;

/**
 * 关于我们
 */
public class AboutUsFragment extends AbsBaseFragment {

    @InjectView(R.id.user_account_about_version_tv)
    TextView userAccountAboutVersionTv;

    @Override
    protected int getContentLayout() {
        return R.layout.user_about_us_fragment;
    }

    @Override
    public void setFragmentType(int type) {
    }

    @Override
    protected void init(Bundle savedInstanceState, View mContentView) {
        setFragmentStatus(3);
        ButterKnife.inject(this, mContentView);
        userAccountAboutVersionTv.setText(AppInfoHelper.getAppVersionName());
    }
}
