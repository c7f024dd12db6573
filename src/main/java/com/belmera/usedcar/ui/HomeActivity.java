/*
 * Home tab showing the current city, the user-car card, and entries to valuation, traffic lookup,
 * oil prices and insurance. init binds the views, hands the city label to the car-card fragment,
 * loads store areas and checks for updates. City changes arrive as a CityEvent or through
 * setLocationCity. They update the label, mCity, the stored coordinates and the city fields on
 * VelvimexApplication. The city popup is built on the first tap and toggled on later taps. Booking
 * events from the card show a success dialog, and back must be pressed twice within two seconds to
 * leave.
 */
package com.belmera.usedcar.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.fragment.index.AppVersionFragment;
import com.belmera.usedcar.fragment.index.StoreLocationFragment;
import com.belmera.usedcar.fragment.index.UserCarFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.fragment.subscribe.SubscribeSellCarEvent;
import com.belmera.usedcar.ui.common.StoreCityWindow;
import com.belmera.usedcar.ui.report.AcquistionReportActivity;
import com.belmera.usedcar.ui.traffic.TrafficSearchActivity;
import com.belmera.usedcar.utils.GetCityShortUtil;
import com.belmera.usedcar.utils.StringUtils;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 类介绍：首页标签：城市选择、我的爱车卡片（一键卖车）、服务网点，以及评估车价、查违章、油价、推荐产品入口
 */
public class HomeActivity extends AbsBaseActivity {
    /**
     * Static, so it is shared by every HomeActivity instance and outlives recreation of the screen
     * for the life of the process.
     */
    private static String mCity = "全国";
    @InjectView(R.id.index_user_iv)
    protected TextView location;
    /**
     * Built on the first tap of the city label and kept for later taps.
     */
    private StoreCityWindow window;
    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows it.
     */
    private long mExitTime;
    /**
     * Both coordinates stay 0 until an in-service city arrives, and onEvent sets them back to 0
     * for cities outside the service area.
     */
    private double mCurrentLat;
    private double mCurrentLng;
    /**
     * 不显示：启动时取门店区域放入缓存，定位到的城市据此判断是否在服务范围
     */
    private final StoreLocationFragment storeAreas = StoreLocationFragment.newInstance();

    @Override
    protected int getLayoutID() {
        return R.layout.home_activity;
    }

    @Override
    protected void init() {
        // Binding must come before the label is handed to the fragment below, or the fragment
        // would receive null.
        ButterKnife.inject(this);
        openEventBus();
        // The layout must hold a UserCarFragment under this id, since the next line uses it
        // without a null check.
        UserCarFragment userCarFragment = (UserCarFragment) getSupportFragmentManager().findFragmentById(R.id.home_user_car_fragment);
        userCarFragment.setPopTile(location);
        storeAreas.requestApi();
        checkAppUpdate();
    }

    /**
     * 启动时静默检查更新；当天取消过升级则不再检查
     */
    private void checkAppUpdate() {
        // The current day and the stored cancel day are compared as strings, so both must use the
        // same day format.
        if (StringUtils.getDay().equals(GlobalConfigHelper.getInstance().getCurrentAppVersionTime())) {
            return;
        }
        AppVersionFragment appVersionFragment = AppVersionFragment.getInstance();
        // The headless fragment is added only once; commitAllowingStateLoss lets the add go
        // through even after state has been saved.
        if (!appVersionFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(appVersionFragment, "app_version").commitAllowingStateLoss();
        }
        // The request is sent on every check, whether or not the fragment was just added.
        appVersionFragment.requestUpdateApi();
    }

    @Override
    protected void onResume() {
        // Shows the shared city, which onEvent also writes, each time the tab comes back.
        if (VelvimexApplication.city != null) {
            location.setText(VelvimexApplication.city);
        }
        StatisticsUtil.pageView(this, "PAGEVIEW_MAIN");
        super.onResume();
    }

    public double getmCurrentLat() {
        return mCurrentLat;
    }

    public double getmCurrentLng() {
        return mCurrentLng;
    }

    /**
     * latLng must be "lat,lng". For example, "31.2,121.5" gives lat 31.2 and lng 121.5. A string
     * without a comma throws ArrayIndexOutOfBoundsException, and a part that is not a number
     * throws NumberFormatException.
     */
    public void setLocationCity(String city, String cityShort, String latLng, String cityCode) {
        mCity = city;
        String[] arrTemp = latLng.split(",");
        mCurrentLat = Double.valueOf(arrTemp[0]);
        mCurrentLng = Double.valueOf(arrTemp[1]);
        location.setText(city);
        // Closes the city popup once a city has been picked from it.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        // A null code keeps the previously stored one.
        if (cityCode != null) {
            VelvimexApplication.cityCode = cityCode;
        }
        GlobalConfigHelper.getInstance().putCityShort(cityShort);
    }

    /**
     * 定位或选择城市的结果；不在服务范围内的城市显示"全国"
     */
    public void onEvent(CityEvent event) {
        // Empty events leave the city and coordinates unchanged.
        if (event == null || event.getData() == null) {
            return;
        }
        mCity = event.getData().getCityName();
        L.i("首页城市city=" + mCity);
        // Coordinates are kept only for in-service cities, so getmCurrentLat and getmCurrentLng
        // return 0 while the national fallback is shown.
        if (StoreLocationFragment.isInServiceArea(mCity)) {
            mCurrentLat = event.getData().latitude;
            mCurrentLng = event.getData().longitude;
        } else {
            mCity = "全国";
            mCurrentLat = 0;
            mCurrentLng = 0;
        }
        location.setText(mCity);
        // Written back so onResume and showWindow read the same city.
        VelvimexApplication.city = mCity;
        // Only a code that StringUtils.isNull rejects as empty is skipped; otherwise it replaces
        // the stored code.
        if (!StringUtils.isNull(event.getData().getCityCode())) {
            VelvimexApplication.cityCode = event.getData().getCityCode();
        }
    }

    /**
     * 首页卡片发起的预约（fg_type 1）成功后的提示
     */
    public void onEvent(SubscribeSellCarEvent event) {
        // Events with any other fg_type are ignored here.
        if (event != null && event.getData() != null && event.getData().getFg_type() == 1) {
            XEDialogHelper.showSuccess(this, event.getData().getSellOrderInfo().getBookType(),
                    event.getData().getSellOrderInfo().getStoreName(),
                    event.getData().getSellOrderInfo().getBookTime(),
                    event.getData().getSellOrderInfo().getCarName(),
                    event.getData().getSellOrderInfo().getBookCity(),
                    event.getData().getSellOrderInfo().getMile(),
                    event.getData().getSellOrderInfo().getOnTime(),
                    event.getData().getSellOrderInfo().getOrderNo(),
                    event.getData().getSellOrderInfo().getOrderState(),
                    event.getData().getSellOrderInfo().getServiceAddress());
        }
    }

    /**
     * Same success dialog for a reactivated booking; book type and order state are numbers here
     * and are turned into text to match the parameters the first handler passes.
     */
    public void onEvent(SubscribeAgainSellCarEvent event) {
        if (event != null && event.getData() != null && event.getData().getFg_type() == 1) {
            XEDialogHelper.showSuccess(this, String.valueOf(event.getData().getActivateOrderData().getBookType()),
                    event.getData().getActivateOrderData().getStoreName(),
                    event.getData().getActivateOrderData().getBookTime(),
                    event.getData().getActivateOrderData().getCarName(),
                    event.getData().getActivateOrderData().getBookCity(),
                    event.getData().getActivateOrderData().getMile(),
                    event.getData().getActivateOrderData().getOnTime(),
                    event.getData().getActivateOrderData().getOrderNo(),
                    String.valueOf(event.getData().getActivateOrderData().getOrderState()),
                    event.getData().getActivateOrderData().getServiceAddress());
        }
    }

    @OnClick(R.id.index_user_iv)
    public void showWindow(View view) {
        // On the first tap the popup is built for the shared city, and mCity is overwritten with
        // that city.
        if (window == null) {
            mCity = VelvimexApplication.city;
            window = new StoreCityWindow(this, mCity);
        }
        // Later taps toggle: a showing popup is closed, otherwise the city list is requested again
        // and the popup is shown for the tapped view.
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

    @OnClick({R.id.home_valuation_tv, R.id.home_traffic_tv, R.id.home_oil_price_tv, R.id.home_insurance_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_valuation_tv:
                AcquistionReportActivity.startReportActivity(this);
                break;
            case R.id.home_traffic_tv:
                // 查违章要 "简称,城市"，只用到城市
                String city = location.getText().toString();
                StatisticsUtil.onClick(this, "SEARCH_TRAFFIC");
                // The label is read at tap time, so it can be "全国" when no in-service city is set.
                TrafficSearchActivity.startTrafficSearchActivity(this, GetCityShortUtil.GetCityShort(city) + "," + city);
                break;
            case R.id.home_oil_price_tv:
                OilPriceActivity.startOilPriceActivity(this);
                break;
            case R.id.home_insurance_tv:
                CarInsuranceActivity.startCarInsuranceActivity(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time T shows the hint; a press at T+1500 ms finishes the
            // screen, while one at T+2500 ms shows the hint again and restarts the two-second
            // window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次返回桌面", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
