/*
 * Shows a car's name, registration time, mileage and three formatted prices, and lets the user
 * edit the mileage to request a new assessment. init binds the views, calls openEventBus, and
 * fills the header from AssParams in the activity intent, with placeholder prices. Later, either
 * onEvent overload caches values from its event and writes them to the views through setCarData.
 * onClick validates the mileage, builds a new AssParams from the intent params or else from the
 * AssFutureEvent data, and passes it to requestGetAssessmentTypeApi on a new AssessmentFragment.
 * mileTv and mileEt swap visibility to switch the mileage between display and edit.
 */
package com.belmera.usedcar.fragment.report;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.AssParams;
import com.belmera.usedcar.utils.CheckUtils;
import com.belmera.usedcar.utils.NetUtil;
import com.belmera.usedcar.utils.StringUtils;

/**
 * 车辆评估信息
 */
public class AssessmentCarFragment extends AbsBaseFragment {

    // 界面控件
    @InjectView(R.id.ass_car_name_tv)
    TextView carNameTv;
    @InjectView(R.id.car_ontime_tv)
    TextView onTimeTv;
    @InjectView(R.id.car_mile_et)
    EditText mileEt;
    @InjectView(R.id.car_mile_tvs)
    TextView mileTv;
    @InjectView(R.id.line_car_4s_tv)
    TextView line_4sTV;
    @InjectView(R.id.line_car_merchant_tv)
    TextView merchantTv;
    @InjectView(R.id.line_car_price_tv)
    TextView onlineTv;

    // 缓存数据
    private String mCarName;
    /**
     * These strings and mCarName are filled by both onEvent overloads and reach the views only
     * through setCarData; the three price fields already hold text such as "12.3万".
     */
    private String mOnTime;
    private String mMile;
    private String mLine_4s;
    private String mMerchant;
    private String mOnline;

    String optType;
    /**
     * Null when the time string has no part after 年.
     */
    String month;// 购买月份
    /**
     * Replaced by a new instance on every confirm click.
     */
    public AssessmentFragment mAssessmentFragment;
    private AssParams mAssParams; //评估入参 对象
    /**
     * userName through year are set only by the AssFutureEvent handler and feed the second branch
     * of onClick, which runs only when model is non-null.
     */
    String userName;
    String equipmentId;
    String cityName;
    String model;
    String city;
    String mile;
    String year;

    @Override
    protected int getContentLayout() {
        return R.layout.report_assessment;
    }

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        // With the activity as source, the ids are looked up in the activity's view hierarchy, not
        // in rootView.
        ButterKnife.inject(this, getActivity());
        setFragmentStatus(3);
        openEventBus();
        // Null when the intent lacks the extra; the header then keeps its layout text and onClick
        // falls back to the event data.
        mAssParams = (AssParams) getActivity().getIntent().getSerializableExtra("ASS_PARAMS");
        setCarTitleData(mAssParams);
        setEditTextListener();
    }

    /**
     * 设置mileTV点击事件
     */
    private void setEditTextListener() {
        // Tapping the mileage text clears and shows the edit box, makes it focusable, focuses it
        // and asks for the soft keyboard.
        mileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mileEt.setText("");
                mileTv.setVisibility(View.GONE);
                mileEt.setVisibility(View.VISIBLE);
                mileEt.setFocusable(true);
                mileEt.setFocusableInTouchMode(true);
                mileEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mileEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mileEt, 0);
            }
        });
    }

    /**
     * 将价格转成以万为单位的字符串（保留一位小数）
     * @param price
     * @return
     */
    private String getPrice(int price){
        // Integer price over 10000, rounded half up to one decimal: 123456 gives 12.3456,
        // round(123.456)=123, so "12.3万"; 0 gives "0.0万".
        double n = (double)price / 10000;
        n = (double)Math.round(n * 10)/10;
        return String.valueOf(n)+"万";
    }

    /**
     * 数据由实时报告提供
     *
     * @param assFutureEvent
     */
    public void onEvent(AssFutureEvent assFutureEvent) {
        L.i("logo:接收成功..........." + assFutureEvent);
        // The event is ignored unless both its data and its base info are non-null.
        if (assFutureEvent.getData() != null && assFutureEvent.getData().getBaseinfo() != null) {
            mCarName = assFutureEvent.getData().getBaseinfo().getCarName();
            mOnTime = assFutureEvent.getData().getBaseinfo().getOnTime();
            mMile = assFutureEvent.getData().getBaseinfo().getMile();
            // A price that is not an integer string makes Integer.valueOf throw
            // NumberFormatException.
            mLine_4s = getPrice(getIntValue(assFutureEvent.getData().getBaseinfo().getReplacePrice()));
            mMerchant = getPrice(getIntValue(assFutureEvent.getData().getBaseinfo().getPurchasePrice()));
            mOnline = getPrice(getIntValue(assFutureEvent.getData().getBaseinfo().getAuctionPrice()));
            userName = assFutureEvent.getData().getBaseinfo().getUserName();
            equipmentId = assFutureEvent.getData().getBaseinfo().getEquipmentId();
            cityName = assFutureEvent.getData().getBaseinfo().getCityName();
            // 主车型ID
            model = assFutureEvent.getData().getBaseinfo().getCarId();
            // 城市ID
            city = assFutureEvent.getData().getBaseinfo().getCityCode();
            // 购买时间
            String[] temp = assFutureEvent.getData().getBaseinfo().getOnTime().split("月")[0].split("年");
            year = temp[0];
            month = temp.length > 1 ? temp[1] : null;
            setCarData();
        }
    }

    /**
     * 数据由报告参数提供
     *
     * @param assParamsEvent
     */
    public void onEvent(AssParamsEvent assParamsEvent) {
        // Unlike the other handler, this one sets neither model nor the other request fields, so
        // it does not make the second onClick branch available.
        if (assParamsEvent.getData() != null && assParamsEvent.getData().getBasicInfo() != null) {
            mCarName = assParamsEvent.getData().getBasicInfo().getCarName();
            mOnTime = assParamsEvent.getData().getBasicInfo().getOnTime();
            mMile = assParamsEvent.getData().getBasicInfo().getMile();
            mLine_4s = getPrice(getIntValue(assParamsEvent.getData().getBasicInfo().getReplacePrice()));
            mMerchant = getPrice(getIntValue(assParamsEvent.getData().getBasicInfo().getPurchasePrice()));
            mOnline = getPrice(getIntValue(assParamsEvent.getData().getBasicInfo().getAuctionPrice()));
            setCarData();
        }
    }

    /**
     * 第一个界面的 默认 价格数据
     *
     * @param assParams
     */
    private void setCarTitleData(AssParams assParams) {
        // Without intent params, nothing is written here.
        if (assParams != null) {
            L.i("=====================model:" + assParams.getCarName() + "  " + assParams.getYear() + "  " + assParams.getMonth() + "  " + assParams.getMile());
            carNameTv.setText(assParams.getCarName());
            // Year and month are joined as "<year>年<month>月".
            onTimeTv.setText(assParams.getYear()+"年"+assParams.getMonth()+"月");
            mileTv.setText(assParams.getMile());
            // The three prices show a default placeholder until an event supplies real values.
            line_4sTV.setText(R.string.report_assessment_default_num);
            merchantTv.setText(R.string.report_assessment_default_num);
            onlineTv.setText(R.string.report_assessment_default_num);
        }
    }

    /**
     * 价格数据转换
     *
     * @param price 字符串类型
     * @return
     */
    private int getIntValue(String price) {
        // Null or empty input per StringUtils.isNull becomes 0, which getPrice shows as "0.0万".
        return StringUtils.isNull(price) ? 0 : Integer.valueOf(price);
    }

    private void setCarData() {
        carNameTv.setText(mCarName);
        onTimeTv.setText(mOnTime);
        // The mileage goes to both the edit box and the display text so they agree whichever one
        // is visible.
        mileEt.setText(mMile);
        line_4sTV.setText(mLine_4s);
        merchantTv.setText(mMerchant);
        onlineTv.setText(mOnline);
        mileTv.setText(mMile);
    }

    @OnClick(R.id.modify_sure_tv)
    public void onClick(View view) {
        // 生成评估界面
        mAssessmentFragment = new AssessmentFragment();
         mile = mileEt.getText().toString();
        Log.d("onClick==", "onClick==checkMile==" + CheckUtils.checkMile(mile));
        // Empty input shows a toast and returns to display mode with empty text.
        if (mile.equals("")) {
            ToastHelper.getInstance().showToast(R.string.report_please_tell_mile);
            mileTv.setVisibility(View.VISIBLE);
            mileTv.setText(mile);
            mileEt.setVisibility(View.GONE);
        } else if (CheckUtils.checkMile(mile) && !(Float.valueOf(mile) >= 100)) {
            // A negative value gets no toast and leaves the edit box showing.
            if (Float.valueOf(mile) >= 0) {
                // 一：从报告参数 进入评估
                if (mAssParams != null) {
                    AssParams assParams = new AssParams();
                    assParams.setMile(mile);
                    assParams.setModel(mAssParams.getModel());
                    assParams.setMonth(mAssParams.getMonth());
                    assParams.setCity(mAssParams.getCity());
                    assParams.setUserName(mAssParams.getUserName());
                    assParams.setEquipmentId(mAssParams.getEquipmentId());
                    assParams.setCityName(mAssParams.getCityName());
                    assParams.setYear(mAssParams.getYear());
                    // This local optType hides the field of the same name.
                    String optType = "1";
                    // Offline, only a toast is shown, but the view still switches back to display
                    // mode.
                    if (NetUtil.isConnnected(getActivity())) {
                        mAssessmentFragment.requestGetAssessmentTypeApi(optType, assParams);
                    } else {
                        ToastHelper.getInstance().showToast(R.string.no_network_please_repeat);
                    }
                    mileTv.setVisibility(View.VISIBLE);
                    mileEt.setVisibility(View.GONE);
                    mileTv.setText(mile);

                }else if(model != null){// 二：从实时报告页面 进入评估
                    AssParams assParams = new AssParams();
                    assParams.setMile(mile);
                    assParams.setModel(model);
                    assParams.setMonth(month);
                    assParams.setCity(city);
                    assParams.setUserName(userName);
                    assParams.setEquipmentId(equipmentId);
                    assParams.setCityName(cityName);
                    assParams.setYear(year);
                    L.i("logo:assParams...." + assParams + "    optType:" + this.optType);
                    String optType = "1";
                    if (NetUtil.isConnnected(getActivity())) {
                        mAssessmentFragment.requestGetAssessmentTypeApi(optType, assParams);
                    } else {
                        ToastHelper.getInstance().showToast(R.string.no_network_please_repeat);
                    }
                    mileTv.setVisibility(View.VISIBLE);
                    mileEt.setVisibility(View.GONE);
                    mileTv.setText(mile);
                }
            }
        } else {
            // Input that checkMile rejects, and values of 100 or more, end here.
            ToastHelper.getInstance().showToast(R.string.re_number);
            mileTv.setVisibility(View.VISIBLE);
            mileTv.setText(mile);
            mileEt.setVisibility(View.GONE);
        }
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



}
