/*
 * Renders one model row inside a year group of the model list. init binds the name text from the
 * inflated row, and bindData shows the bean's car name.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarDetailBean;

public class CarDetailsAdapterItem extends AbsAdapterItem<CarDetailBean>{

    @InjectView(R.id.car_series_name_tv)
    TextView tvCarName;
    @Override
    public int getItemLayout() {
        return R.layout.car_series_adapter_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(CarDetailBean carDetailBean) {
        tvCarName.setText(carDetailBean.getCarName());
    }
}
