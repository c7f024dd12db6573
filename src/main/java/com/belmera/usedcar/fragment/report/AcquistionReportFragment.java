/*
 * Collects the inputs for a car acquisition report (car model, registration month, mileage and
 * city) and opens the assessment screen with them. Car model and city arrive as CarDetailsEvent
 * and CityEvent; each handler stores the event data and shows it in the matching text view. The
 * year bounds for the date dialog come from the car event and from setCardYearData, and the chosen
 * year and month go straight into the shared assParams. getCarReport checks the displayed texts in
 * a fixed order, stops at the first failure with a toast, then fills the remaining assParams
 * fields and starts the report activity.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.AddLoveCarYearApi;
import com.belmera.usedcar.bean.AssParams;
import com.belmera.usedcar.bean.CarListed;
import com.belmera.usedcar.bean.CityChoose;
import com.belmera.usedcar.bean.DateInfo;
import com.belmera.usedcar.fragment.city.CityEvent;
import com.belmera.usedcar.fragment.lovecars.CarDetailsEvent;
import com.belmera.usedcar.fragment.lovecars.CarDetailsEventData;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.ui.CityActivity;
import com.belmera.usedcar.ui.report.AssessmentActivity;
import com.belmera.usedcar.utils.CheckUtils;
import com.belmera.usedcar.utils.DailogYearMonth;
import com.belmera.usedcar.utils.IntentUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 获得报告
 */

public class AcquistionReportFragment extends AbsBaseFragment implements View.OnClickListener {

    private static String REPORT_CAR_INFO = "ReportCarInfo";

    @InjectView(R.id.report_acquistion_getreport_btn)
    Button reportAcquistionGetReportBtn;
    @InjectView(R.id.report_acquistion_date_rlyt)
    RelativeLayout reportAcquistionDateRlyt;
    @InjectView(R.id.report_acquistion_carmodel_rlyt)
    RelativeLayout reportAcquistionCarmodelRlyt;
    @InjectView(R.id.report_acquistion_carmodel_tv)
    TextView reportAcquistionCarmodelTv;
    @InjectView(R.id.report_acquistion_date_tv)
    TextView reportAcquistionDateTv;
    @InjectView(R.id.report_acquistion_mile_et)
    EditText reportAcquistionMileEt;
    @InjectView(R.id.report_acquistion_city_tv)
    TextView reportAcquistionCityTv;

    /**
     * Lower year bound for the date dialog. It is set by a car event or by setCardYearData, and
     * getDate falls back to 1950 when it is empty. carDelistedYear is the upper bound and stays
     * null until setCardYearData runs with a non-null argument.
     */
    private String carYear;
    private String carDelistedYear;
    private CarDetailsEventData mCarDetailsEventData;
    /**
     * A single request object reused across submissions. getDate writes the year and month into it
     * and getCarReport fills the rest, so values from an earlier request remain until they are
     * overwritten.
     */
    AssParams assParams = new AssParams();
    private CarListed mCarListed;
    /**
     * Set only by the city event handler and read by getCarReport when the request is built.
     */
    private CityChoose mCityChoose;

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection must come first, because initEvent below calls methods on the injected views.
        ButterKnife.inject(this, contentView);
        setFragmentStatus(3);
        initEvent();
        openEventBus();
    }

    private void initEvent() {
        reportAcquistionGetReportBtn.setOnClickListener(this);
        reportAcquistionDateRlyt.setOnClickListener(this);
        reportAcquistionCarmodelRlyt.setOnClickListener(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.report_acquistion;
    }

    @Override
    public void setFragmentType(int fragmentType) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_acquistion_getreport_btn:
                getCarReport();
                break;
            case R.id.report_acquistion_date_rlyt:
                // The date row stays blocked until a car model is shown, since the dialog's year
                // range depends on the car. The placeholder "请选择" is treated the same as an empty
                // label.
                if (TextUtils.isEmpty(reportAcquistionCarmodelTv.getText()) || "请选择".equals(reportAcquistionCarmodelTv.getText())) {
                    ToastHelper.getInstance().showToast("请选择车辆名称");
                } else {
                    getDate();
                }
                break;
            case R.id.report_acquistion_carmodel_rlyt:
                CarTypeChooseActivity.startCarTypeChooseActivity(getActivity());
                break;

        }
    }

    private void getDate() {
        // Without a listed year from the car, the dialog uses 1950 as its lower bound.
        // carDelistedYear may still be null here if setCardYearData has not run.
        if (TextUtils.isEmpty(carYear)) {
            carYear = "1950";
        }
        DateInfo dateInfo = new DateInfo();
        dateInfo.setListedYear(carYear);
        dateInfo.setDelistedYear(carDelistedYear);
        DailogYearMonth.showDateDailog(getActivity(), dateInfo, false, new DailogYearMonth.CYPOnDailogDateYearMonthClickListener() {
            @Override
            public void onConfirmOk(String year, String month, String day) {
                // For year "2015" and month "6" the label shows "2015年6月", and the same strings go
                // into assParams; day is ignored. Clearing the compound drawables removes any icon
                // set on the label once it holds a value.
                reportAcquistionDateTv.setText(year + "年" + month + "月");
                assParams.setMonth(month);
                assParams.setYear(year);
                reportAcquistionDateTv.setCompoundDrawables(null, null, null, null);
            }
        });
    }

    @OnClick(R.id.report_acquistion_city_rlyt)
    public void chooseCity(View view) {
        IntentUtils.startIntent(getActivity(), CityActivity.class);
    }

    /**
     * A null event or null data is ignored, so an earlier city choice stays in place.
     */
    public void onEvent(CityEvent event) {
        L.d("onEvent:CityEvent ct==" + System.currentTimeMillis());
        if (event == null || event.getData() == null) {
            return;
        }
        mCityChoose = event.getData();
        L.i("onEvent==" + event.getData().toString());
        reportAcquistionCityTv.setText(event.getData().getCity());
        reportAcquistionCityTv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * A new car choice replaces the model label and requests the car's years when it has a car id.
     * It also resets carYear to the car's year and clears the date label, so a month picked for a
     * previous car fails the date check in getCarReport.
     */
    public void onEvent(CarDetailsEvent event) {
        if (event == null || event.getData() == null) {
            return;
        }
        mCarDetailsEventData = event.getData();
        reportAcquistionCarmodelTv.setText(event.getData().getSeriasName() + " " + event.getData().getCarName());
        reportAcquistionCarmodelTv.setCompoundDrawables(null, null, null, null);
        if (!TextUtils.isEmpty(event.getData().getCarId())) {
            APIHelper.getInstance().putNewAPI(new AddLoveCarYearApi(this, 0, event.getData().getCarId()));
        }

        carYear = event.getData().getYear();//当前车的上架年份
        reportAcquistionDateTv.setText("");
        reportAcquistionDateRlyt.setEnabled(true);
    }

    /**
     * Sets both year bounds for the date dialog; a null argument leaves both bounds unchanged.
     * When there is no delisted year, the upper bound becomes the current calendar year.
     */
    public void setCardYearData(CarListed listedYear) {
        mCarListed = listedYear;
        if (mCarListed != null) {
            L.i("mUserOrderList.size-->" + mCarListed.toString());
            carYear = mCarListed.getListedYear();
            if (!TextUtils.isEmpty(mCarListed.getDelistedYear())) {
                carDelistedYear = mCarListed.getDelistedYear();
            } else {
                Calendar instance = Calendar.getInstance();
                Date date = new Date();
                instance.setTime(date);
                // Appending "" turns the int year into a String.
                carDelistedYear = instance.get(Calendar.YEAR) + "";
            }
        }
    }

    private void getCarReport() {
        // Validation reads the displayed texts rather than the stored fields, so each check
        // follows what the user sees on screen.
        String modelString = reportAcquistionCarmodelTv.getText().toString();
        String dateString = reportAcquistionDateTv.getText().toString();
        String mileString = reportAcquistionMileEt.getText().toString();
        String cityString = reportAcquistionCityTv.getText().toString();
        if (TextUtils.isEmpty(modelString) || "请选择".equals(modelString)) {
            ToastHelper.getInstance().showToast("请选择车型");
        } else if (TextUtils.isEmpty(dateString)) {
            ToastHelper.getInstance().showToast("请选择上牌时间");
        } else if (TextUtils.isEmpty(mileString)) {
            ToastHelper.getInstance().showToast("请输入行驶里程");
        } else if (!CheckUtils.checkMile(mileString) || Float.valueOf(mileString) >= (float) 100.00) {
            ToastHelper.getInstance().showToast("公里数填写错误，整数位和小数位均不能超过两位数");
        } else if (TextUtils.isEmpty(cityString)) {
            ToastHelper.getInstance().showToast("请选择所在地址");
        } else {
            // Without car event data, none of these fields are filled, and assParams goes out
            // holding only what getDate set plus any earlier values.
            if (mCarDetailsEventData != null) {
                assParams.setCityName(cityString);
                assParams.setCity(mCityChoose.getCityID() + "");

                assParams.setEquipmentId(Eutils.getDeviceId());
                assParams.setMile(mileString);
                assParams.setModel(mCarDetailsEventData.getCarId());
                assParams.setUserName(GlobalConfigHelper.getInstance().getUserInfo().getUserName());
                // Series and car name are joined with two spaces here, while the on-screen label
                // uses one.
                assParams.setCarName(mCarDetailsEventData.getSeriasName() + "  " + mCarDetailsEventData.getCarName());
            }
            AssessmentActivity.startReportActivity1(getActivity(), "1", assParams);
        }
    }


    /**
     * Attaches a watcher that trims the field to at most two integer digits and two decimals,
     * turns a lone "." into "0.", and cuts a leading "0" that is not followed by "." back to "0".
     * Each setText inside onTextChanged fires the watcher again with the new text.
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // 删除“.”后面超过2位后的数据
                if (charSequence.toString().contains(".")) {
                    // For example, "123.4" has its dot at index 3, which is above 2, so the text
                    // becomes "12".
                    if (charSequence.toString().indexOf(".") > 2) {
                        editText.setText(charSequence.subSequence(0, 2));
                    }
                    // For "1.234", 5 - 1 - 1 = 3 digits follow the dot, so the text is cut to
                    // index 4, giving "1.23" with the cursor at the end.
                    if ((charSequence.length() - 1 - charSequence.toString().indexOf(".")) > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                } else if (charSequence.length() > 2) {
                    // For "123" with no dot, the text becomes "12". Unlike the decimal branch,
                    // this branch does not move the cursor.
                    editText.setText(charSequence.subSequence(0, 2));
                }
                // substring(0) is the whole trimmed string, so this matches only text that is
                // exactly "". It becomes "0." with the cursor after the dot.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }

                // "05" is cut to "0" with the cursor at 1, while "0.5" is kept because its second
                // character is the dot.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        editText.setText(charSequence.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
