/*
 * Renders a letter heading row of the brand list. init binds the text view from the inflated row,
 * and bindData shows the bean's letter.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarBrandLetterBean;

public class CarBrandLetterAdapterItem  extends AbsAdapterItem<CarBrandLetterBean> {

    @InjectView(R.id.city_letter_tv)
    TextView tvCityLetter;

    @Override
    public int getItemLayout() {
        return R.layout.car_brand_letter_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);

    }

    @Override
    public void bindData(CarBrandLetterBean carBrandLetterBean) {
        // Letter beans carry the group's first-byte text. Brand beans have a null letter and are
        // never bound here.
        tvCityLetter.setText(carBrandLetterBean.getLetter());
    }
}
