/*
 * Binds one row of the user's order list from a UserOrder. The car's city, name and image come
 * from the order's basic info, while the order number and status name come from the order itself.
 * init must inject the six views of user_order_list before bindData runs, since bindData writes to
 * them directly.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.bean.UserOrderBasicInfo;

public class UserOrderAdapterItem extends AbsAdapterItem<UserOrder> {

    @InjectView(R.id.user_account_order_list_car_city_value_tv)
    TextView orderListCarCityTv;
    @InjectView(R.id.user_account_order_list_car_item_icon_iv)
    ImageView orderListCarIconIv;
    @InjectView(R.id.user_order_list_orderid_status_tv)
    TextView orderListOrderidStatusTv;
    @InjectView(R.id.user_account_order_list_car_model_type_tv)
    TextView orderListCarModelTv;

    @InjectView(R.id.order_no_tv)
    TextView orderNoTv;
    @InjectView(R.id.icon_flyt)
    ImageView framelayout_flyt;


    @Override
    public int getItemLayout() {
        return R.layout.user_order_list;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
    }

    @Override
    public void bindData(UserOrder model) {
        // A null model leaves every view as it was, so a reused row keeps the previous order's
        // content.
        if (model != null) {
            UserOrderBasicInfo baiscInfo = model.getBaiscInfo();
            // Without basic info, city, car name and image are cleared, and the icon is shown;
            // the order number and status are still set.
            if (baiscInfo != null) {
                this.orderListCarCityTv.setText(baiscInfo.getCityName());
                // The order number comes from the model itself and is set in both branches.
                this.orderNoTv.setText(model.getSerorid());
                this.orderListCarModelTv.setText(baiscInfo.getCarName());
                // ImageHelper loads the image URL into the car icon; icon_flyt is hidden whenever
                // basic info exists and shown otherwise.
                ImageHelper.getInstance().load(baiscInfo.getImageUrl(), this.orderListCarIconIv);
                framelayout_flyt.setVisibility(View.GONE);
            } else {
                this.orderListCarCityTv.setText("");
                this.orderNoTv.setText(model.getSerorid());
                this.orderListCarModelTv.setText("");
                // Dropping the drawable keeps a recycled row from still showing the previous
                // order's car image.
                this.orderListCarIconIv.setImageDrawable(null);
                framelayout_flyt.setVisibility(View.VISIBLE);
            }
            // This sits outside the basic-info check, so the status name is set for every non-null
            // model.
            this.orderListOrderidStatusTv.setText(model.getStatusname());
        }
    }

}
