/*
 * Shows the evaluated car's name, city and picture. init injects the three views from the hosting
 * activity and opens the event bus, and after that each AssFutureEvent fills them from the base
 * info of its data.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;

/**
 * 车型基本信息
 * */
public class LookTrendCarFragment extends AbsBaseFragment {

    @InjectView(R.id.car_name_tv)
    TextView carNameTv;
    @InjectView(R.id.car_icon_iv)
    ImageView carIconIv;
    @InjectView(R.id.car_city_tv)
    TextView carCityTv;


    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

        setFragmentStatus(3);

        ButterKnife.inject(this,getActivity());

        openEventBus();
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.look_trend;
    }


    /**
     * Expects an event whose data and base info are set, since each value is read without a check.
     * ImageHelper loads the picture from the image URL into carIconIv.
     */
    public void onEvent(AssFutureEvent assFutureEvent){
        carNameTv.setText(assFutureEvent.getData().getBaseinfo().getCarName());
        carCityTv.setText(assFutureEvent.getData().getBaseinfo().getCityName());
        ImageHelper.getInstance().load(assFutureEvent.getData().getBaseinfo().getImageUrl(),carIconIv);
    }
}
