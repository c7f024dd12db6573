/*
 * Shows the user's car screen: it embeds a quick-sell fragment, switches between "add" and "more"
 * actions depending on whether a car exists, and lets the user fold the future-price and
 * history-price tables with arrow icons. The displayed city comes from three paths that all write
 * the location text: the application-wide city on each resume, CityEvent from the event bus, and
 * setLocationCity. The onEvent overloads handle bus events for the city, for car data that shows
 * or hides the tables, and for booking results that open a success dialog. init has to run first,
 * because every other method uses the injected views.
 */
package com.belmera.usedcar.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belmera.usedcar.bean.CarDataEvent;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.fragment.index.StoreLocationFragment;
import com.belmera.usedcar.fragment.lovecars.SellCarFastFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.fragment.subscribe.SubscribeSellCarEvent;
import com.belmera.usedcar.ui.common.StoreCityWindow;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 爱车活动
 */
public class LoveCarsActivity extends AbsBaseActivity {
    public static final String TITLE_STATE = "TITLE_STATE";
    /**
     * Static, so the value is shared by every instance of the activity; showWindow, the CityEvent
     * handler and setLocationCity all overwrite it.
     */
    private static String mCity = "全国";
    /**
     * Set only in setLocationCity, which also copies it into the global config.
     */
    private static String mCityShort = "";
    @InjectView(R.id.love_car_title_tv)
    TextView titleTv;//爱车
    @InjectView(R.id.index_user_iv)
    protected TextView location;
    @InjectView(R.id.love_car_fut_title_rlyt)
    RelativeLayout futTitleRlyt;
    @InjectView(R.id.love_car_his_title_rlyt)
    RelativeLayout hisTitleRlyt;
    @InjectView(R.id.future_price_llyt)
    LinearLayout futTableLlyt;
    @InjectView(R.id.love_car_his_table_llyt)
    LinearLayout hisTableLlyt;
    @InjectView(R.id.love_cars_say_llyt)
    LinearLayout talkingSayLlyt;
    @InjectView(R.id.ivSPhone)
    public ImageView ivSPhone;
    @InjectView(R.id.love_cars_more)
    TextView carOper;
    @InjectView(R.id.love_cars_add)
    TextView carAdd;
    @InjectView(R.id.love_cars_table_future)
    ImageView imageViewFutureArrow;
    @InjectView(R.id.love_cars_table_history)
    ImageView imageViewHistoryArrow;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long mExitTime;
    private SellCarFastFragment sellCarFastFragment;
    /**
     * Built lazily on the first location tap and reused for every later tap.
     */
    private StoreCityWindow window;
    /**
     * Set only through setHaveCar; startStore and myCarClick use it to decide which screen to
     * open.
     */
    private boolean isHaveCar = false;
    /**
     * Filled by parsing in setLocationCity and reset to 0 when a received city is outside the
     * service area.
     */
    private double mCurrentLat;
    private double mCurrentLng;

    @Override
    protected int getLayoutID() {
        return R.layout.love_cars;
    }

    @Override
    protected void init() {
        // Must run before the next lines, which write to titleTv and location.
        ButterKnife.inject(this);
        titleTv.setText("爱车");
        openEventBus();
        sellCarFastFragment = SellCarFastFragment.newInstance(getIntent());
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of it not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.sell_car_fast_info_ll, sellCarFastFragment).commitAllowingStateLoss();
        sellCarFastFragment.setPopTile(location);
    }

    @Override
    protected void onResume() {
        // Refreshes the city text each time the screen returns, before the superclass resume runs.
        setDefaultCity();
        StatisticsUtil.pageView(this, "PAGEVIEW_LOVE_CAR");
        super.onResume();
    }

    private void setDefaultCity() {
        // When no app-wide city is set, the current text stays as it is rather than being cleared.
        if (VelvimexApplication.city != null) {
            location.setText(VelvimexApplication.city);
        }
    }

    /**
     * A code of -1 hides the talking area; any other value shows it.
     */
    public void setErrorData(int code) {
        if (code == -1) {
            talkingSayLlyt.setVisibility(View.GONE);
        } else {
            talkingSayLlyt.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivSPhone)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * Exactly one of the two buttons is visible afterwards: false shows the add button with its
     * label, true shows the "more" button.
     */
    public void setHaveCar(boolean haveCar) {
        isHaveCar = haveCar;
        if (!isHaveCar) {
            carOper.setVisibility(View.GONE);
            carAdd.setVisibility(View.VISIBLE);
            carAdd.setText("添加");
        } else {
            carAdd.setVisibility(View.GONE);
            carOper.setVisibility(View.VISIBLE);
            carOper.setText("更多");
        }
    }

    /**
     * A dialog opens only when fg_type is 2. The book type and order state are converted with
     * String.valueOf here, while the sell-car handler below passes them directly.
     */
    public void onEvent(SubscribeAgainSellCarEvent event) {
        if (event != null && event.getData() != null && event.getData().getFg_type() == 2) {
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

    /**
     * Same fg_type 2 rule as above, but the fields are read from the sell order info.
     */
    public void onEvent(SubscribeSellCarEvent event) {
        if (event != null && event.getData() != null && event.getData().getFg_type() == 2) {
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

    @OnClick(R.id.love_cars_add)
    public void startAddCar() {
        AddLoveCarsActivity.startAddLoveCarsActivity(this);
    }

    @OnClick(R.id.love_cars_more)
    public void startStore() {
        // Without a car the tap does nothing; setHaveCar hides this button in that case anyway.
        if (isHaveCar) {
            CarStoreActivity.startCarStoreActivity(this);
        }
    }

    @OnClick(R.id.layout_my_car)
    public void myCarClick() {
        // The same layout leads to the store when a car exists and to the add-car screen
        // otherwise.
        if (isHaveCar) {
            CarStoreActivity.startCarStoreActivity(this);
        } else {
            AddLoveCarsActivity.startAddLoveCarsActivity(this);
        }
    }

    @OnClick(R.id.index_user_iv)
    public void showWindow(View v) {
        // On first use the popup is created with the application-wide city, which also replaces
        // mCity.
        if (window== null) {
            mCity= VelvimexApplication.city;
            window = new StoreCityWindow(this, mCity);
        }
        // A tap while the popup is showing closes it; otherwise the city list is requested again
        // and the popup is anchored to the tapped view.
        if (window .isShowing()) {
            window.dismiss();
        } else {
            window.requestGetCityApi();
            window.showPopupWindow(v);
        }
    }
    public void onEvent(CityEvent event) {
        L.d("onEvent:CityEvent ct==" + System.currentTimeMillis());
        if (event != null && event.getData() != null) {
            mCity = event.getData().getCityName();
            L.i("城市定位接收city=" + mCity);
            // A city outside the service area falls back to the default name and zeroes the stored
            // coordinates.
            boolean isInservice = StoreLocationFragment.isInServiceArea(mCity);
            if (!isInservice) {
                mCity = "全国";
                location.setText(mCity);
                mCurrentLat = 0;
                mCurrentLng = 0;
            } else {
                location.setText(mCity);
            }
            // The result is stored app-wide so that setDefaultCity shows it on the next resume.
            VelvimexApplication.city = mCity;
            // A null code leaves the previously stored city code in place.
            if (event.getData().getCityCode() != null) {
                VelvimexApplication.cityCode = event.getData().getCityCode();
            }

        }
    }

    public void onEvent(CarDataEvent carDataEvent) {
        // Null data hides both titles and both tables; otherwise all four are shown and the arrows
        // are synced, so both arrows end up pointing up.
        if (carDataEvent.getData() == null) {
            futTitleRlyt.setVisibility(View.GONE);
            hisTitleRlyt.setVisibility(View.GONE);
            futTableLlyt.setVisibility(View.GONE);
            hisTableLlyt.setVisibility(View.GONE);
        } else {
            futTitleRlyt.setVisibility(View.VISIBLE);
            hisTitleRlyt.setVisibility(View.VISIBLE);
            futTableLlyt.setVisibility(View.VISIBLE);
            hisTableLlyt.setVisibility(View.VISIBLE);

            setArrowAndLayoutStatus();
        }
    }

    /**
     * 判断布局列表显示与否，来改变图标
     */
    private void setArrowAndLayoutStatus() {
        // A visible table gets the up arrow and a hidden one the down arrow; each table is checked
        // on its own.
        if (futTableLlyt.getVisibility() == View.VISIBLE) {
            imageViewFutureArrow.setImageResource(R.drawable.up_arrow);
        } else {
            imageViewFutureArrow.setImageResource(R.drawable.down_arrow);
        }
        if (hisTableLlyt.getVisibility() == View.VISIBLE) {
            imageViewHistoryArrow.setImageResource(R.drawable.up_arrow);
        } else {
            imageViewHistoryArrow.setImageResource(R.drawable.down_arrow);
        }

    }

    public void setLocationCity(String city, String cityShort, String latlng, String cittCode) {
        //经纬度解析
        mCity = city;
        mCityShort = cityShort;
        // latlng must hold two comma-separated numbers: "31.2,121.4" gives a latitude of 31.2 and
        // a longitude of 121.4.
        String[] arrTemp = latlng.split(",");
        mCurrentLat = Double.valueOf(arrTemp[0]);
        mCurrentLng = Double.valueOf(arrTemp[1]);
        location.setText(city);
        // Closes the city popup if it is open, since a city has now been chosen.
        if(window!= null&& window.isShowing()){
            window.dismiss();
        }
        if (cittCode != null) {
            VelvimexApplication.cityCode= cittCode;
        }

        GlobalConfigHelper.getInstance().putCityShort(mCityShort);//全局使用

    }

    @OnClick({R.id.love_cars_table_future, R.id.love_cars_table_history})
    public void onClick(View view) {
        // Picks which arrow and table pair to toggle from the id of the clicked image.
        switch (view.getId()) {
            case R.id.love_cars_table_future:
                setArrowUpOrDown(imageViewFutureArrow, futTableLlyt);
                break;
            case R.id.love_cars_table_history:
                setArrowUpOrDown(imageViewHistoryArrow, hisTableLlyt);
                break;
        }
    }

    /**
     * 根据箭头状态来设置布局的显示与否*
     */
    private void setArrowUpOrDown(ImageView imageView, LinearLayout layout) {
        // Toggles the table: a visible one is hidden and gets the down arrow, a hidden one is
        // shown and gets the up arrow.
        if (layout.getVisibility() == View.VISIBLE) {
            imageView.setImageResource(R.drawable.down_arrow);
            layout.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.up_arrow);
            layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms close the screen. Pressing at t=10000 with mExitTime
            // 0 gives 10000 > 2000, so the toast shows and mExitTime becomes 10000; a press at
            // 11500 gives 1500, and finish runs.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次返回桌面", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consuming the event keeps the default back handling from running; other keys go to
            // the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
