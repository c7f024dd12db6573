/*
 * Books a home inspection, which needs a service address and a city. Both are filled by events: a
 * CityEvent sets the city, and a MapAddressEvent or SubscribeInformationEvent sets the address.
 * Each of these events also overwrites the shared lat and lng. After each address or city event,
 * isGrayLight decides whether the light confirm button appears. The request carries the latest
 * values, and the result methods post an event tagged with the intent's fg_type before closing the
 * activity.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.SellOrderInfo;
import com.belmera.usedcar.api.SubscribeSellCarApi;
import com.belmera.usedcar.bean.ActivateOrderData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.MapAddressEvent;
import com.belmera.usedcar.bean.OrderData;
import com.belmera.usedcar.bean.SubscribeAgainSellCar;
import com.belmera.usedcar.bean.SubscribeSellCar;
import com.belmera.usedcar.common.helper.SellCarHelper;
import com.belmera.usedcar.ui.MapSearchActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeCityActivity;
import com.belmera.usedcar.utils.CommonThreadHelper;

public class SubscribeHomeFragment extends AbsBaseFragment {

    @InjectView(R.id.subscribe_home_service_tv)
    TextView homeServiceTv;
    @InjectView(R.id.subscribe_home_city_tv)
    TextView homeCityTv;
    @InjectView(R.id.subscribe_home_sure_btn_gray)
    Button sureBtnGray;
    @InjectView(R.id.subscribe_home_sure_btn_light)
    Button sureBtnLight;

    /**
     * Copied from the intent (default -1) into every posted result.
     */
    private int fg_type;

    private String lat;
    private String lng;
    private String user_car_id;
    /**
     * Set only by address events, so it stays null until one arrives.
     */
    private String serviceAddress;
    private String city;
    private String bookType;
    private String cityCode;

    @Override
    protected int getContentLayout() {
        return R.layout.subscribe_home_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Views are found through the activity, so their ids must be in the activity's hierarchy.
        ButterKnife.inject(this, getActivity());
        setFragmentStatus(3);
        openEventBus();
        getIntentData();
        initLoadingDialog();
        isLocation();
    }

    /**
     * Expects "Lat" and "Lng" string extras, because isLocation calls equals on them.
     */
    private void getIntentData() {
        city = getActivity().getIntent().getStringExtra("city");
        cityCode = getActivity().getIntent().getStringExtra("city_code");
        lat = getActivity().getIntent().getStringExtra("Lat");
        lng = getActivity().getIntent().getStringExtra("Lng");
        user_car_id = getActivity().getIntent().getStringExtra("user_car_id");
        fg_type = getActivity().getIntent().getIntExtra("fg_type", -1);
        // Fixed at "1" and passed unchanged to the request.
        bookType = "1";
        L.i("logo:getIntentData:lat:" + lat + "   lng:" + lng);

    }


    /**
     * "0.0" for either coordinate starts a locate, and the city then arrives later as a CityEvent.
     * Otherwise the intent's city is shown directly.
     */
    private void isLocation() {
        if (!lat.equals("0.0") && !lng.equals("0.0")) {
            homeCityTv.setText(city);
        } else {
            CommonThreadHelper.getInstance().executeStartLocate();
        }
    }

    /**
     * The label is set before isGrayLight so the check sees the new address. Coordinates are taken
     * from the event as given, with no conversion.
     */
    public void onEvent(SubscribeInformationEvent info) {
        serviceAddress = info.getData().getServiceAddress();
        homeServiceTv.setText(serviceAddress);
        isGrayLight();
        L.i("logo:预约城市：" + "city:" + city);
        lat = info.getData().getServiceLat();
        lng = info.getData().getServiceLng();
    }

    /**
     * Also overwrites lat and lng with the city's coordinates. If a city is picked after an
     * address, the request sends the city's point rather than the address's.
     */
    public void onEvent(CityEvent event) {
        lat = String.valueOf(event.getData().latitude);
        lng = String.valueOf(event.getData().longitude);
        city = event.getData().getCityName();
        homeCityTv.setText(city);
        cityCode = event.getData().getCityCode();
        isGrayLight();
    }

    /**
     * Doubles become text through String.valueOf, so a latitude of 0 becomes "0.0". A null name
     * leaves the label empty, and the button gray, while serviceAddress holds "null".
     */
    public void onEvent(MapAddressEvent address) {
        homeServiceTv.setText(address.getData().getName());
        lat = String.valueOf(address.getData().getLat());
        lng = String.valueOf(address.getData().getLng());
        serviceAddress = String.valueOf(address.getData().getName());
        isGrayLight();
    }

    /**
     * Both labels must be non-empty for the light button to show. For example, a city with no
     * address still leaves only the inert gray button.
     */
    private void isGrayLight() {
        if (TextUtils.isEmpty(homeServiceTv.getText()) || TextUtils.isEmpty(homeCityTv.getText())) {
            sureBtnGray.setVisibility(View.VISIBLE);
            sureBtnLight.setVisibility(View.GONE);
        } else {
            sureBtnGray.setVisibility(View.GONE);
            sureBtnLight.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One handler for three ids: the address row opens a map search, the city row opens the city
     * picker with the current city, and the light button shows loading and sends the request.
     */
    @OnClick({R.id.subscribe_home_service_rlyt, R.id.subscribe_home_city_rlyt, R.id.subscribe_home_sure_btn_light})
    public void homeInspection(View view) {
        switch (view.getId()) {
            case R.id.subscribe_home_service_rlyt:
                MapSearchActivity.startMapSearchActivity(getActivity());
                break;
            case R.id.subscribe_home_city_rlyt:
                SubscribeCityActivity.startSubscribeCityActivity(getActivity(), city);
                break;
            case R.id.subscribe_home_sure_btn_light:
                showLoading();
                requestSellCarApi();
                break;
        }
    }

    /**
     * Sends the most recent coordinates and address; the last event to set them wins.
     */
    private void requestSellCarApi() {
        APIHelper.getInstance().putNewAPI(new SubscribeSellCarApi(this, user_car_id, bookType, lat, lng, serviceAddress, cityCode));
    }

    /**
     * Success path: wraps the order, posts it and finishes the activity, so listeners must not
     * depend on this screen.
     */
    public void setHomeData(SellOrderInfo data) {
        SubscribeSellCar subscribeSellCar = new SubscribeSellCar();
        subscribeSellCar.setSellOrderInfo(data);
        subscribeSellCar.setFg_type(fg_type);
        SubscribeSellCarEvent event = new SubscribeSellCarEvent();
        event.setData(subscribeSellCar);
        eventPost(event);
        getActivity().finish();
    }


    /**
     * Same post-and-finish flow, but it carries activated-order data in its own event type.
     */
    public void setCarStoreSellCarData(ActivateOrderData data) {
        SubscribeAgainSellCar subscribeAgainSellCar = new SubscribeAgainSellCar();
        subscribeAgainSellCar.setActivateOrderData(data);
        subscribeAgainSellCar.setFg_type(fg_type);
        SubscribeAgainSellCarEvent event = new SubscribeAgainSellCarEvent();
        event.setData(subscribeAgainSellCar);
        eventPost(event);
        getActivity().finish();
    }

    @Override
    public void setFragmentType(int status) {

    }

    /**
     * Failure path: the screen stays open while SellCarHelper presents the order data.
     */
    public void setHomeErrorData(OrderData orderData) {
        SellCarHelper.showSellCarResult(getActivity(), this, orderData);
    }
}
