/*
 * Shows the current city above an embedded city list fragment; the city comes from the intent's
 * SUBSCRIBE_CITY value and is replaced by each CityEvent. Tapping the city or the back icon
 * finishes the host activity.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityEvent;
import com.belmera.usedcar.fragment.index.StoreLocationSelectFragment;

public class SubscribeCityFragment extends AbsBaseFragment{
    @InjectView(R.id.subscribe_store_current_city)
    TextView currentCity;
    @InjectView(R.id.subscribe_city_llyt)
    LinearLayout subscribeCityLlyt;

    /**
     * Created in init and refreshed in onResume, so onResume depends on init having run first.
     */
    private StoreLocationSelectFragment mStoreLocationFragment;

    @OnClick(R.id.subscribe_store_current_city)
    public void listener(){
        getActivity().finish();
    }
    @Override
    protected int getContentLayout() {
        return R.layout.subscribe_city_fg;
    }

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        setFragmentStatus(3);
        ButterKnife.inject(this, getActivity());
        mStoreLocationFragment = new StoreLocationSelectFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.subscribe_city_llyt,
                mStoreLocationFragment).commit();
        if(getActivity()!=null && getActivity().getIntent()!=null) {
            currentCity.setText(getActivity().getIntent().getStringExtra("SUBSCRIBE_CITY"));
        }
        // The event bus is opened last, after the text has its intent value, so a later CityEvent
        // overwrites that value.
        openEventBus();
    }

    public void onEvent(CityEvent cityEvent)
    {
        if(cityEvent != null) {
            currentCity.setText(cityEvent.getData().getCityName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The city list is requested again on every resume, not only once.
        mStoreLocationFragment.requestApi();

    }

    @OnClick(R.id.back_iv)
    public void back(){
        getActivity().finish();
    }
}
