/*
 * Renders the year heading of a group in the model list. init binds the text view, and bindData
 * shows the group's year.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarDetailInfoBean;

/**
 * 车型列表中年份分组的条目
 */
public class CarDetailsYearAdapter extends AbsAdapterItem<CarDetailInfoBean> {

    @InjectView(R.id.city_letter_tv)
    TextView tvYear;

    @Override
    public int getItemLayout() {
        // Reuses the brand letter heading layout, so that layout must keep a city_letter_tv view
        // for the binding in init to find.
        return R.layout.car_brand_letter_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(CarDetailInfoBean carDetailInfoBean) {
        tvYear.setText(carDetailInfoBean.getYear());

    }


}
