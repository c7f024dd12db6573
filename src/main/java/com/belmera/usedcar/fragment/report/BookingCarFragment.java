/*
 * Booking form for selling a car, made of a car-model row, a city row, a sell button, a call label
 * and a phone-number field. init binds the views and routes clicks from the four clickable ones to
 * onClick, which answers each with a toast. The sell button also checks the typed number's length
 * and keeps the number in phoneNum when the check passes.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.R;

public class BookingCarFragment extends AbsBaseFragment implements View.OnClickListener{
    @InjectView(R.id.report_booking_car_rlyt)
    RelativeLayout brandCarRlyt;
    @InjectView(R.id.report_booking_city_rlyt)
    RelativeLayout cityCarRlyt;
    @InjectView(R.id.report_booking_sell_btn)
    Button sellCarBtn;
    @InjectView(R.id.report_booking_phone_tv)
    TextView phoneTv;
    @InjectView(R.id.report_booking_phonenumber_et)
    EditText phonenumberEt;
    String phoneNum;
    @Override
    public void setFragmentType(int mFragmentType) {
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setFragmentStatus(3);
        // Views are looked up in the host activity, not in contentView, so the report_booking
        // views must already be in the activity's window when init runs; otherwise the
        // required-view lookup fails.
        ButterKnife.inject(this,getActivity());
        // phonenumberEt gets no listener; it is only read when the sell button is pressed.
        brandCarRlyt.setOnClickListener(this);
        cityCarRlyt.setOnClickListener(this);
        sellCarBtn.setOnClickListener(this);
        phoneTv.setOnClickListener(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.report_booking;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.report_booking_car_rlyt:
                ToastHelper.getInstance().showToast("车型");
                break;
            case R.id.report_booking_city_rlyt:
                ToastHelper.getInstance().showToast("城市选择");
                break;
            case R.id.report_booking_sell_btn:
                Editable t = phonenumberEt.getText();
                // Only the character count is checked, not the content. Eleven characters such as
                // "12345678901" pass and are echoed in a toast, while 10 or 12 characters show the
                // prompt asking for a correct mobile number.
                if(t.length() == 11) {
                    phoneNum = phonenumberEt.getText().toString();
                    ToastHelper.getInstance().showToast(phoneNum);
                }else {
                    ToastHelper.getInstance().showToast("请输入正确的手机号码");
                }
                break;
            case R.id.report_booking_phone_tv:
                ToastHelper.getInstance().showToast("拨打电话");
                break;
        }
    }
    /**
     * Plain factory with no arguments bundle; views are bound later, in init.
     */
    public static  BookingCarFragment newInstance(){
        BookingCarFragment fragment = new BookingCarFragment();
        return fragment;
    }
}
