/*
 * Drives the form for selling a car at a store. It reads location, city, car and mode values from
 * the host activity's intent, then fills the store name and time text from events carrying a
 * recommended store, a picked store, a picked time or a picked city. Each such event updates the
 * store_id and book_time that the confirm tap later sends in the sell-car request, and
 * re-evaluates which confirm button is visible. A successful result is wrapped with fg_type,
 * posted as an event, and the activity is closed; error results go to SellCarHelper.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.content.Intent;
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
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.SellOrderInfo;
import com.belmera.usedcar.api.SubscribeSellCarApi;
import com.belmera.usedcar.bean.ActivateOrderData;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.bean.OrderData;
import com.belmera.usedcar.bean.SubscribeAgainSellCar;
import com.belmera.usedcar.bean.SubscribeSellCar;
import com.belmera.usedcar.common.helper.SellCarHelper;
import com.belmera.usedcar.ui.subscribe.SelectSubscribeTimeActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeCarStoreRecommendActivity;
import com.belmera.usedcar.ui.subscribe.SubscribeLocationCityActivity;
import com.belmera.usedcar.utils.CommonThreadHelper;

public class SubscribeCarStoreFragment extends AbsBaseFragment {

    @InjectView(R.id.subscribe_store_tv)
    TextView subscribeStoreTv;
    @InjectView(R.id.subscribe_time_tv)
    TextView subscribeTimeTv;

    /**
     * Coordinates stay as text; the value "0.0" counts as no location fix in isLocation and
     * store().
     */
    private String lat;
    private String lng;
    private String city;
    private String cityCode;

    /**
     * Parameters of the sell-car request; bookType is set to "2" when the intent is read, and
     * store_id stays 0 until a store event arrives.
     */
    private String user_car_id;
    private String bookType;
    private int store_id;
    private String book_time;
    /**
     * Read from the intent with -1 as the default and copied into both posted result objects.
     */
    private int fg_type;

    @InjectView(R.id.subscribe_car_store_sure_btn_gray)
    Button sureBtnGray;
    @InjectView(R.id.subscribe_car_store_sure_btn_light)
    Button sureBtnLight;

    @Override
    protected int getContentLayout() {
        return R.layout.subscribe_car_store_fg;
    }

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        setFragmentStatus(3);
        // Views are looked up in the activity rather than rootView, so these ids must exist in the
        // activity's view hierarchy.
        ButterKnife.inject(this, getActivity());
        openEventBus();
        getIntentData();
        initLoadingDialog();
        requestSubInfoApi();
    }

    private void requestSubInfoApi() {
        if(SubscribeInformationFragment.newInstance() !=null)
            SubscribeInformationFragment.newInstance().requestInformationApi();
    }

    private void getIntentData() {
        if(getActivity()!=null &&getActivity().getIntent()!=null) {
            Intent intent = getActivity().getIntent();
            city = intent.getStringExtra("city");
            cityCode = intent.getStringExtra("city_code");
            L.i("logo:接初始化的cityCode:"+city+"   "+cityCode);

            lat = intent.getStringExtra("Lat");
            lng = intent.getStringExtra("Lng");
            user_car_id = intent.getStringExtra("user_car_id");
            fg_type = intent.getIntExtra("fg_type",-1);
            bookType =  "2";
        }
    }

    private void isLocation() {
        // The test is on the string, so only the exact text "0.0" for either coordinate starts a
        // locate.
        if(lat.equals("0.0") || lng.equals("0.0")) {
            L.i("logo:走判断定位了.........");
            CommonThreadHelper.getInstance().executeStartLocate();
        }
    }
    public void onEvent(SubscribeInformationEvent subscribeInformationData) {
        if(subscribeInformationData !=null) {
            L.i("logo:subscribeInformationData:"+subscribeInformationData.getData().getStoreName());
            // The texts are set before the button check runs, so it sees the new values; store_id
            // and book_time come from the same data.
            subscribeStoreTv.setText(subscribeInformationData.getData().getStoreName());
            subscribeTimeTv.setText(subscribeInformationData.getData().getRcmdTime());

            //判断控制台按钮颜色
            isGrayLight();
            //门店id item<SubscribeCarStore> store_id
            store_id = subscribeInformationData.getData().getStoreId();
            L.i("logo:接收api传递的数据的store_id:"+store_id);

            //推荐时间
            book_time = subscribeInformationData.getData().getRcmdTime();

        }
    }

    private void isGrayLight() {
        // The bright, clickable confirm button shows only when both the store and time text are
        // non-empty; for example, a picked store with no time keeps the gray one.
        if(TextUtils.isEmpty(subscribeStoreTv.getText()) || TextUtils.isEmpty(subscribeTimeTv.getText())) {
            sureBtnLight.setVisibility(View.GONE);
            sureBtnGray.setVisibility(View.VISIBLE);
        }else{
            sureBtnLight.setVisibility(View.VISIBLE);
            sureBtnGray.setVisibility(View.GONE);
        }
    }

    public void onEvent(CarStoreEvent carStoreData) {
        if(carStoreData != null) {
            // A picked store replaces both the store and its recommended time, so a time chosen
            // earlier is overwritten.
            subscribeStoreTv.setText(carStoreData.getData().getName());
            subscribeTimeTv.setText(carStoreData.getData().getRecommendDateTime());
            //门店id item<SubscribeCarStore> store_id
            store_id = carStoreData.getData().getStoreId();
            L.i("logo:选择门店返回数据:的store_id:"+store_id);

            //推荐时间
            book_time = carStoreData.getData().getRecommendDateTime();

            isGrayLight();
        }
    }

    public void onEvent(SubscribeTimeEvent subscribeTimeData) {
        // The picked time string is both shown and sent as book_time, so the two stay in step.
        subscribeTimeTv.setText(subscribeTimeData.getData());
        book_time = subscribeTimeData.getData();
        isGrayLight();
    }

    public void onEvent(CityEvent cityEvent) {
        // The event's coordinates are stored as text, so 0.0 becomes "0.0", which store() and
        // isLocation read as unlocated.
        lat = String.valueOf(cityEvent.getData().latitude);
        lng = String.valueOf(cityEvent.getData().longitude);

        city = cityEvent.getData().getCityName();
        cityCode = cityEvent.getData().getCityCode();
        L.i("logo:接收城市选择的cityCode:"+city+"    "+cityCode);
        // The hint is set only when both coordinates are 0.0, while store() reroutes when either
        // one is 0.0.
        if(Double.valueOf(lat) == 0.0 && Double.valueOf(lng) == 0.0) {
            subscribeStoreTv.setHint("您附近没有可推荐的门店，请选择");
        }
    }

    @OnClick({R.id.subscribe_store_carstore_rlyt, R.id.subscribe_store_time_rlyt,R.id.subscribe_car_store_sure_btn_light})
    public void store(View view) {
        switch (view.getId()) {
            case R.id.subscribe_store_carstore_rlyt:
                if(getActivity() != null) {
                    isLocation();
                      // Either coordinate parsing to 0.0 opens the city picker. For example, lat
                      // "31.2" with lng "0.0" goes to city selection, while two non-zero values
                      // open the recommended store list for that city and position.
                      if(Double.valueOf(lat) == 0.0 || Double.valueOf(lng) == 0.0) {
                              L.i("logo:未成功定位.......跳转选择城市......"+lat+"  "+lng);
                              SubscribeLocationCityActivity.startSubscribeCityActivity(getActivity());
                      }else {
                          SubscribeCarStoreRecommendActivity.startRecommendStoreActivity(getActivity(),city,lat,lng);
                      }
                }
                break;
            case R.id.subscribe_store_time_rlyt:
                // A time can only be picked for a chosen store, since the time screen is opened
                // with store_id.
                if(TextUtils.isEmpty(subscribeStoreTv.getText())) {
                    ToastHelper.getInstance().showToast("请您优先选择推荐门店，推荐时间将自动为您推送");
                }else{
                    SelectSubscribeTimeActivity.startSubscribeTimeActivity(getActivity(), store_id);
                }
                break;
            case R.id.subscribe_car_store_sure_btn_light:
                // Loading shows before the parameter check; when a value is null the request is
                // skipped and only the values are logged.
                showLoading();
                if(user_car_id !=null && bookType !=null && String.valueOf(store_id) !=null && book_time !=null && cityCode !=null) {
                    requestSellCarApi(user_car_id,bookType, store_id,book_time,cityCode);
                }else{
                    L.i("logo:到店卖车-一键优价卖车api的参数："+user_car_id+"  "+store_id+"  "+book_time+"  "+bookType+"  "+cityCode);
                }
                break;
        }
    }

    private void requestSellCarApi(String user_car_id, String bookType, int store_id, String book_time,String cityCode) {
        L.i("logo:传递参数的："+user_car_id+"  "+bookType+"  "+store_id+"   "+book_time+"   "+cityCode);
        // The api is handed this fragment, which exposes the result methods below.
        APIHelper.getInstance().putNewAPI(
                new SubscribeSellCarApi(this,user_car_id,bookType,store_id,book_time,cityCode));
    }

    /**
     * 到店卖车-api
     */
    public void setCarStoreData(SellOrderInfo sellCarBean) {
        // A null result does nothing and leaves the screen open; otherwise the order info and
        // fg_type are posted and the activity closes.
        if (sellCarBean != null) {
            SubscribeSellCar data1=new SubscribeSellCar();
            data1.setSellOrderInfo(sellCarBean);
            data1.setFg_type(fg_type);
            SubscribeSellCarEvent event1 = new SubscribeSellCarEvent();
            event1.setData(data1);
            eventPost(event1);
            getActivity().finish();
        }
    }

    public void setCarStoreSellCarData(ActivateOrderData activateOrderData) {
        // The activated order is posted with fg_type as a separate event type, and then the
        // activity closes.
        SubscribeAgainSellCar subscribeAgainSellCar = new SubscribeAgainSellCar();

        subscribeAgainSellCar.setActivateOrderData(activateOrderData);
        subscribeAgainSellCar.setFg_type(fg_type);
        SubscribeAgainSellCarEvent subscribeAgainSellCarEvent = new SubscribeAgainSellCarEvent();
        subscribeAgainSellCarEvent.setData(subscribeAgainSellCar);
        eventPost(subscribeAgainSellCarEvent);
        getActivity().finish();
    }

    public void setCarStoreErrorData(OrderData subData) {
        // Error display is delegated with both the activity and this fragment.
        SellCarHelper.showSellCarResult(getActivity(), this, subData);
    }
    public void noNetError() {
        L.i("logoSubscribeInfo----noNetAccept------------>>>>");
        subscribeStoreTv.setHint("您附近没有可推荐的门店，请选择");
    }
}
