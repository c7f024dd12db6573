/*
 * Lets the user search points of interest in the current city and lists the hits in a child
 * ServiceAddressListFragment. init injects the SearchView, restyles and opens it, embeds the list
 * fragment and registers poiListener. Every text change starts a city search, and each result is
 * turned by convert into StoreInfo items in mData and handed to the list. The static
 * isInServiceArea checks a city name against the cached store areas.
 */
package com.belmera.usedcar.fragment.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.lbsapi.BMapManager;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.StoreArea;
import com.belmera.usedcar.bean.StoreAreaInfo;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.utils.CacheUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MapSearchFragment extends AbsBaseFragment implements SearchView.OnCloseListener {

    @InjectView(R.id.map_search_view)
    SearchView searchView;

    private ServiceAddressListFragment mServiceAddressListFragment;

    private FragmentManager fragmentManager;

    private InputMethodManager inputMethodManager;

    GeoCoder mGeoCoder;

    BMapManager mapManager;

    /**
     * Created with the fragment and released in onDestroy; results reach poiListener only after
     * init has registered it.
     */
    private PoiSearch mMKSearch = PoiSearch.newInstance();

    private List<StoreInfo> mData = new ArrayList<>();

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // When the result or its POI list is null, convert leaves mData holding the previous
            // results, which are passed to the list again.
            convert(result);
            mServiceAddressListFragment.setStoreData(mData);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.map_address_fragment;
    }


    private void setConfig() {
        // getDeclaredField only sees fields declared on this exact runtime class; when the field
        // is missing, the exception is printed, the background stays as it was and the setup below
        // still runs.
        Class argClass = searchView.getClass();

        // mSearchPlate (the background View of SearchView)
        try {
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mSearchPlate = (View) ownField.get(searchView);
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        searchView.setVisibility(View.VISIBLE);
        // Iconified by default but switched out of that state at once, so the field opens
        // expanded.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setOnCloseListener(this);

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Views must be injected before setConfig, which dereferences searchView.
        ButterKnife.inject(this, contentView);
        setConfig();
        mServiceAddressListFragment = new ServiceAddressListFragment();
        // Registered before the query listener below can start any search.
        mMKSearch.setOnGetPoiSearchResultListener(poiListener);
        fragmentManager = getActivity().getSupportFragmentManager();
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, in which case the change may be missing when that state is restored.
        fragmentManager.beginTransaction().replace(R.id.service_address_fragment, mServiceAddressListFragment).commitAllowingStateLoss();
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                L.i(" searchView onQueryTextSubmit " + query);
                hideSoftInput();
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action; the search itself already ran on the text change.
                return true;

            }

            @Override
            public boolean onQueryTextChange(String queryText) {
                L.i(" searchView onQueryTextChange " + queryText);
                // A new search is issued per change, including empty text. The city is read from
                // VelvimexApplication.city at each call.
                mMKSearch.searchInCity((new PoiCitySearchOption()).city(VelvimexApplication.city).keyword(queryText).pageNum(0));

                return true;
            }
        });
        setFragmentStatus(3);
    }


    private void convert(PoiResult result) {
        if (result != null && result.getAllPoi() != null) {
            // Building a fresh list leaves the list object already handed to the list fragment
            // unchanged.
            mData = new ArrayList<>();
            for (PoiInfo poiInfo : result.getAllPoi()) {
                StoreInfo storeInfo = new StoreInfo();
                storeInfo.setAddress(poiInfo.address);
                storeInfo.setName(poiInfo.name);
                mData.add(storeInfo);
            }
        }

    }

    @Override
    public boolean onClose() {
        // Returning true overrides the SearchView's default close handling, so closing neither
        // clears the text nor collapses the view.
        return true;
    }

    @Override
    public void onDestroy() {
        // The POI search is destroyed before the base class tears down.
        mMKSearch.destroy();
        super.onDestroy();
    }

    private void hideSoftInput() {
        if (inputMethodManager != null) {
            // Only hides the keyboard when some view has focus; otherwise nothing happens, and
            // focus is not cleared either.
            View v = getActivity().getCurrentFocus();
            if (v != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                searchView.clearFocus();
            }
        }
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    private static String mCity;

    private String currentSearchTip;

    public static boolean isInServiceArea(String city) {
        // Reads the store areas cached under the key "all" and gathers every listed city into a
        // set; with no cached entry the set stays empty and the answer is false. For example, if
        // the cached areas list cities A and B, "B" returns true and "C" returns false.
        StoreAreaInfo storeAreaInfo = CacheUtils.getInstance().getStore(
                "all");
        Set<String> ares = new HashSet<String>();
        List<StoreArea> storeAreas = new ArrayList<>();
        if (storeAreaInfo != null) {
            // 导入二级城市名称
            if (storeAreaInfo.getData() == null) {
                return false;
            }
            for (StoreAreaInfo.Area area : storeAreaInfo.getData()) {
                if (area.getAreaList() == null) {
                    // Skips an area with a null list, so later areas are still checked.
                    continue;
                } else {
                    for (StoreArea storeArea : area.getAreaList()) {
                        ares.add(storeArea.getCity());
                    }
                }
            }

        }
        return ares.contains(city);
    }

}
