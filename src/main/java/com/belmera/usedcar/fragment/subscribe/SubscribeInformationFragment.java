/*
 * Manages the booking screen's three pages, which sit in the layout together. showTab shows one
 * page and restyles its tab. requestInformationApi reads the car id and coordinates from the host
 * activity's Intent and sends the request. setCarStoreData wraps received data in a
 * SubscribeInformationEvent and posts it, and noNetError forwards a failure to the store page
 * found in the child fragment manager. A static instance is shared, so other screens reach the
 * same fragment.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.SubscribeInformationApi;
import com.belmera.usedcar.bean.SubscribeInformation;
import com.belmera.usedcar.common.helper.TitleHelper;

/**
 * 类介绍：填写预约信息：到店检测、上门检测、电话预约三种方式（三个页面同时存在，切换显示）；
 * 请求推荐门店与服务地址后以 SubscribeInformationEvent 发给三个页面
 */
public class SubscribeInformationFragment extends AbsBaseFragment {
    /**
     * 共用的实例：预约页面与到店检测页面拿到的是同一个
     */
    private static SubscribeInformationFragment sInstance;

    @InjectView(R.id.subscribe_tab_store_tv)
    TextView storeTab;
    @InjectView(R.id.subscribe_tab_home_tv)
    TextView homeTab;
    @InjectView(R.id.subscribe_tab_customer_tv)
    TextView customerTab;
    @InjectView(R.id.subscribe_store_flyt)
    FrameLayout storeLayout;
    @InjectView(R.id.subscribe_home_flyt)
    FrameLayout homeLayout;
    @InjectView(R.id.subscribe_customer_flyt)
    FrameLayout customerLayout;

    /**
     * Returns the shared instance and creates one only when none exists, so repeated calls give
     * the same object until onDestroy clears it.
     */
    public static SubscribeInformationFragment newInstance() {
        if (sInstance == null) {
            sInstance = new SubscribeInformationFragment();
        }
        return sInstance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whichever instance the system attaches becomes the shared one, so a fragment the
        // framework recreates replaces the one made in newInstance.
        sInstance = this;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.subscribe_information_fg;
    }

    @Override
    public void setFragmentType(int type) {
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Views must be injected before the tabs are touched. Selecting the store tab afterwards
        // leaves exactly one page visible at start.
        ButterKnife.inject(this, contentView);
        storeTab.setText(TitleHelper.SUBSCRIBE_CAR_STORE_TAB);
        homeTab.setText(TitleHelper.SUBSCRIBE_HOME_TAB);
        customerTab.setText(TitleHelper.SUBSCRIBE_CUSTOMER_TAB);
        setFragmentStatus(3);
        showTab(storeTab);
    }

    @OnClick({R.id.subscribe_tab_store_tv, R.id.subscribe_tab_home_tv, R.id.subscribe_tab_customer_tv})
    public void showTab(View tab) {
        // Tabs and pages are paired by array position, so both arrays must keep the same order. A
        // view that is none of the tabs hides every page.
        TextView[] tabs = {storeTab, homeTab, customerTab};
        FrameLayout[] pages = {storeLayout, homeLayout, customerLayout};
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = tabs[i] == tab;
            tabs[i].setTextColor(Color.parseColor(selected ? "#FC8825" : "#666666"));
            tabs[i].setBackgroundColor(Color.parseColor(selected ? "#FFFFFF" : "#F3F2ED"));
            pages[i].setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 请求推荐门店、推荐时间与服务地址，参数取自预约页面的 Intent
     */
    public void requestInformationApi() {
        Intent intent = getActivity().getIntent();
        // A missing extra is passed as null; the last argument is a fixed 0.
        APIHelper.getInstance().putNewAPI(new SubscribeInformationApi(this, intent.getStringExtra("user_car_id"),
                intent.getStringExtra("Lat"), intent.getStringExtra("Lng"), 0));
    }

    public void setCarStoreData(SubscribeInformation data) {
        SubscribeInformationEvent event = new SubscribeInformationEvent();
        event.setData(data);
        eventPost(event);
    }

    /**
     * 没有推荐门店时由到店检测页面提示用户自己选择
     */
    public void noNetError() {
        // Returns early when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        SubscribeCarStoreFragment storeFragment = (SubscribeCarStoreFragment)
                getChildFragmentManager().findFragmentById(R.id.subscribe_car_store_fragment);
        if (storeFragment != null) {
            storeFragment.noNetError();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only while it still points to this instance, so
        // destroying an older copy does not drop a newer one.
        if (sInstance == this) {
            sInstance = null;
        }
    }
}
