/*
 * Shows a fixed notice layout and opens a web page about selling a car in WebViewShowActivity when
 * its notice row is tapped. init binds that click through ButterKnife, and ButterKnife uses the
 * generated injector for this class to do it.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.WebViewShowActivity;

public class SellCarNoticeFragment extends AbsBaseFragment {

    @Override
    public void setFragmentType(int fragmentType) {

    }

    /**
     * The intent argument is ignored, so every call returns a new fragment with no arguments.
     */
    public static SellCarNoticeFragment newInstance(Intent intent) {
        return new SellCarNoticeFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.love_cars_notice_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Status 3 is set at once because this screen has nothing to load; the other fragments set
        // the same value once their data is shown.
        setFragmentStatus(3);
        ButterKnife.inject(this, contentView);
    }

    @OnClick({R.id.notice_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_ll:
                WebViewShowActivity.startUserCarActivity(getActivity(), "http://c.usedcar.example/sellcarinfo/sellCarInformation.html", "卖车须知");
                break;
        }
    }


}
