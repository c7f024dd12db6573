/*
 * Sets the six view fields of a UserOrderAdapterItem from its user_order_list row when the item's
 * init calls ButterKnife.inject, and nulls all six in reset. Each field is a TextView or an
 * ImageView found by id; framelayout_flyt also holds an ImageView.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderAdapterItem$$ViewInjector<T extends UserOrderAdapterItem> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup throws, naming the quoted field, if the row has no view with that id, and
        // castView throws if the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.user_account_order_list_car_city_value_tv, "field 'orderListCarCityTv'");
        target.orderListCarCityTv = (TextView) finder.castView(view, R.id.user_account_order_list_car_city_value_tv, "field 'orderListCarCityTv'");

        view = (View) finder.findRequiredView(source, R.id.user_account_order_list_car_item_icon_iv, "field 'orderListCarIconIv'");
        target.orderListCarIconIv = (ImageView) finder.castView(view, R.id.user_account_order_list_car_item_icon_iv, "field 'orderListCarIconIv'");

        view = (View) finder.findRequiredView(source, R.id.user_order_list_orderid_status_tv, "field 'orderListOrderidStatusTv'");
        target.orderListOrderidStatusTv = (TextView) finder.castView(view, R.id.user_order_list_orderid_status_tv, "field 'orderListOrderidStatusTv'");

        view = (View) finder.findRequiredView(source, R.id.user_account_order_list_car_model_type_tv, "field 'orderListCarModelTv'");
        target.orderListCarModelTv = (TextView) finder.castView(view, R.id.user_account_order_list_car_model_type_tv, "field 'orderListCarModelTv'");

        view = (View) finder.findRequiredView(source, R.id.order_no_tv, "field 'orderNoTv'");
        target.orderNoTv = (TextView) finder.castView(view, R.id.order_no_tv, "field 'orderNoTv'");

        view = (View) finder.findRequiredView(source, R.id.icon_flyt, "field 'framelayout_flyt'");
        // The view with id icon_flyt must be an ImageView or a subclass of one, or this cast
        // throws while the row is being set up.
        target.framelayout_flyt = (ImageView) finder.castView(view, R.id.icon_flyt, "field 'framelayout_flyt'");


    }

    @Override
    public void reset(T target) {

        // Clears every field that inject set.
        target.orderListCarCityTv = null;
        target.orderListCarIconIv = null;
        target.orderListOrderidStatusTv = null;
        target.orderListCarModelTv = null;
        target.orderNoTv = null;
        target.framelayout_flyt = null;


    }
}
