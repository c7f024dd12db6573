/*
 * Lets the user pick a service address. A map fragment shows the start position, a list fragment
 * shows nearby points found by reverse-geocoding that position, and the search view runs keyword
 * searches in the app's city whose results appear in a popup. init reads the start coordinates
 * from the intent, attaches the loading, map and list fragments, wires the search and geocoder
 * listeners, registers on EventBus and checks the network. CityEvent posts move the position and
 * refresh the nearby list. postAddressEvent sends the chosen StoreInfo out as a MapAddressEvent
 * and closes the screen, and onDestroy releases both search clients.
 */
package com.belmera.usedcar.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.lbsapi.BMapManager;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.MapAddressEvent;
import com.belmera.usedcar.bean.Store;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.fragment.index.BasicAddressListFragment;
import com.belmera.usedcar.fragment.index.BasicMapFragment;
import com.belmera.usedcar.fragment.index.LoadingFragment;
import com.belmera.usedcar.fragment.index.MapSearchFragment;
import com.belmera.usedcar.fragment.index.StoreLocationFragment;
import com.belmera.usedcar.ui.common.AddressSearchWindow;
import com.belmera.usedcar.ui.common.LoadingDialog;
import com.belmera.usedcar.utils.CommonThreadHelper;
import com.belmera.usedcar.utils.NetUtil;
import com.belmera.usedcar.utils.StringUtils;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends AbsBaseActivity {

	/**
	 * Empty-state message passed with status 2 to the list fragment whenever no usable nearby
	 * point exists.
	 */
	private static String NO_ADDRESS = "附近暂无地点信息";
	@InjectView(R.id.map_search_view)
	SearchView searchView;
	@InjectView(R.id.title_tv)
	TextView title;
	protected LoadingDialog loadingDialog;
	/**
	 * Created with the activity itself. Its listener is attached in initPoiSearch and it is
	 * destroyed in onDestroy.
	 */
	private PoiSearch mMKSearch = PoiSearch.newInstance();// 地图
	/**
	 * Position that drives reverse-geocoding. A 0 in either coordinate is treated as unknown
	 * everywhere in this class.
	 */
	private double mCurrentLat, mCurrentLng;
	private double mLat;
	private double mLng;
	private String mCity;
	private Store mStore;
	BMapManager mapManager;
	/**
	 * Static, so once a click-chosen city clears it, later instances of this activity in the same
	 * process also skip the current-location overlay, as nothing here sets it back to true.
	 */
	private static boolean AUTO_SYATUS = true;
	private LoadingFragment mLoadingFragment;
	@InjectView(R.id.loading_fragment)
	LinearLayout loadingLayout;
	@InjectView(R.id.address_map_layout)
	LinearLayout address_mapLayout;
	private MapSearchFragment mapSearchFragment;
	private AddressSearchWindow mAddressSearchWindow;
	private InputMethodManager inputMethodManager;
	private BasicAddressListFragment mStoreListFragment;
	private BasicMapFragment mBasicMapFragment;
	private FragmentManager fragmentManager;

	private GeoCoder mGeoCoder;
	/**
	 * Each result replaces this list with a new one instead of clearing it, so a list already
	 * handed to the fragment or popup is not altered by later results.
	 */
	private List<StoreInfo> mData = new ArrayList<StoreInfo>();

	@Override
	protected void init() {
		ButterKnife.inject(this);
		fragmentManager = getSupportFragmentManager();
		// Must run before the map fragment is built, because it fills mCurrentLat and mCurrentLng,
		// which the fragment's constructor takes.
		getIntentData();
		mBasicMapFragment = new BasicMapFragment(mCurrentLat, mCurrentLng);
		mStoreListFragment = BasicAddressListFragment.newInstance();
		mapSearchFragment = new MapSearchFragment();
		inputMethodManager = (InputMethodManager) MapSearchActivity.this
				.getSystemService(MapSearchActivity.INPUT_METHOD_SERVICE);

		title.setText("请选择服务地址");

		mLoadingFragment = new LoadingFragment(this);
		// The loading fragment uses commit while the other two use commitAllowingStateLoss; commit
		// throws if the activity state has already been saved.
		fragmentManager.beginTransaction()
				.replace(R.id.loading_fragment, mLoadingFragment).commit();
		fragmentManager.beginTransaction()
				.replace(R.id.common_map_fragment, mBasicMapFragment)
				.commitAllowingStateLoss();
		fragmentManager.beginTransaction()
				.replace(R.id.map_store_list_fragment, mStoreListFragment)
				.commitAllowingStateLoss();
		loadingDialog = new LoadingDialog(this);
		// Needs searchView injected and mStoreListFragment created, both done above, because it
		// may set the list's empty state at once.
		initPoiSearch();

		mAddressSearchWindow = new AddressSearchWindow(this);
		mAddressSearchWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mAddressSearchWindow
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		openEventBus();
		// setConfig always shows the map layout and hides the loading one, so checkNetwork must
		// come after it to swap them back when offline.
		setConfig();
		// 检查网络
		checkNetwork();
	}

	private void checkNetwork() {
		// Sets the loading fragment's state before the check. When offline, the loading layout is
		// shown in place of the map; when online the map stays visible.
		mLoadingFragment.setFragmentSuccess();
		if (!NetUtil.isConnnected(VelvimexApplication.getAppContext())) {
			loadingLayout.setVisibility(View.VISIBLE);
			address_mapLayout.setVisibility(View.GONE);
		} else {
			loadingLayout.setVisibility(View.GONE);
			address_mapLayout.setVisibility(View.VISIBLE);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initPoiSearch() {
		mMKSearch.setOnGetPoiSearchResultListener(poiListener);
		mGeoCoder = GeoCoder.newInstance();
		mGeoCoder.setOnGetGeoCodeResultListener(listener);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			// Submitting only hides the keyboard, because a search is already started on every
			// text change.
			public boolean onQueryTextSubmit(String query) {
				hideSoftInput();
				return true;
			}

			// Each text change starts a new search in VelvimexApplication.city. Results arrive in
			// poiListener.
			public boolean onQueryTextChange(String newText) {
				mMKSearch.searchInCity((new PoiCitySearchOption())
						.city(VelvimexApplication.city).keyword(newText)
						.pageNum(0));
				return true;
			}
		});

		// With a known start position, the nearby list is filled by reverse-geocoding; if either
		// coordinate is 0, the list goes straight to its empty state.
		if(mCurrentLat != 0 && mCurrentLng != 0){
			mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
					.location(new LatLng(mCurrentLat, mCurrentLng)));
		}else{
			mStoreListFragment.setFragmentStatus(2, R.drawable.address_point_none, NO_ADDRESS);
		}
	}

	/**
	 * Does nothing when no view has focus. When it does hide the keyboard, it also takes focus
	 * away from the search view.
	 */
	private void hideSoftInput() {
		if (inputMethodManager != null) {
			View v = getCurrentFocus();
			if (v != null) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				searchView.clearFocus();
			}
		}
	}

	private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
		@Override
		public void onGetPoiResult(PoiResult poiResult) {
			convert(poiResult);
			mAddressSearchWindow.showPopupWindow(searchView, mData);
		}

		@Override
		public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {}
	};

	private OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
		@Override
		public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
			if (geoCodeResult == null
					|| geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
					|| geoCodeResult.getLocation() == null) {
				ToastHelper.getInstance().showToast("暂无结果");
				return;
			}
			mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
					.location(geoCodeResult.getLocation()));
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			if (result == null
					|| result.getPoiList() == null
					|| result.error != SearchResult.ERRORNO.NO_ERROR) {
				mStoreListFragment.setFragmentStatus(2, R.drawable.address_point_none, NO_ADDRESS);
			} else {
				mData = new ArrayList<StoreInfo>();
				StoreInfo storeInfo = null;
				for (com.baidu.mapapi.search.core.PoiInfo poiInfo : result
						.getPoiList()) {
					// Points without a name or address are dropped, so a non-empty point list can
					// still end in the empty state. For example, three points of which two lack an
					// address give one entry.
					if (poiInfo == null || StringUtils.isNull(poiInfo.name)
							|| StringUtils.isNull(poiInfo.address)) {
						continue;
					}
					storeInfo = new StoreInfo();
					storeInfo.setAddress(poiInfo.address);
					storeInfo.setName(poiInfo.name);
					// Coordinates go from double to String to Float, keeping roughly seven
					// significant digits; 116.404269, for example, is stored as about 116.40427.
					storeInfo.setLat(Float.valueOf(String
							.valueOf(poiInfo.location.latitude)));
					storeInfo.setLng(Float.valueOf(String
							.valueOf(poiInfo.location.longitude)));
					storeInfo.setCity(VelvimexApplication.city);
					mData.add(storeInfo);
				}

				if (mData.size()<1){
					mStoreListFragment.setFragmentStatus(2, R.drawable.address_point_none, NO_ADDRESS);
				}else {
					mStoreListFragment.setStoreData(mData);
					mStoreListFragment.setFragmentStatus(3);
				}

			}
		}
	};



	/**
	 * Posts the chosen address on the default EventBus for MapAddressEvent subscribers and then
	 * closes this screen. data is not checked, so a null StoreInfo is posted as is.
	 */
	public void postAddressEvent(StoreInfo data) {
		MapAddressEvent event = new MapAddressEvent();
		event.setData(data);
		L.i("choose address data:" + data);
		EventBus.getDefault().post(event);
		finish();
	}

	/**
	 * mData is reset before the null checks, so a null result or point list leaves an empty list
	 * rather than the previous results.
	 */
	private void convert(PoiResult poiResult) {
		mData = new ArrayList<StoreInfo>();
		if (poiResult == null || poiResult.getAllPoi() == null) {
			return;
		}
		StoreInfo storeInfo = null;
		for (com.baidu.mapapi.search.core.PoiInfo poiInfo : poiResult
				.getAllPoi()) {
			if (poiInfo == null || StringUtils.isNull(poiInfo.name)
					|| StringUtils.isNull(poiInfo.address)) {
				continue;
			}
			storeInfo = new StoreInfo();
			storeInfo.setAddress(poiInfo.address);
			storeInfo.setName(poiInfo.name);
			storeInfo
					.setLat(Float.valueOf(String.valueOf(poiInfo.location.latitude)));
			storeInfo.setLng(Float.valueOf(String
					.valueOf(poiInfo.location.longitude)));
			// Search results carry the point's own city; reverse-geocode entries use
			// VelvimexApplication.city.
			storeInfo.setCity(poiInfo.city);
			mData.add(storeInfo);
		}

	}

	@OnClick(R.id.back_iv)
	public void back() {
		finish();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setConfig() {
		loadingLayout.setVisibility(View.GONE);
		address_mapLayout.setVisibility(View.VISIBLE);
		Class<?> searchViewClass = searchView.getClass();
		try {
			Field mSearchPlate = searchViewClass
					.getDeclaredField("mSearchPlate");
			mSearchPlate.setAccessible(true);
			View searchPlateView = (View) mSearchPlate.get(searchView);
			searchPlateView.setBackgroundColor(Color.TRANSPARENT);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		searchView.setVisibility(View.VISIBLE);
		// Iconified by default, but expanded straight away so the field opens ready for input.
		// onClose returns true, which consumes the close request, so the default close handling
		// does not run.
		searchView.setIconifiedByDefault(true);
		searchView.setIconified(false);
		searchView
				.setOnCloseListener(new SearchView.OnCloseListener() {
					@Override
					public boolean onClose() {
						return true;
					}
				});
	}

	@Override
	protected int getLayoutID() {
		return R.layout.map_address_activity;
	}

	@OnClick(R.id.phone_tv)
	public void startPhone(View v) {
		XEDialogUtils.showDialogCallServiceNumber(this);
	}

	private void getIntentData() {
		// A missing lat or lng extra reads as 0 and keeps the field's current value, which is 0 in
		// a new instance; startLocate then requests a location.
		mCity = getIntent().getStringExtra("city");
		double tempLat = getIntent().getDoubleExtra("lat", 0);
		double tempLng = getIntent().getDoubleExtra("lng", 0);
		mCurrentLat = tempLat != 0 ? tempLat : mCurrentLat;
		mCurrentLng = tempLng != 0 ? tempLng : mCurrentLng;
		startLocate();
	}

	public static void startMapSearchActivity(Activity activity) {
		Intent intent = new Intent(activity, MapSearchActivity.class);
		// Passes the app's current city and coordinates; if either coordinate is 0, the screen
		// starts a location request when it opens.
		intent.putExtra("city", VelvimexApplication.city);
		intent.putExtra("lat", VelvimexApplication.mLatitude);
		intent.putExtra("lng", VelvimexApplication.mLongitude);
		activity.startActivity(intent);
	}

	public void startLocate() {
		// Runs only when either coordinate is unknown. It starts both the app's location request
		// and the helper's locate task.
		if (mCurrentLat == 0 || mCurrentLng == 0) {
			VelvimexApplication.getInstance().startLocation();
			CommonThreadHelper.getInstance().executeStartLocate();
		}
	}

	public void getGeoAddressList(double lat, double lng) {
		mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
				.location(new LatLng(lat, lng)));
	}


	@Override
	protected void openEventBus() {
		EventBus.getDefault().register(this);
	}

	/**
	 * A city outside the service area is stored as the nationwide label. Nonzero coordinates
	 * replace the current position, and a click-chosen city turns the current-location overlay
	 * off. The nearby list is then refreshed from whatever position results. For example, an event
	 * at 0,0 with no earlier position leaves the list in its empty state.
	 */
	public void onEvent(CityEvent event) {
		if (event == null || event.getData() == null) {
			return;
		}
		L.d("onEvent:CityEvent ct==" + System.currentTimeMillis() + " datatype = "
				+ event.getData().getDataType());
		mCity = event.getData().getCityName();
		boolean isInservice = StoreLocationFragment.isInServiceArea(mCity);
		if(!isInservice){
			mCity = "全国";
		}
		mLat = event.getData().latitude;
		mLng = event.getData().longitude;
		if (mLat != 0 && mLng != 0) {
			mCurrentLat = mLat;
			mCurrentLng = mLng;
		}

		if (event.getData().getDataType() == CityData.CHOOSE_TYPE_CLICK) {
			AUTO_SYATUS = false;
		}
		if (AUTO_SYATUS) {
			mBasicMapFragment.addCurrentLocationOverlay(mCurrentLat, mCurrentLng);
		}

		if(mCurrentLat != 0 && mCurrentLng != 0){
			getGeoAddressList(mCurrentLat, mCurrentLng);
		}else{
			mStoreListFragment.setFragmentStatus(2, R.drawable.address_point_none, NO_ADDRESS);
		}
	}


	@Override
	protected void onResume() {
		StatisticsUtil.pageView(this, "PAGEVIEW_CARMAP");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// mGeoCoder is only created in initPoiSearch, so it is checked before release; both
		// clients are freed before the base class's teardown.
		if (mGeoCoder != null) {
			mGeoCoder.destroy();
		}
		mMKSearch.destroy();
		super.onDestroy();
	}

}
