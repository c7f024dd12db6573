/*
 * Base for order-detail screens: init binds the shared views, then subclasses load mUserOrder and
 * call publicViewInit to fill them. Tapping the trace area opens the trace screen for the order's
 * id, and priceFormat turns a price string into display text.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.ui.usercenter.UserOrderTraceActivity;

import java.text.DecimalFormat;

/**
 * 用户订单详情
 * <p/>
 */
public class UserOrderDetailBaseFragment extends AbsBaseFragment {
    /**
     * Bundle key shared by the subclass factory and init for the serialized UserOrder.
     */
    public static final String USER_ORDER = "USER_ORDER";

    @InjectView(R.id.tv_user_order_detail_base_info_ordernumber)
    protected TextView orderNumber;
    @InjectView(R.id.tv_user_order_detail_base_info_state)
    protected TextView orderState;
    @InjectView(R.id.tv_user_order_detail_base_info_statemsg)
    protected TextView orderStateMsg;
    @InjectView(R.id.iv_user_order_detail_car_info_car)
    protected ImageView orderCarImage;
    @InjectView(R.id.tv_user_order_detail_car_info_name)
    protected TextView orderCarName;
    @InjectView(R.id.tv_user_order_detail_car_info_loaction)
    protected TextView orderCarLocation;

    /**
     * Stays null until a subclass assigns it in init; publicViewInit and enterOrderTrace
     * dereference it, so they must run after that assignment.
     */
    protected UserOrder mUserOrder;

    @Override
    public void setFragmentType(int type) {

    }

    @OnClick(R.id.fl_user_order_detail_base_info_trace)
    protected void enterOrderTrace() {
        UserOrderTraceActivity.instance(getActivity(), mUserOrder.getSerorid());
    }

    protected void publicViewInit() {
        // Each nullable text from the order becomes an empty string, so a missing value shows
        // blank; when the basic car info is absent the three car views keep their layout contents.
        orderNumber.setText(String.format(getString(R.string.order_detail_order_number), mUserOrder.getSerorid() != null ? mUserOrder.getSerorid() : ""));
        orderState.setText(mUserOrder.getStatusname() != null ? mUserOrder.getStatusname() : "");
        orderStateMsg.setText(mUserOrder.getMarkedwords() != null ? mUserOrder.getMarkedwords() : "");
        if (mUserOrder.getBaiscInfo() != null) {
            ImageHelper.getInstance().load(mUserOrder.getBaiscInfo().getImageUrl() != null ? mUserOrder.getBaiscInfo().getImageUrl() : "", orderCarImage);
            orderCarName.setText(mUserOrder.getBaiscInfo().getCarName() != null ? mUserOrder.getBaiscInfo().getCarName() : "");
            orderCarLocation.setText(String.format(getString(R.string.order_detail_car_location), mUserOrder.getBaiscInfo().getCityName() != null ? mUserOrder.getBaiscInfo().getCityName() : ""));
        }

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Binding must happen here, before subclasses touch any view field in their own init.
        ButterKnife.inject(this, contentView);
        setFragmentStatus(3);
    }
    /**
     * Parses, divides by 10000 and keeps two decimals: "123456" becomes 12.3456, shown as "12.35".
     * A non-numeric string makes Double.valueOf throw NumberFormatException.
     */
    public String priceFormat(String money){
        DecimalFormat df   = new DecimalFormat("0.00");
        String price= df.format(Double.valueOf(money)/10000);
        return price;
    }
}
