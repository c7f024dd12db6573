/*
 * Row for one city in the expandable city list. init injects cityNameTv from the row view, and
 * bindData then writes the city name of the given CityChoose into it, so init must run before
 * bindData.
 */
package com.belmera.usedcar.fragment.city;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityChoose;

/**
 * 描述： 城市二级列表
 */

public class CityChooseChildeItem extends AbsAdapterItem<CityChoose> {

    @InjectView(R.id.city_choose_childe_tv)
    TextView cityNameTv;

    @Override
    public int getItemLayout() {
        return R.layout.city_choose_childe_list_item;
    }

    @Override
    public void init(View contentView) {
        // Fills the @InjectView field through CityChooseChildeItem$$ViewInjector.
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(CityChoose data) {
        cityNameTv.setText(data.getCity());
    }

}
