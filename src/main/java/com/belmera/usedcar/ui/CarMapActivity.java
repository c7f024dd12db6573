/*
 * Shows stores near a city on a map. init hosts a loading panel, a map fragment, a store list and
 * an area selector in their containers, reads the city and coordinates from the launching intent,
 * and starts either device location or map setup. City events delivered through EventBus update
 * the city and coordinates and, while auto-locating is on, move the map. showStoreInfo either
 * lists the stores of a result or falls back to the area selector, setCity toggles between list
 * and selector, and reLocateMap moves the map to a picked area. mCity, mStore and the coordinate
 * pairs are the state these paths share.
 */
package com.belmera.usedcar.ui;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.Store;
import com.belmera.usedcar.bean.StoreArea;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.fragment.index.BDMapFragment;
import com.belmera.usedcar.fragment.index.LoadingFragment;
import com.belmera.usedcar.fragment.index.StoreListFragment;
import com.belmera.usedcar.fragment.index.StoreLocationFragment;
import com.belmera.usedcar.fragment.index.StoreLocationSelectFragment;
import com.belmera.usedcar.ui.common.LoadingDialog;
import com.belmera.usedcar.ui.common.LoadingWindow;
import com.belmera.usedcar.utils.CommonThreadHelper;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

public class CarMapActivity extends AbsBaseActivity {

    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.store_info_layout)
    FrameLayout storeParentLayout;
    @InjectView(R.id.store_list_content_fg)
    LinearLayout storeListLayout;
    @InjectView(R.id.store_area_content_fg)
    LinearLayout storeAreaLayout;
    @InjectView(R.id.loading_fragment)
    LinearLayout loadingLayout;
    @InjectView(R.id.store_city_choose_tv)
    TextView chooseCity;
    @InjectView(R.id.store_number_tv)
    TextView storeNumber;
    @InjectView(R.id.title_tv)
    TextView title;
    @InjectView(R.id.phone_tv)
    ImageView phone;
    @InjectView(R.id.map_layout)
    LinearLayout mapLayout;
    @InjectView(R.id.near_store_layout)
    LinearLayout nearStoreLayout;

    private FragmentManager fragmentManager;
    private StoreListFragment mStoreListFragment;
    private StoreLocationSelectFragment mStoreLocationFragment;
    private LoadingFragment mLoadingFragment;
    private FragmentTransaction mFragmentTransaction;

    /**
     * True while the area selector is shown in place of the store list; setCity flips it and
     * reLocateMap clears it.
     */
    private boolean chooseStatus = false;
    private LoadingWindow loadingWindow;
    private Store mStore;
    private String mCity;
    /**
     * mLat and mLng hold the coordinates of the last city event even when they are 0.0.
     */
    private double mLat;
    private double mLng;
    /**
     * The last known nonzero position; it starts at 0.0, which the code treats as unknown.
     */
    private double mCurrentLat;
    private double mCurrentLng;
    private BDMapFragment bdMapFragment;

    //地图自动定位开关
    private static boolean AUTO_SYATUS = true;
    /**
     * Shown by reLocateMap and dismissed by showStoreInfo or endLoading.
     */
    LoadingDialog loadingDialog;

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.map_car_activity;
    }

    /**
     * Creates the popup lazily on the first call and then toggles it: a call while it is showing
     * dismisses it, otherwise it is shown anchored to the given view.
     */
    public void showWindow(View view) {
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow(CarMapActivity.this);
        }
        if (loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        } else {
            loadingWindow.showPopupWindow(view);
        }
    }

    @Override
    protected void init() {
        // Must come first, because title, backIv and the layouts used below stay null until
        // injection.
        ButterKnife.inject(this);
        fragmentManager = getSupportFragmentManager();
        mStoreLocationFragment = StoreLocationSelectFragment.newInstance();
        mStoreListFragment = StoreListFragment.newInstance();
        mLoadingFragment = new LoadingFragment(this);
        title.setText("到店卖车");
        // Created before getIntentData because startLocate calls into it straight away.
        bdMapFragment = new BDMapFragment();
        // commit schedules each transaction rather than running it, so the fragments are attached
        // later on the main thread.
        fragmentManager.beginTransaction().replace(R.id.loading_fragment, mLoadingFragment).commit();
        fragmentManager.beginTransaction().replace(R.id.bdmap_fragment, bdMapFragment).commit();
        fragmentManager.beginTransaction().replace(R.id.store_list_content_fg, mStoreListFragment).commit();
        fragmentManager.beginTransaction().replace(R.id.store_area_content_fg, mStoreLocationFragment).commit();
        loadingDialog = new LoadingDialog(CarMapActivity.this);
        getIntentData();
        openEventBus();
        backIv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View v) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    private void getIntentData() {
        mCity = getIntent().getStringExtra("city");
        double tempLat = getIntent().getDoubleExtra("lat", 0.0);
        double tempLng = getIntent().getDoubleExtra("lng", 0.0);
        // A missing or zero extra keeps the current value, which on first run is still the 0.0
        // default. For example, lat 31.2 with no lng gives mCurrentLat 31.2 and mCurrentLng 0.0.
        mCurrentLat = tempLat == 0.0 ? mCurrentLat : tempLat;
        mCurrentLng = tempLng == 0.0 ? mCurrentLng : tempLng;
        startLocate();
    }

    public void startCarMapActivity() {


    }

    public void startLocate() {

        // If either coordinate is 0.0 the position counts as unknown: the map is initialised with
        // the zeros and the city, and device location is started, so (31.2, 0.0) takes this
        // branch. Only a pair with both values nonzero goes straight to map setup.
        if (mCurrentLat == 0.0 || mCurrentLng == 0.0) {
            bdMapFragment.initLocation(mCurrentLat, mCurrentLng, mCity);
            CommonThreadHelper.getInstance().executeStartLocate();
        } else
            CommonThreadHelper.getInstance().executeInitMap(bdMapFragment, mCurrentLat, mCurrentLng, mCity);
    }

    /**
     * true selects city_bottom_icon and false selects the _up variant. The bounds must be set
     * because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void setDrawable(boolean up) {
        Drawable drawable;
        if (up)
            drawable = getResources().getDrawable(R.drawable.city_bottom_icon);
        else
            drawable = getResources().getDrawable(R.drawable.city_bottom_icon_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        chooseCity.setCompoundDrawables(null, null, drawable, null);
    }

    @OnClick(R.id.store_city_choose_tv)
    public void setCity(View view) {
        L.i("click --- " + chooseStatus);
        // The first click opens the area selector for mCity and hides the list. The next click
        // resets the label to mCity and restores the list from the cached mStore, if there is one.
        if (!chooseStatus) {
            setDrawable(false);
            mStoreLocationFragment.requestApi(mCity);
            mStoreLocationFragment.setTitleVisiable(false);
            storeListLayout.setVisibility(View.GONE);
            storeAreaLayout.setVisibility(View.VISIBLE);
            chooseStatus = true;
        } else {
            setDrawable(true);
            chooseCity.setText(mCity);
            mStoreLocationFragment.setTitleVisiable(true);
            // mStore is set only in showStoreInfo's success branch, so it stays null until a
            // result with at least one store has been listed.
            if (mStore != null)
                mStoreListFragment.setStoreData(mStore.getData().getStoreList());
            storeListLayout.setVisibility(View.VISIBLE);
            storeAreaLayout.setVisibility(View.GONE);
            chooseStatus = false;
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so extra calls do nothing.
     */
    public void endLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * cityData is read as "latitude,longitude"; for example, "31.23,121.47" passes 31.23 and
     * 121.47 to initLocation. Fewer than two parts throws ArrayIndexOutOfBoundsException, and a
     * non-numeric part throws NumberFormatException. chooseStatus is cleared here, but switching
     * the layouts is left to showStoreInfo.
     */
    public void reLocateMap(StoreArea storeArea, String cityShort) {
        loadingDialog.show();
        String[] postion = storeArea.getCityData().split(",");
        // The global city code and short name are updated before the map is moved.
        VelvimexApplication.cityCode = storeArea.getCityCode();
        GlobalConfigHelper.getInstance().putCityShort(cityShort);
        bdMapFragment.initLocation(Double.parseDouble(postion[0]), Double.parseDouble(postion[1]), storeArea.getCity());
        chooseStatus = false;
    }

    public void showStoreInfo(Store store, String city) {
        loadingDialog.dismiss();
        loadingLayout.setVisibility(View.GONE);
        mapLayout.setVisibility(View.VISIBLE);
        mLoadingFragment.setFragmentSuccess();
        // Stores are listed only when both current coordinates are nonzero, data is present and
        // the list has at least one entry. For example, mCurrentLat 0.0 sends even a full result
        // down the no-service path. Only this branch updates mCity and mStore.
        if (mCurrentLat != 0.0 && mCurrentLng != 0.0 && store.getData() != null && store.getData().getStoreList().size() >= 1) {
            nearStoreLayout.setVisibility(View.VISIBLE);
            mCity = city;
            mStore = store;
            chooseCity.setText(city);
            storeNumber.setText("( " + store.getTotal() + "家 )");
            mStoreListFragment.setStoreData(store.getData().getStoreList());
            chooseCity.setVisibility(View.VISIBLE);
            storeListLayout.setVisibility(View.VISIBLE);
            storeAreaLayout.setVisibility(View.GONE);
        } else {
            // On the no-service path the nearby header and the city chooser are hidden, a page
            // view is logged, and the area selector loads the areas of the given city.
            nearStoreLayout.setVisibility(View.GONE);
            mStoreLocationFragment.requestApi(city);
            StatisticsUtil.pageView(this, "PAGEVIEW_CARMAP_NO_SERVICE");
            mStoreLocationFragment.setTitleVisiable(true);
            chooseCity.setVisibility(View.GONE);
            storeAreaLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showNearStore(StoreInfo storeInfo) {
        bdMapFragment.showWindow(storeInfo, null);
    }

    /**
     * Uses mLat and mLng, the raw coordinates of the last event, which may be 0.0, rather than the
     * last known pair. A city outside the service area is first replaced with the fixed fallback
     * label.
     */
    public void reload() {
        boolean isInservice = StoreLocationFragment.isInServiceArea(mCity);
        if (!isInservice) {
            mCity = "全国";
        }
        bdMapFragment.initLocation(mLat, mLng, mCity);
    }

    @Override
    protected void openEventBus() {
        // Registers this activity so that posted CityEvents reach onEvent; init calls this after
        // getIntentData.
        EventBus.getDefault().register(this);
    }


    /**
     * EventBus calls this by name for each posted CityEvent; an event without data is ignored.
     */
    public void onEvent(CityEvent event) {
        if (event == null || event.getData() == null) {
            return;
        }
        L.d("onEvent:CityEvent ct==" + System.currentTimeMillis() + " datatype = " + event.getData().getDataType());
        mCity = event.getData().getCityName();
        boolean isInservice = StoreLocationFragment.isInServiceArea(mCity);
        if (!isInservice) {
            mCity = "全国";
        }

        mLat = event.getData().latitude;
        mLng = event.getData().longitude;

        // A zero coordinate leaves the last known pair unchanged, while mLat and mLng still take
        // the zeros.
        if (mLat != 0.0 && mLng != 0.0) {
            mCurrentLat = mLat;
            mCurrentLng = mLng;
        }
        // AUTO_SYATUS is static, so after any click-type event, later events stop moving the map
        // for every instance of this activity; nothing here sets it back to true.
        if (event.getData().getDataType() == CityData.CHOOSE_TYPE_CLICK)
            AUTO_SYATUS = false;

        if (AUTO_SYATUS)
            bdMapFragment.initLocation(mCurrentLat, mCurrentLng, mCity);
    }

    @Override
    protected void onResume() {
        // The page view is recorded before super.onResume runs.
        StatisticsUtil.pageView(this, "PAGEVIEW_CARMAP");
        super.onResume();
    }
}
