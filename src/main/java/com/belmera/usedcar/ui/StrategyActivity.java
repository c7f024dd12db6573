/*
 * Hosts a comment list fragment together with a city selector, a service-phone button and an entry
 * point for posting a comment. init binds the views, registers with EventBus and takes the
 * CommentListFragment from the layout. EventBus then delivers CityEvent, which updates the shown
 * city, and SendSpeakEvent, which refreshes the list. The city lives in static fields and in the
 * application's static city and cityCode, so every instance and screen shares it. Back must be
 * pressed twice within two seconds to finish.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.SendSpeakEvent;
import com.belmera.usedcar.fragment.comment.CommentListFragment;
import com.belmera.usedcar.fragment.index.StoreLocationFragment;
import com.belmera.usedcar.ui.common.StoreCityWindow;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.StringUtils;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

public class StrategyActivity extends AbsBaseActivity {
    /**
     * Looked up by id in init and used right away, so comment_home_layout must declare the
     * comlfragment fragment.
     */
    CommentListFragment fragment;
    /**
     * 退出时间
     */
    private long mExitTime;

    //当前纬度
    private double mCurrentLat;
    //当前经度
    private double mCurrentLng;
    //城市
    private static String mCity = "全国";
    // 城市简称
    private static String mCityShort = "";


    /**
     * Applies a chosen city. latLng must be "lat,lng" and is split on the comma; for example,
     * "31.2,121.5" gives lat 31.2 and lng 121.5. Without a comma, it throws
     * ArrayIndexOutOfBoundsException; with a non-number, NumberFormatException. It also closes the
     * city window, so showWindow must already have created window. Finally it stores the city code
     * and short name globally.
     */
    public void setLocationCity(String cityName, String cityShort, String latLng, String cityCode) {
        mCity = cityName;
        mCityShort = cityShort;
        String[] arrTemp = latLng.split(",");
        mCurrentLat = Double.valueOf(arrTemp[0]);
        mCurrentLng = Double.valueOf(arrTemp[1]);
        location.setText(cityName);
        if (window.isShowing()) {
            window.dismiss();
        }
        VelvimexApplication.cityCode = cityCode;
        GlobalConfigHelper.getInstance().putCityShort(mCityShort);
    }

    /**
     * EventBus callback for a located city. A city that StoreLocationFragment.isInServiceArea
     * rejects falls back to the default label "全国", which mCity starts with, and to zero
     * coordinates.
     */
    public void onEvent(CityEvent event) {
        L.d("onEvent:CityEvent ct==" + System.currentTimeMillis());
        if (event == null || event.getData() == null) {
            return;
        }
        mCity = event.getData().getCityName();
        boolean isInservice = StoreLocationFragment.isInServiceArea(mCity);
        if (!isInservice) {
            mCity = "全国";
            location.setText(mCity);
            mCurrentLat = 0;
            mCurrentLng = 0;
        } else {
            location.setText(mCity);
        }
        // A blank city code keeps the previous global code, while the global city name is always
        // overwritten, even with the fallback label.
        if (!StringUtils.isNull(event.getData().getCityCode())) {
            VelvimexApplication.cityCode = event.getData().getCityCode();
        }
        VelvimexApplication.city = mCity;
    }

    @InjectView(R.id.icanspeak_View)
    public RelativeLayout icanspeak_View;
    @InjectView(R.id.ivSPhone)
    public ImageView ivSPhone;
    @InjectView(R.id.index_user_iv)
    protected TextView location;
    /**
     * Created on the first showWindow call and reused after that.
     */
    private StoreCityWindow window;

    /**
     * Toggles the city popup. The first call seeds it with the application's current city. Each
     * opening requests the city list again before showing the popup anchored to the tapped view.
     */
    @OnClick(R.id.index_user_iv)
    public void showWindow(View view) {
        if (null == window) {
            mCity = VelvimexApplication.city;
            window = new StoreCityWindow(this, mCity);
        }
        if (window.isShowing()) {
            window.dismiss();
        } else {
            window.requestGetCityApi();
            window.showPopupWindow(view);
        }
    }

    @OnClick(R.id.ivSPhone)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * Runs on every resume, so a city changed on another screen shows here. A null global city
     * leaves the text unchanged.
     */
    private void setDefaultCity() {
        if (VelvimexApplication.city != null) {
            location.setText(VelvimexApplication.city);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.comment_home_layout;
    }

    @Override
    protected void init() {
        // Binding comes first because the event handlers and the click listener below use the
        // injected views.
        ButterKnife.inject(this);
        openEventBus();
        fragment = (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.comlfragment);
        fragment.mine(false);
        // Posting requires login. Logged-in users are counted under SPEAK_I_WANT and sent to
        // CommentIWSpeakActivity; everyone else goes to the login screen.
        icanspeak_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GlobalConfigHelper.getInstance().isLogin()) {
                    StatisticsUtil.onClick(StrategyActivity.this, "SPEAK_I_WANT");
                    IntentUtils.startIntent(StrategyActivity.this, CommentIWSpeakActivity.class);
                } else {
                    IntentUtils.startIntent(StrategyActivity.this, UserLoginActivity.class);
                }
            }
        });
    }


    @Override
    protected boolean isOpenActionBar() {
        return false;
    }

    public static void startStrategyActivity(Activity activity) {
        Intent intent = new Intent(activity, StrategyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Registers this instance so EventBus calls the onEvent overload that matches each posted
     * event type.
     */
    @Override
    protected void openEventBus() {
        EventBus.getDefault().register(this);
    }


    /**
     * Only the payload "0" triggers fragment.reference(); a null event, null data or any other
     * value is ignored.
     */
    public void onEvent(SendSpeakEvent event) {
        if (event != null && event.getData() != null && event.getData().equals("0")) {
            fragment.reference();
        }
    }

    @Override
    protected void onResume() {
        setDefaultCity();
        StatisticsUtil.pageView(this, "PAGEVIEW_FORUM");
        super.onResume();

    }

    /**
     * Back needs a double press. A Back more than 2000 ms after the stamped time shows a toast and
     * restamps; one within 2000 ms finishes. Example: presses at t=10000 and t=11500 are 1500
     * apart, so the second one finishes; at t=10000 and t=13000 the gap is 3000, so only the toast
     * repeats. mExitTime starts at 0, so the first press shows the toast. Back is always consumed,
     * and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(StrategyActivity.this, "再按一次返回桌面", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
}
