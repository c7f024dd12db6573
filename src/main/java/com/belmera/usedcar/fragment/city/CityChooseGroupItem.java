/*
 * Group header row of the city list. init injects letterTv from the row view, and bindData then
 * shows the group's letter from the given CityChooseInfo in it, so init must run before bindData.
 */
package com.belmera.usedcar.fragment.city;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CityChooseInfo;

/**
 * 描述： 城市列表首字母分组
 */

public class CityChooseGroupItem extends AbsAdapterItem<CityChooseInfo> {

    @InjectView(R.id.city_choose_letter_tv)
    TextView letterTv;

    @Override
    public int getItemLayout() {
        return R.layout.city_choose_letter_list_item;
    }

    @Override
    public void init(View contentView) {
        // Fills letterTv through CityChooseGroupItem$$ViewInjector.
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(CityChooseInfo data) {
        letterTv.setText(data.getLetter());
    }

}
