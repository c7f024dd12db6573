/*
 * Shows the stores recommended for a city and lets the user switch to a city picker on the same
 * screen. Two child fragments sit in separate containers, and only one container is visible at a
 * time, tracked by chooseStatus. The first store list is requested with the intent's city and
 * coordinates; the result comes back through setCarStoreListData, is cached and is handed to the
 * list child. A CityEvent closes the picker and requests the list again for the new city with the
 * same coordinates.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.SubscribeCarStoreListApi;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.SubscribeCarStore;
import com.belmera.usedcar.fragment.index.StoreLocationSelectFragment;

import java.util.List;

public class SubscribeCarStoreRecommendFragment extends AbsBaseFragment {
    @InjectView(R.id.store_list_content_fg)
    LinearLayout storeListLayout;
    @InjectView(R.id.store_area_content_fg)
    LinearLayout storeAreaLayout;
    @InjectView(R.id.store_city_choose_tv)
    TextView chooseCity;
    @InjectView(R.id.store_number_tv)
    TextView storeNumber;

    private FragmentManager fragmentManager;
    private StoreLocationSelectFragment mStoreLocationFragment;
    private SubscribeStoreListFragment mStoreListFragment;
    /**
     * True while the city picker container is shown; setCity reads it to choose which container to
     * open.
     */
    private boolean chooseStatus = false;
    private String mCity;

    private String lat;
    private String lng;
    /**
     * The last received store list, replayed into the list child whenever the list is reopened.
     */
    private List<SubscribeCarStore> subScribeCarStoreDatas;
    @Override
    protected int getContentLayout() {
        return R.layout.subscribe_car_store_recommend_fg;
    }

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        setFragmentStatus(1);
        ButterKnife.inject(this, getActivity());
        openEventBus();
        // Both children are committed at once, so both containers hold content and visibility
        // alone decides which one shows.
        fragmentManager = getActivity().getSupportFragmentManager();
        mStoreLocationFragment = new StoreLocationSelectFragment();
        mStoreListFragment = new SubscribeStoreListFragment();
        fragmentManager.beginTransaction().replace(R.id.store_list_content_fg, mStoreListFragment).commit();
        fragmentManager.beginTransaction().replace(R.id.store_area_content_fg, mStoreLocationFragment).commit();
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            mCity = intent.getStringExtra("city");

            // These keys are lower-case "lat" and "lng"; the values are kept and reused for every
            // later request.
            lat = intent.getStringExtra("lat");
            lng = intent.getStringExtra("lng");
            chooseCity.setText(mCity);

            requestRecommendApi(lat, lng, mCity);
        }
    }

    //api request
    private void requestRecommendApi(String lat, String lng, String mCity) {
        APIHelper.getInstance().putNewAPI( new SubscribeCarStoreListApi (this,lat,lng,mCity,0));
    }


    public void setCarStoreListData(List<SubscribeCarStore> merrygo) {
        setFragmentStatus(3);
        if (!merrygo.isEmpty()) {
            L.i("logo:接收的数据：" + merrygo.get(0).toString());
        }
        subScribeCarStoreDatas = merrygo;
        //显示门店的个数
        storeNumber.setText("( " + merrygo.size() + "家 )");
        mStoreListFragment.setStoreData(subScribeCarStoreDatas);
    }

    public void onEvent(CityEvent cityEvent) {
        setStoreListOpen();
        // Only the city changes; lat and lng from the intent are reused, so the refreshed list
        // keeps the same position.
        mCity = cityEvent.getData().getCityName();
        L.i("logo:选择的城市：" + mCity);
        if (cityEvent != null) {
            chooseCity.setText(mCity);
            requestRecommendApi(lat, lng, mCity);
            L.i("logo:刷新了门店列表........");
        }
    }

    @OnClick(R.id.store_city_choose_tv)
    public void setCity(View view) {
        L.i("click --- " + chooseStatus);
        if (!chooseStatus) {
            setCityListOpen();
        } else {
            setStoreListOpen();
        }
    }

    private void setStoreListOpen() {
        L.i("logo:门店列表展开.........");
        setDrawable(true);

        chooseCity.setText(mCity);
        if(subScribeCarStoreDatas != null) {
            mStoreListFragment.setStoreData(subScribeCarStoreDatas);
        }
        storeListLayout.setVisibility(View.VISIBLE);
        storeAreaLayout.setVisibility(View.GONE);
        chooseStatus = false;
    }

    private void setCityListOpen() {
        setDrawable(false);
        L.i("logo:城市列表展开..........");
        //刷新城市列表缓存
        mStoreLocationFragment.requestApi();
        // The picker's title is hidden while it sits inside this screen.
        mStoreLocationFragment.setTitleVisiable(false);

        storeListLayout.setVisibility(View.GONE);
        storeAreaLayout.setVisibility(View.VISIBLE);
        chooseStatus = true;
    }

    /**
     * Passing true selects city_bottom_icon and false selects city_bottom_icon_up, so the arrow
     * follows which container is open.
     */
    private void setDrawable(boolean up) {
        Drawable drawable;
        if (up) {
            drawable = getResources().getDrawable(R.drawable.city_bottom_icon);
        } else {
            drawable = getResources().getDrawable(R.drawable.city_bottom_icon_up);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        chooseCity.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        // A retry goes back to status 1 and repeats the last request with the same lat, lng and
        // city.
        setFragmentStatus(1);
		requestRecommendApi(lat, lng, mCity);
    }
}
