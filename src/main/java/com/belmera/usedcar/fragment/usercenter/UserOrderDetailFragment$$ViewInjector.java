/*
 * Binds the order detail fragment's views. inject looks up each of seventeen views by resource id
 * in the given source, casts it to the field's declared type and stores it on the target. Four of
 * those views also get a debouncing click listener that forwards to the target's single onClick
 * method. reset nulls the same seventeen fields. The finder decides how the source is searched, so
 * one injector works for whatever source the finder is given.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

/**
 * The target's view fields are package-private, so this class must stay in the fragment's package
 * for the direct field assignments to compile.
 */
public class UserOrderDetailFragment$$ViewInjector<T extends UserOrderDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup throws an exception that names the field from the description argument
   * when the id is missing from the source. Injection then stops at that view, and fields assigned
   * before it stay set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the view up and then casts it to the field's type. A view of a
    // different class fails the cast for that field.
    view = finder.findRequiredView(source, R.id.user_account_order_car_item_icon, "field 'userAccountOrderCarIv'");
    target.userAccountOrderCarIv = finder.castView(view, R.id.user_account_order_car_item_icon, "field 'userAccountOrderCarIv'");
    view = finder.findRequiredView(source, R.id.user_account_orderdetail_car_year_value_tv, "field 'userAccountOrderyearTv'");
    target.userAccountOrderyearTv = finder.castView(view, R.id.user_account_orderdetail_car_year_value_tv, "field 'userAccountOrderyearTv'");
    view = finder.findRequiredView(source, R.id.user_account_orderdetail_car_mile_value_tv, "field 'userAccountOrderdetailCarMileTv'");
    target.userAccountOrderdetailCarMileTv = finder.castView(view, R.id.user_account_orderdetail_car_mile_value_tv, "field 'userAccountOrderdetailCarMileTv'");
    view = finder.findRequiredView(source, R.id.user_account_orderdetail_car_city_value_tv, "field 'userAccountOrderdetailCarCityTv'");
    target.userAccountOrderdetailCarCityTv = finder.castView(view, R.id.user_account_orderdetail_car_city_value_tv, "field 'userAccountOrderdetailCarCityTv'");
    view = finder.findRequiredView(source, R.id.user_account_order_car_model_type, "field 'userAccountOrderCarModelTv'");
    target.userAccountOrderCarModelTv = finder.castView(view, R.id.user_account_order_car_model_type, "field 'userAccountOrderCarModelTv'");
    view = finder.findRequiredView(source, R.id.user_account_order_trade_price_rlyt, "field 'orderTradePriceRlyt'");
    target.orderTradePriceRlyt = finder.castView(view, R.id.user_account_order_trade_price_rlyt, "field 'orderTradePriceRlyt'");
    view = finder.findRequiredView(source, R.id.user_account_order_trade_price_value_tv, "field 'orderTradePriceTv'");
    target.orderTradePriceTv = finder.castView(view, R.id.user_account_order_trade_price_value_tv, "field 'orderTradePriceTv'");
    // For clickable views the description names both the field and onClick. The same view object
    // receives the listener below, so the field and the click handler refer to one view.
    view = finder.findRequiredView(source, R.id.user_account_order_transfer_rlyt, "field 'orderTransferRlyt' and method 'onClick'");
    target.orderTransferRlyt = finder.castView(view, R.id.user_account_order_transfer_rlyt, "field 'orderTransferRlyt'");
    // All four listeners call the same target.onClick, which tells them apart by view id. The
    // debouncing base class collapses rapid repeated clicks into one doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_account_order_bidding_rlyt, "field 'orderBiddingRlyt' and method 'onClick'");
    target.orderBiddingRlyt = finder.castView(view, R.id.user_account_order_bidding_rlyt, "field 'orderBiddingRlyt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_account_order_report_rlyt, "field 'orderReportRlyt' and method 'onClick'");
    target.orderReportRlyt = finder.castView(view, R.id.user_account_order_report_rlyt, "field 'orderReportRlyt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_account_order_transfer_iv, "field 'orderTransferIv'");
    target.orderTransferIv = finder.castView(view, R.id.user_account_order_transfer_iv, "field 'orderTransferIv'");
    view = finder.findRequiredView(source, R.id.user_account_order_bidding_iv, "field 'orderBiddingIv'");
    target.orderBiddingIv = finder.castView(view, R.id.user_account_order_bidding_iv, "field 'orderBiddingIv'");
    view = finder.findRequiredView(source, R.id.user_order_detail_bidding_tv, "field 'userOrderDetailBiddingTv'");
    target.userOrderDetailBiddingTv = finder.castView(view, R.id.user_order_detail_bidding_tv, "field 'userOrderDetailBiddingTv'");
    view = finder.findRequiredView(source, R.id.user_account_order_report_iv, "field 'orderReportIv'");
    target.orderReportIv = finder.castView(view, R.id.user_account_order_report_iv, "field 'orderReportIv'");
    view = finder.findRequiredView(source, R.id.user_order_orderid_status_tv, "field 'userOrderOStatusTv'");
    target.userOrderOStatusTv = finder.castView(view, R.id.user_order_orderid_status_tv, "field 'userOrderOStatusTv'");
    view = finder.findRequiredView(source, R.id.user_order_orderid_value_tv, "field 'orderOrderidTv'");
    target.orderOrderidTv = finder.castView(view, R.id.user_order_orderid_value_tv, "field 'orderOrderidTv'");
    // The phone text view is the only clickable view here that is not one of the three layout
    // rows. Its taps reach onClick in the same way as the rows.
    view = finder.findRequiredView(source, R.id.user_index_bottom_tel_tv, "field 'userIndexBottomTelTv' and method 'onClick'");
    target.userIndexBottomTelTv = finder.castView(view, R.id.user_index_bottom_tel_tv, "field 'userIndexBottomTelTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each of the seventeen fields that inject set, in the same order. Listeners already
   * attached to the views are left in place.
   */
  @Override public void reset(T target) {
    target.userAccountOrderCarIv = null;
    target.userAccountOrderyearTv = null;
    target.userAccountOrderdetailCarMileTv = null;
    target.userAccountOrderdetailCarCityTv = null;
    target.userAccountOrderCarModelTv = null;
    target.orderTradePriceRlyt = null;
    target.orderTradePriceTv = null;
    target.orderTransferRlyt = null;
    target.orderBiddingRlyt = null;
    target.orderReportRlyt = null;
    target.orderTransferIv = null;
    target.orderBiddingIv = null;
    target.userOrderDetailBiddingTv = null;
    target.orderReportIv = null;
    target.userOrderOStatusTv = null;
    target.orderOrderidTv = null;
    target.userIndexBottomTelTv = null;
  }
}
