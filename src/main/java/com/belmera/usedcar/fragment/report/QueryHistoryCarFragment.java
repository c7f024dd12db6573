/*
 * Shows the queried car's name, city and picture from the base info of each AssFutureEvent,
 * logging every event it receives. The views are injected from the hosting activity in init,
 * before the event bus is opened.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;

public class QueryHistoryCarFragment extends AbsBaseFragment {
    @InjectView(R.id.car_name_tv)
    TextView carNameTv;
    @InjectView(R.id.car_icon_iv)
    ImageView carIconIv;
    @InjectView(R.id.car_city_tv)
    TextView carCityTv;

    @Override
    protected int getContentLayout() {
        return R.layout.query_history;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        setFragmentStatus(3);
        ButterKnife.inject(this,getActivity());
        openEventBus();

    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    /**
     * Reads data and base info without null checks, so the event must carry both. ImageHelper
     * loads the picture from the image URL into carIconIv.
     */
    public void onEvent(AssFutureEvent assFutureEvent) {
        L.i("logo:接收到了数据AssFutureEvent:" + assFutureEvent);
        carNameTv.setText(assFutureEvent.getData().getBaseinfo().getCarName());
        carCityTv.setText(assFutureEvent.getData().getBaseinfo().getCityName());
        ImageHelper.getInstance().load(assFutureEvent.getData().getBaseinfo().getImageUrl(), carIconIv);
    }
}
