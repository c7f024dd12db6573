/*
 * Renders one brand row of the brand list. init binds the name text and icon image from the
 * inflated row, and bindData then fills them from the brand carried by a CarBrandLetterBean.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarBrandLetterBean;

/**
 * 品牌列表中单个品牌的条目
 */
public class CarBrandAdapterItem extends AbsAdapterItem<CarBrandLetterBean> {

    /**
     * 品牌名称
     */
    @InjectView(R.id.city_choose_name)
    TextView tvCityChoose;
    /**
     * 车品牌图标
     */
    @InjectView(R.id.brand_pic_iv)
    ImageView ivBrandIcon;

    @Override
    public int getItemLayout() {
        return R.layout.car_brand_city_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(CarBrandLetterBean carBrandLetterBean) {
        // Precondition: the bean must carry a brand. Letter beans hold a null brand, so the list
        // fragment routes them to CarBrandLetterAdapterItem rather than here.
        ImageHelper.getInstance().load(carBrandLetterBean.getBrands().getBrandLogo(),ivBrandIcon);
        tvCityChoose.setText(carBrandLetterBean.getBrands().getBrandName());
    }
}
