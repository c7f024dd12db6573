/*
 * Lets the user add a car to their garage or edit a saved one, collecting model, city,
 * registration year and month, mileage, plate and engine number into a CarSaveObj that is
 * submitted through AssessmentApi. init picks the mode: a CarSaveObj in the activity intent under
 * "LOVE_CAR_EDIT" makes every handler write to editCarSaveObj, otherwise carSaveObj is filled,
 * starting from the located city. Model and city choices arrive as EventBus events, and the year
 * range arrives through setCardYearData. onReponse then either finishes the activity or offers to
 * open the existing car or order, or to reactivate a closed order.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.ActivateOrderApi;
import com.belmera.usedcar.api.AddLoveCarYearApi;
import com.belmera.usedcar.api.AssessmentApi;
import com.belmera.usedcar.bean.ActivateOrderData;
import com.belmera.usedcar.bean.AssReport;
import com.belmera.usedcar.bean.CarListed;
import com.belmera.usedcar.bean.CarOrderEvent;
import com.belmera.usedcar.bean.CarSaveObj;
import com.belmera.usedcar.bean.DateInfo;
import com.belmera.usedcar.bean.OrderData;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.fragment.city.CityEvent;
import com.belmera.usedcar.ui.CarStoreActivity;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.ui.CityActivity;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.ui.traffic.CitiesChooseUtil;
import com.belmera.usedcar.ui.traffic.ShowIdCartUtil;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.CheckUtils;
import com.belmera.usedcar.utils.DailogYearMonth;
import com.belmera.usedcar.utils.GetCityIdUtil;
import com.belmera.usedcar.utils.GetCityShortUtil;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.NetUtil;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

//####  添加爱车内容  ####
public class AddLoveCarFragment extends AbsBaseFragment {

    @InjectView(R.id.love_cars_add_model_value_tv)
    TextView carDetailsTv;       //车型名称

    @InjectView(R.id.love_cars_add_city_value_tv)
    TextView loveCarsAddCityTv;   //所在城市

    @InjectView(R.id.love_cars_add_year_tv)
    TextView loveCarsAddYearTv;   //年份

    @InjectView(R.id.love_cars_add_year_rlyt)
    RelativeLayout loveCarsAddYearRlyt;     //年份选择布局

    @InjectView(R.id.add_car_number_tv)
    TextView addCarNumberTv;      //车牌前缀

    @InjectView(R.id.love_cars_add_mile_et)
    EditText           loveCarsAddMileEt;         //行驶里程

    @InjectView(R.id.love_cars_add_engine_edt)
    EditText           loveCarsAddEngineEdt;     //Engine_num

    @InjectView(R.id.love_cars_add_plate_edt)
    EditText           loveCarsAddPlateEdt;     //车牌号
    /**
     * Draft used in add mode. editCarSaveObj is replaced in init by the intent extra and is used
     * only while isEdit is true.
     */
    private CarSaveObj carSaveObj      = new CarSaveObj();
    private CarSaveObj editCarSaveObj  = new CarSaveObj();
    private boolean    isEdit          = false;
    PopupWindow           mPopupWindow    = new PopupWindow();
    private CarDetailsEventData mCarDetailsEventData;
    /**
     * Lower and upper bounds for the year picker. They are filled by setCardYearData, and getDate
     * falls back to "1950" for the lower bound.
     */
    private String carYear;
    private String carDelistedYear;
    private CarListed mCarListed;
    ShowIdCartUtil    cartUtil;
    /**
     * Numeric text that is forwarded in CarOrderEvent after a successful save.
     */
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Tells showWindow which action its confirm button performs.
     */
    public enum addCarType {
        NotExistCar,    //车库未有此车
        ExistCar,       //车库已有此车
        ExistValidOrder,     //存在已有订单
        ExistCloseOrder     //存在已关闭订单
    }

    /**
     * One handler serves all six clickable views, and the injector wires each of them with a
     * debouncing listener.
     */
    @OnClick({R.id.car_type_choose_rl, R.id.love_cars_add_year_rlyt, R.id.add_car_number_tv, R.id.love_cars_add_save_btn,R.id.love_cars_add_Engine_iv,R.id.love_cars_add_city_rlyt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_type_choose_rl:       //车型选择
                CarTypeChooseActivity.startCarTypeChooseActivity(getActivity());
                break;
            case R.id.love_cars_add_city_rlyt:      //所在城市选择
                IntentUtils.startIntent(getActivity(), CityActivity.class);
                break;
            case R.id.love_cars_add_year_rlyt:      //年份选择
                getDate();
                break;
            // The chosen plate prefix is written into addCarNumberTv, and saveCarInfo later puts
            // it in front of the typed plate number.
            case R.id.add_car_number_tv:
                CitiesChooseUtil c = new CitiesChooseUtil(getActivity(), new CitiesChooseUtil.OnCustomDialogListener() {
                    @Override
                    public void back(String name) {
                        addCarNumberTv.setText(name);
                    }
                });
                c.show();
                break;
            case R.id.love_cars_add_Engine_iv:
                cartUtil.show();
            break;
            case R.id.love_cars_add_save_btn:       //保存
                saveCarInfo();
                break;
        }
    }


    /**
     * Checks the fields in a fixed order (model, city, mileage present, mileage format and range,
     * year) and returns at the first failure with a toast, sending no request. Only after all
     * checks pass does it copy the user name, mileage, plate, engine number and device id into the
     * active draft and submit it.
     */
    private void saveCarInfo() {
        CarSaveObj carSaveObjThis = new CarSaveObj();
        if (isEdit == true) {
            carSaveObjThis = editCarSaveObj;
        } else {
            carSaveObjThis = carSaveObj;
        }

        if (carSaveObjThis == null) {
            L.e("CommonSubmitFragment requestSaveCarApi : carSaveObjThis" + carSaveObjThis.toString());
            ToastHelper.getInstance().showToast("carSaveObjThis为空");
            return;
        }
        String mile = loveCarsAddMileEt.getText().toString();
        if (TextUtils.isEmpty(carSaveObjThis.getCarName())) {
            ToastHelper.getInstance().showToast("请选择车型");
            return;
        }
        if (TextUtils.isEmpty(carSaveObjThis.getCity())) {
            ToastHelper.getInstance().showToast("请选择所在城市");
            return;
        }

        if (TextUtils.isEmpty(loveCarsAddMileEt.getText())) {
            ToastHelper.getInstance().showToast("请输入行驶里程");
            return;
        }


        // Float.valueOf runs only when checkMile accepts the text, because || stops early. Values
        // of 100 or more are rejected, so "99.5" passes this bound and "100" does not.
        if (!CheckUtils.checkMile(mile)
                || (Float.valueOf(mile) >= 100)) {
            ToastHelper.getInstance().showToast("公里数填写错误，整数位和小数位均不能超过两位数");
            return;
        }

        if (TextUtils.isEmpty(carSaveObjThis.getYear())) {
            ToastHelper.getInstance().showToast("请选择上牌时间");
            return;
        }
        if (GlobalConfigHelper.getInstance().isLogin()) {
            carSaveObjThis.setUserName(GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        }
        // Mileage is stored as the raw text of the field, not as the parsed float.
        carSaveObjThis.setMile(loveCarsAddMileEt.getText() + "");


        // A plate is stored only when both the prefix and the number are present. For example,
        // prefix "X" and number "A123" give "XA123", which initViewEdit splits back at the first
        // character.
        if (!TextUtils.isEmpty(loveCarsAddPlateEdt.getText()) && !TextUtils.isEmpty(addCarNumberTv.getText())) {
            carSaveObjThis.setPlateNum(addCarNumberTv.getText() + "" + loveCarsAddPlateEdt.getText());
        }
        if (!TextUtils.isEmpty(loveCarsAddEngineEdt.getText())) {
            carSaveObjThis.setEngineNum(loveCarsAddEngineEdt.getText() + "");
        }

        carSaveObjThis.setEquipmentId(Eutils.getDeviceId());
        // Edit mode submits operation type "3" and add mode submits "2". onReponse receives the
        // same string back and uses it to pick the success toast. Status 1 is set before the
        // request, and the failure paths in onReponse set status 3 again.
        if (isEdit == true) {
            setFragmentStatus(1);
            APIHelper.getInstance().putNewAPI(new AssessmentApi(this, 0, "3", carSaveObjThis));
        } else {
            setFragmentStatus(1);
            APIHelper.getInstance().putNewAPI(new AssessmentApi(this, 0, "2", carSaveObjThis));
        }



    }

    public static AddLoveCarFragment newInstance(Intent intent) {
        return new AddLoveCarFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.love_cars_add_fg;
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected void openEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * A new model clears the year in the draft and in the label, because the old year may fall
     * outside the new model's range. It then requests the new model's year range and enables the
     * year row. In edit mode it also refreshes the user name.
     */
    public void onEvent(CarDetailsEvent event) {
        if (event == null || event.getData() == null) return;
        mCarDetailsEventData = event.getData();
        carDetailsTv.setText(mCarDetailsEventData.getSeriasName() + " " + mCarDetailsEventData.getCarName());
        carYear = mCarDetailsEventData.getYear();
        if (isEdit == true) {
            editCarSaveObj.setYear("");
            editCarSaveObj.setCarName(event.getData().getCarName());
            editCarSaveObj.setModel(event.getData().getCarId());
            editCarSaveObj.setImageUrl(event.getData().getCarIcon());
            if (GlobalConfigHelper.getInstance().isLogin()) {
                editCarSaveObj.setUserName(GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            }
        } else {
            carSaveObj.setCarName(event.getData().getCarName());
            carSaveObj.setModel(event.getData().getCarId());
            carSaveObj.setImageUrl(event.getData().getCarIcon());
            carSaveObj.setYear("");
        }
        loveCarsAddYearTv.setText("");//更换车型,这个地方要做置空处理

        if (!TextUtils.isEmpty(event.getData().getCarId())) {
            APIHelper.getInstance().putNewAPI(new AddLoveCarYearApi(this, 0, event.getData().getCarId()));
        }
        loveCarsAddYearRlyt.setEnabled(true);
    }

    /**
     * ButterKnife.inject must run first, because initViewEdit and setLocationCity write to the
     * injected views. EventBus is registered before either of them so that model and city events
     * can be received.
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(this, contentView);
        openEventBus();
        setFragmentStatus(3);
        // If the extra is absent the field becomes null, which selects add mode below.
        editCarSaveObj = (CarSaveObj) getActivity().getIntent().getSerializableExtra("LOVE_CAR_EDIT");
        if (editCarSaveObj != null) {
            isEdit = true;
            initViewEdit();
        } else {
            isEdit = false;
            setLocationCity();
        }
        cartUtil = new ShowIdCartUtil(getActivity());

    }

    /**
     * Defaults to "全国" when no located city is known. Both the shown city and the saved city fall
     * back to "北京" whenever the location is "全国", while the plate prefix is set only when the
     * short form returned is not "全国".
     */
    private void setLocationCity() {
        String cityLocation = "全国";
        String cityLocationShort;
        if (VelvimexApplication.city != null) {
            cityLocation = VelvimexApplication.city;
        }
        cityLocationShort = GetCityShortUtil.GetCityShort(cityLocation);
        loveCarsAddCityTv.setText(cityLocation.equals("全国") ? "北京" : cityLocation);

        if (!cityLocationShort.equals("全国")) {
            addCarNumberTv.setText(cityLocationShort);
        }
        carSaveObj.setCity(GetCityIdUtil.GetCityId(cityLocation.equals("全国") ? "北京" : cityLocation));
        carSaveObj.setCityName(cityLocation.equals("全国") ? "北京" : cityLocation);
    }

    /**
     * Fills the form from the saved car. The year label joins the year and month, and the stored
     * plate is split into its first character, which goes to the prefix, and the rest.
     */
    private void initViewEdit() {
        carDetailsTv.setText(editCarSaveObj.getCarName());
        loveCarsAddCityTv.setText(editCarSaveObj.getCityName());
        loveCarsAddYearTv.setText(editCarSaveObj.getYear() + "年" + editCarSaveObj.getMonth() + "月");
        if (!TextUtils.isEmpty(editCarSaveObj.getPlateNum())) {
            String plateNum = editCarSaveObj.getPlateNum();
            addCarNumberTv.setText(plateNum.substring(0, 1));
            loveCarsAddPlateEdt.setText(plateNum.substring(1, plateNum.length()));
        }
        loveCarsAddEngineEdt.setText(editCarSaveObj.getEngineNum());
        loveCarsAddMileEt.setText(editCarSaveObj.getMile());
    }

    /**
     * In edit mode it needs a network connection and asks again for the year range of the saved
     * model. It then opens the year and month picker bounded by carYear and carDelistedYear, using
     * "1950" when no lower bound is known.
     */
    public void getDate() {
        if (isEdit && !NetUtil.isConnnected(getActivity())) {
            ToastHelper.getInstance().showToast("网络异常,请检查");
            return;
        }

        if (isEdit && !TextUtils.isEmpty(editCarSaveObj.getModel())) {
            APIHelper.getInstance().putNewAPI(new AddLoveCarYearApi(this, 0, editCarSaveObj.getModel()));
        }

        if (TextUtils.isEmpty(carYear)) {
            carYear = "1950";
        }
        DateInfo dateInfo = new DateInfo();
        dateInfo.setListedYear(carYear);
        dateInfo.setDelistedYear(carDelistedYear);
        // Confirming writes the year and month to whichever draft is active and updates the label.
        // The day value is ignored.
        DailogYearMonth.showDateDailog(getActivity(), dateInfo, false, new DailogYearMonth.CYPOnDailogDateYearMonthClickListener() {
            @Override
            public void onConfirmOk(String year, String moth, String day) {

                loveCarsAddYearTv.setText(year + "年" + moth + "月");
                if (isEdit == true) {
                    editCarSaveObj.setMonth(moth);
                    editCarSaveObj.setYear(year);
                } else {
                    carSaveObj.setMonth(moth);
                    carSaveObj.setYear(year);
                }
            }
        });
    }

    /**
     * Stores the chosen city's numeric id as text, along with its name, in the active draft and
     * shows the name.
     */
    public void onEvent(CityEvent event) {
        L.d("onEvent:CityEvent ct==" + System.currentTimeMillis());
        if (event == null || event.getData() == null) return;
        L.i("onEvent==" + event.getData().toString());
        if (isEdit == true) {
            editCarSaveObj.setCity(event.getData().getCityID() + "");
            editCarSaveObj.setCityName(event.getData().getCity());
        } else {
            carSaveObj.setCity(event.getData().getCityID() + "");
            carSaveObj.setCityName(event.getData().getCity());
        }
        loveCarsAddCityTv.setText(event.getData().getCity());
    }


    /**
     * Only logs a non-zero result code. It does not stop onReponse, which goes on to read the
     * data.
     */
    public void onError(AssReport respomse) {
        if (respomse.getResCode() != 0) {
            L.e(respomse.getResCode() + " --- error");
        }
    }


    public void onReponse(AssReport response, int state, String
            optTypeCurrent) {
        onError(response);
        L.d("AddLoveCarFragment添加爱车成功" + System.currentTimeMillis());
        // The order event is posted before the null check below because it needs the response
        // data. It is posted only for sub code 0.
        if (response.getData() != null &&
                response.getData().getSubResCode() == 0) {
            postCarOrderEvent(response.getData(), state + "");
        }
        if (response.getData() == null) {
            setFragmentStatus(3);
            ToastHelper.getInstance().showToast("保存失败");
            return;
        }
        if (response.getData().getSubResCode() == 0) {
            if ("2".equals(optTypeCurrent)) {
                ToastHelper.getInstance().showToast("成功添加爱车");
            } else if ("3".equals(optTypeCurrent)) {
                ToastHelper.getInstance().showToast("成功修改爱车信息");
            }
            getActivity().finish();
        } else if (97 == response.getData().getSubResCode()) {

            OrderData subData = response.getData().getSubData();

            if (null != subData) {
                setFragmentStatus(3);

                //订单已关闭
                if ("8".equals(subData.getOrderState()) && Boolean.TRUE.equals(subData.getBookSign())) {
                    String msg = VelvimexApplication.getInstance().getString(R.string.add_cars_exist_closed_order);
                    String reOrder = VelvimexApplication.getInstance().getString(R.string.order_detail_closed_reorder);
                    showWindow(msg, reOrder, addCarType.ExistCloseOrder, subData.getOrderNo(), null);
                } else if (subData.getBookSign() == null) {
                    //爱车存在
                    if (subData.getOrderNo() == null) {
                        String msg = VelvimexApplication.getInstance().getString(R.string.add_cars_exist);
                        showWindow(msg, "我的车库", addCarType.ExistCar, null, null);
                    } else {
                        //爱车的有效订单存在
                        String msg = VelvimexApplication.getInstance().getString(R.string.add_cars_exist_valid_order);
                        showWindow(msg, "查看订单", addCarType.ExistValidOrder, subData.getOrderNo(), subData.getOrderState());

                    }

                }


            }
        } else {
            setFragmentStatus(3);
            ToastHelper.getInstance().showToast("保存失败");
        }
    }

    /**
     * The confirm button opens the order details, reactivates the order or opens the garage,
     * depending on cartype. Both buttons dismiss the dialog.
     */
    private void showWindow(String msg, String yesString, addCarType cartype, final String orderNo, final String orderState) {
        XEDialogUtils.showDialog(getActivity(), null, msg, yesString, "取消", new XEOnDialogClickListener() {
            @Override
            public void onConfirmOk(XEDialog dailog) {
                if (cartype == addCarType.ExistValidOrder) {
                    UserOrderDetailActivity.instance(getActivity(), orderNo, orderState);
                } else if (cartype == addCarType.ExistCloseOrder) {
                    requestActivateApi(orderNo);
                } else if (cartype == addCarType.ExistCar) {
                    CarStoreActivity.startCarStoreActivity(getActivity());
                }
                dailog.dismiss();

            }

            @Override
            public void onConfirmCancel(XEDialog dailog) {
                dailog.dismiss();
            }
        });
    }


    /**
     * 发送车辆订单事件
     */
    private void postCarOrderEvent(Report report, String state) {
        CarOrderEvent carOrderEvent = new CarOrderEvent();
        carOrderEvent.setState(state);
        carOrderEvent.setUserCarId(report.getUserCarId());
        if (source != null) {
            carOrderEvent.setSource(Integer.valueOf(source));
            L.d("postCarOrderEvent source =  " + source);
        }
        EventBus.getDefault().post(carOrderEvent);
    }


    //关闭浮层
    public void closePopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * A null argument keeps the previous bounds. When no delisted year is given, the current
     * calendar year becomes the upper bound, so a car still in production can be registered up to
     * this year.
     */
    public void setCardYearData(CarListed list) {
        mCarListed = list;
        if (mCarListed != null) {
            carYear = mCarListed.getListedYear();
            if (!TextUtils.isEmpty(mCarListed.getDelistedYear())) {
                carDelistedYear = mCarListed.getDelistedYear();
            } else {
                Calendar c = Calendar.getInstance();
                Date d = new Date();
                c.setTime(d);
                carDelistedYear = c.get(Calendar.YEAR) + "";
            }
        }
    }

    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
    }

    //激活订单
    private void requestActivateApi(String orderId) {
        APIHelper.getInstance().putNewAPI(new ActivateOrderApi(this, orderId));
    }


    /**
     * 设置激活数据
     */
    public void setOrderDetailData(ActivateOrderData activateOrderData) {
        if (activateOrderData != null) {
            XEDialogHelper.showSuccess(getActivity(), activateOrderData.getBookType() + "",
                    activateOrderData.getStoreName(),
                    activateOrderData.getBookTime(),
                    activateOrderData.getCarName(),
                    activateOrderData.getBookCity(),
                    activateOrderData.getMile(),
                    activateOrderData.getOnTime(),
                    activateOrderData.getOrderNo(),
                    activateOrderData.getOrderState() + "",
                    activateOrderData.getServiceAddress()
            );
        }
    }
}
