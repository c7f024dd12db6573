/*
 * Books a car-sale appointment for a city. The city comes from the launching intent, from a
 * location lookup, or from a picked city delivered as a CityEvent. Each city change re-checks the
 * confirm buttons, and only the light one can send the request. The request names this fragment,
 * and the result methods below wrap the returned order with the intent's fg_type, post it as an
 * event and close the hosting activity.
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
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.SellOrderInfo;
import com.belmera.usedcar.api.SubscribeSellCarApi;
import com.belmera.usedcar.bean.ActivateOrderData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.OrderData;
import com.belmera.usedcar.bean.SubscribeAgainSellCar;
import com.belmera.usedcar.bean.SubscribeSellCar;
import com.belmera.usedcar.common.helper.SellCarHelper;
import com.belmera.usedcar.ui.subscribe.SubscribeCityActivity;
import com.belmera.usedcar.utils.CommonThreadHelper;

public class SubscribeCustomerFragment extends AbsBaseFragment {

    @InjectView(R.id.subscribe_customer_city_tv)
    TextView customerCityTv;
    @InjectView(R.id.subscribe_customer_btn_gray)
    Button sureBtnGray;
    @InjectView(R.id.subscribe_customer_btn_light)
    Button sureBtnLight;

    /**
     * Read from the intent with a default of -1 and copied unchanged into each posted result.
     */
    private int fg_type;

    private String user_car_id;
    private String lat;
    private String lng;
    private String city;
    /**
     * Fixed at "3" in getIntentData; it is sent unchanged with the request.
     */
    private String bookType;
    private String cityCode;


    @Override
    protected int getContentLayout() {
        return R.layout.subscribe_customer_fg;
    }

    /**
     * isLocation must run before isGrayLight so the button choice sees any city text already set
     * from the intent.
     */
    @Override
    protected void init(Bundle savedInstanceState, View view) {
        setFragmentStatus(3);
        // Views are looked up in the activity's hierarchy, so the layout ids must be reachable
        // from the activity.
        ButterKnife.inject(this, getActivity());
        openEventBus();
        getIntentData();
        initLoadingDialog();
        isLocation();
        isGrayLight();
    }

    /**
     * Expects "Lat" and "Lng" as strings, because isLocation calls equals on both.
     */
    private void getIntentData() {
        city = getActivity().getIntent().getStringExtra("city");
        cityCode = getActivity().getIntent().getStringExtra("city_code");
        lat = getActivity().getIntent().getStringExtra("Lat");
        lng = getActivity().getIntent().getStringExtra("Lng");
        user_car_id = getActivity().getIntent().getStringExtra("user_car_id");
        fg_type = getActivity().getIntent().getIntExtra("fg_type", -1);
        bookType = "3";
    }

    /**
     * Keeps exactly one confirm button visible. Empty city text shows the gray button, which has
     * no click handler, so no request can be sent without a city.
     */
    private void isGrayLight() {
        if (TextUtils.isEmpty(customerCityTv.getText())) {
            sureBtnGray.setVisibility(View.VISIBLE);
            sureBtnLight.setVisibility(View.GONE);
        } else {
            sureBtnGray.setVisibility(View.GONE);
            sureBtnLight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The string "0.0" for either coordinate means no usable position. Then a locate is started
     * and the label stays empty until a CityEvent arrives. For example, Lat "31.2" with Lng
     * "121.4" shows the intent's city at once.
     */
    private void isLocation() {
        if (!lat.equals("0.0") && !lng.equals("0.0")) {
            customerCityTv.setText(city);
        } else {
            CommonThreadHelper.getInstance().executeStartLocate();
        }
    }

    public void onEvent(SubscribeInformationEvent info) {



    }

    /**
     * Replaces all four location values from the event. Setting the label first lets isGrayLight
     * show the light button.
     */
    public void onEvent(CityEvent event) {
        lat = String.valueOf(event.getData().latitude);
        lng = String.valueOf(event.getData().longitude);
        city = event.getData().getCityName();
        cityCode = event.getData().getCityCode();
        customerCityTv.setText(city);
        isGrayLight();
    }


    /**
     * The row opens the city picker seeded with the current city. The light button shows the
     * loading dialog before the request starts.
     */
    @OnClick({R.id.subscribe_customer_rlyt, R.id.subscribe_customer_btn_light})
    public void customer(View view) {
        switch (view.getId()) {
            case R.id.subscribe_customer_rlyt:
                SubscribeCityActivity.startSubscribeCityActivity(getActivity(), city);
                break;
            case R.id.subscribe_customer_btn_light:
                showLoading();
                requestSellCarApi();
                break;
        }
    }


    /**
     * Sends the car id, the fixed book type and the city code; the coordinates are not part of
     * this request.
     */
    private void requestSellCarApi() {
        APIHelper.getInstance().putNewAPI(new SubscribeSellCarApi(this, user_car_id, bookType, cityCode));
    }

    /**
     * Success path: wraps the order info with fg_type, posts it, and finishes the activity.
     * Subscribers must therefore handle the event without this screen.
     */
    public void setCustomerData(SellOrderInfo sellOrderInfo) {
        SubscribeSellCar data = new SubscribeSellCar();
        data.setSellOrderInfo(sellOrderInfo);
        data.setFg_type(fg_type);
        SubscribeSellCarEvent event = new SubscribeSellCarEvent();
        event.setData(data);
        eventPost(event);
        getActivity().finish();
    }

    /**
     * Same post-and-finish flow as setCustomerData, but it carries activated-order data in a
     * different event type.
     */
    public void setCarStoreSellCarData(ActivateOrderData activateOrderData) {
        SubscribeAgainSellCar data = new SubscribeAgainSellCar();
        data.setActivateOrderData(activateOrderData);
        data.setFg_type(fg_type);
        SubscribeAgainSellCarEvent event = new SubscribeAgainSellCarEvent();
        event.setData(data);
        eventPost(event);
        getActivity().finish();
    }

    /**
     * Failure path: leaves the screen open and hands the order data to SellCarHelper to show the
     * outcome.
     */
    public void setCustomerErrorData(OrderData orderData) {
        SellCarHelper.showSellCarResult(getActivity(), this, orderData);

    }

    @Override
    public void setFragmentType(int status) {

    }

}
