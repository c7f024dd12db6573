/*
 * Shows one used-car order's details. init reads the evaluate id and order number from the
 * arguments and builds per-order reminder keys. When the user is logged in it queues a detail
 * request; otherwise it opens the login screen. setUserOrderData takes an order and fills the text
 * and image views, then initRlytVisibile picks which of the price, transfer, bidding and report
 * rows show from the order state, and which reminder icons show from stored flags. onClick handles
 * the phone link and the three rows, clearing a row's stored flag before opening the next screen.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.UserOrderDetailApi;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.bean.UserOrderBasicInfo;
import com.belmera.usedcar.common.CYPOnDailogClickListener;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.common.CYPDailog;
import com.belmera.usedcar.ui.usercenter.UserOrderTransferActivity;
import com.belmera.usedcar.utils.DailogUtils;
import com.belmera.usedcar.utils.IntentUtils;

import java.text.DecimalFormat;

public class UserOrderDetailFragment extends AbsBaseFragment {
    /**
     * Appears in the confirm dialog text and is dialed through a tel: URI, so both places use the
     * same number.
     */
    private static final String SERVICE_PHONE = "400-0000-000";

    /**
     * Both ids come from the arguments in init and go with each detail request, including the
     * retry in onNoNetworkClick. They stay null when no arguments were set.
     */
    private String mEvaluateid;
    private String mOrderNo;
    /**
     * Preference keys for the three reminder icons. A stored false hides that icon for this order,
     * and a key that was never written reads as true.
     */
    private String mReportFlag;
    private String mBiddingFlag;
    private String mTransferFlag;

    /**
     * Each field below is filled by the generated injector from the same id and nulled by its
     * reset.
     */
    @InjectView(R.id.user_account_order_car_item_icon)
    ImageView userAccountOrderCarIv;
    @InjectView(R.id.user_account_orderdetail_car_year_value_tv)
    TextView userAccountOrderyearTv;
    @InjectView(R.id.user_account_orderdetail_car_mile_value_tv)
    TextView userAccountOrderdetailCarMileTv;
    @InjectView(R.id.user_account_orderdetail_car_city_value_tv)
    TextView userAccountOrderdetailCarCityTv;
    @InjectView(R.id.user_account_order_car_model_type)
    TextView userAccountOrderCarModelTv;
    @InjectView(R.id.user_account_order_trade_price_rlyt)
    RelativeLayout orderTradePriceRlyt;
    @InjectView(R.id.user_account_order_trade_price_value_tv)
    TextView orderTradePriceTv;
    @InjectView(R.id.user_account_order_transfer_rlyt)
    RelativeLayout orderTransferRlyt;
    @InjectView(R.id.user_account_order_bidding_rlyt)
    RelativeLayout orderBiddingRlyt;
    @InjectView(R.id.user_account_order_report_rlyt)
    RelativeLayout orderReportRlyt;
    @InjectView(R.id.user_account_order_transfer_iv)
    ImageView orderTransferIv;
    @InjectView(R.id.user_account_order_bidding_iv)
    ImageView orderBiddingIv;
    @InjectView(R.id.user_order_detail_bidding_tv)
    TextView userOrderDetailBiddingTv;
    @InjectView(R.id.user_account_order_report_iv)
    ImageView orderReportIv;
    @InjectView(R.id.user_order_orderid_status_tv)
    TextView userOrderOStatusTv;
    @InjectView(R.id.user_order_orderid_value_tv)
    TextView orderOrderidTv;
    @InjectView(R.id.user_index_bottom_tel_tv)
    TextView userIndexBottomTelTv;
    /**
     * Holds the last order passed to setUserOrderData. onClick needs it non-null to open the
     * bidding or report page.
     */
    private UserOrder mUserOrder;
    /**
     * Basic car info of that order. A null value stops setUserOrderData before the rows and status
     * text are updated.
     */
    private UserOrderBasicInfo baiscInfo;

    /**
     * The ids go in the arguments, which init reads, so a fragment the system re-creates with the
     * empty constructor gets them too.
     */
    public UserOrderDetailFragment(String evaluateid, String orderno) {
        Bundle args = new Bundle();
        args.putString("evaluateid", evaluateid);
        args.putString("orderno", orderno);
        setArguments(args);
    }

    /**
     * With this constructor and no arguments the ids and all three flag keys stay null.
     */
    public UserOrderDetailFragment() {
    }

    /**
     * The type is ignored.
     */
    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Must run first, because every view field stays null until ButterKnife fills it from
        // contentView.
        ButterKnife.inject(this, contentView);
        // Per-order preference keys, so tapping a row clears its reminder only for this evaluate
        // id and order number, e.g. "12report34" for ids "12" and "34".
        if (getArguments() != null) {
            mEvaluateid = getArguments().getString("evaluateid");
            mOrderNo = getArguments().getString("orderno");
            mReportFlag = mEvaluateid + "report" + mOrderNo;
            mBiddingFlag = mEvaluateid + "bidding" + mOrderNo;
            mTransferFlag = mEvaluateid + "transfer" + mOrderNo;
        }

        // Without login no request is queued, and the views keep their layout defaults.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            APIHelper.getInstance().putNewAPI(new UserOrderDetailApi(this, mEvaluateid, mOrderNo));
            setFragmentStatus(3);
        } else {
            IntentUtils.startIntent(getActivity(), UserLoginActivity.class);
        }
    }

    public void setUserOrderData(UserOrder userOrder) {
        this.setmUserOrder(userOrder);
        // A null order changes no view. The field has still been set to null on the line above, so
        // later bidding and report taps only clear their flags.
        if (userOrder != null) {
            L.i("setUserOrderData-->userOrder==获取成功---->" + userOrder.toString());
            mUserOrder = userOrder;
            orderOrderidTv.setText(userOrder.getSerorid());
            // An empty orderprice, as a closed order without a trade price has, leaves the price
            // unset.
            if (!TextUtils.isEmpty(userOrder.getOrderprice())) {
                //交易价格
                orderTradePriceTv.setText(getPrice(Double.valueOf(userOrder.getOrderprice())));
            }
            // Image, year, mileage, city and name all come from basic info. Mileage gets the 万公里
            // unit appended, e.g. 3.5 is shown as 3.5万公里.
            baiscInfo = userOrder.getBaiscInfo();
            if (baiscInfo != null) {
                ImageHelper.getInstance().load(baiscInfo.getImageUrl(), userAccountOrderCarIv);
                //上牌时间
                userAccountOrderyearTv.setText(baiscInfo.getOnTime());
                //行驶里程
                userAccountOrderdetailCarMileTv.setText(baiscInfo.getMile() + "万公里");
                //行驶城市
                userAccountOrderdetailCarCityTv.setText(baiscInfo.getCityName());
                //车辆名称
                userAccountOrderCarModelTv.setText(baiscInfo.getCarName());
            }
            // Without basic info there is no state, so the rows keep whatever visibility the
            // layout or an earlier call gave them.
            if (baiscInfo == null) {
                return;
            }
            //先按照获取到的车辆状态，然后根据网络数据进行状态改变
            initRlytVisibile(baiscInfo.getState());

            //交易关闭时，没有相应数据的项不显示
            if("交易关闭".equals(baiscInfo.getState()) || "7".equals(baiscInfo.getState())) {
                // The state test accepts either the label or its code, as initRlytVisibile does.
                // Rows that a closed order shows (bidding, report) are hidden again here when
                // their data is empty, e.g. a closed order with no report url.
                if (TextUtils.isEmpty(mUserOrder.getReporturl())) {
                    setViewVisibility(orderReportRlyt, false);
                }

                if (TextUtils.isEmpty(mUserOrder.getAucid())) {
                    setViewVisibility(orderBiddingRlyt, false);
                }

                if (TextUtils.isEmpty(mUserOrder.getOrderprice())) {
                    setViewVisibility(orderTradePriceRlyt, false);
                }
            }
        }
    }

    /**
     * Maps the state, given as the Chinese label or its digit code, to row visibility and status
     * text. Both forms act the same, e.g. "5" and "待过户" both show all four rows. A state matching
     * neither form leaves the rows and status text as they were, but the reminder icons below are
     * still set.
     */
    private void initRlytVisibile(String state) {
        //按订单状态设置交易价格、车辆过户、网上竞价、爱车体检报告的显示以及状态文字
        if ("未预约".equals(state) || "0".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, false);
            setViewVisibility(orderTransferRlyt, false);
            setViewVisibility(orderBiddingRlyt, false);
            setViewVisibility(orderReportRlyt, false);
            userOrderOStatusTv.setText("未预约");
        } else if ("已预约".equals(state) || "1".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, false);
            setViewVisibility(orderTransferRlyt, false);
            setViewVisibility(orderBiddingRlyt, false);
            setViewVisibility(orderReportRlyt, false);
            userOrderOStatusTv.setText("已预约");
        } else if ("已检测".equals(state) || "2".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, false);
            setViewVisibility(orderTransferRlyt, false);
            setViewVisibility(orderBiddingRlyt, false);
            setViewVisibility(orderReportRlyt, true);
            userOrderOStatusTv.setText("已检测");
        } else if ("竞价中".equals(state) || "3".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, false);
            setViewVisibility(orderTransferRlyt, false);
            setViewVisibility(orderBiddingRlyt, true);
            setViewVisibility(orderReportRlyt, true);
            userOrderOStatusTv.setText("竞价中");

            // Only this state rewrites the bidding row's label. Other states keep the layout's
            // text or whatever an earlier call set.
            userOrderDetailBiddingTv.setText("网上实时竞价");
        } else if ("竞价结束".equals(state) || "4".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, false);
            setViewVisibility(orderTransferRlyt, false);
            setViewVisibility(orderBiddingRlyt, true);
            setViewVisibility(orderReportRlyt, true);
            userOrderOStatusTv.setText("竞价结束");
        } else if ("待过户".equals(state) || "5".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, true);
            setViewVisibility(orderTransferRlyt, true);
            setViewVisibility(orderBiddingRlyt, true);
            setViewVisibility(orderReportRlyt, true);
            userOrderOStatusTv.setText("待过户");
        } else if ("交易成功".equals(state) || "6".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, true);
            setViewVisibility(orderTransferRlyt, true);
            setViewVisibility(orderBiddingRlyt, true);
            setViewVisibility(orderReportRlyt, true);
            userOrderOStatusTv.setText("交易成功");
        } else if ("交易关闭".equals(state) || "7".equals(state)) {
            setViewVisibility(orderTradePriceRlyt, false);
            setViewVisibility(orderTransferRlyt, false);
            setViewVisibility(orderBiddingRlyt, true);
            setViewVisibility(orderReportRlyt, true);
            userOrderOStatusTv.setText("交易关闭");
        }
        //提醒
        Boolean reportBoolean = (Boolean) GlobalConfigHelper.getInstance().getSharedParam(getActivity(), mReportFlag, true);
        Boolean biddingBoolean = (Boolean) GlobalConfigHelper.getInstance().getSharedParam(getActivity(), mBiddingFlag, true);
        Boolean transferBoolean = (Boolean) GlobalConfigHelper.getInstance().getSharedParam(getActivity(), mTransferFlag, true);

        setRemindVisibility(reportBoolean, biddingBoolean, transferBoolean);
    }

    /**
     * One handler serves four views and dispatches on id. The generated injector wires these same
     * four ids.
     */
    @OnClick({R.id.user_index_bottom_tel_tv, R.id.user_account_order_transfer_rlyt, R.id.user_account_order_bidding_rlyt, R.id.user_account_order_report_rlyt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_index_bottom_tel_tv://拨打客服电话
                // The call starts only when the user confirms; cancel just dismisses the dialog.
                CYPOnDailogClickListener listener = new CYPOnDailogClickListener() {
                    @Override
                    public void onConfirmOk(CYPDailog dailog) {
                        dailog.dismiss();
                        StatisticsUtil.onClick(getContext(), "ONCLICK_PHONE");
                        // ACTION_CALL dials directly instead of opening the dialer, which Android
                        // allows only when the app holds the call-phone permission.
                        Intent mIntent = new Intent(
                                Intent.ACTION_CALL,
                                Uri.parse("tel:" + SERVICE_PHONE));
                        startActivity(mIntent);
                    }

                    @Override
                    public void onConfirmCancel(CYPDailog dailog) {
                        dailog.dismiss();
                    }
                };
                DailogUtils.showConfirmDailog(getActivity(), "您是否要拨打客服电话?\n\n" + SERVICE_PHONE, listener);
                break;
            case R.id.user_account_order_transfer_rlyt://车辆过户
                StatisticsUtil.onClick(getActivity(), "ONCLICK_CAR_LOVE_TRANSFER");
                // The flag is written before the screen opens, so the icon stays hidden on later
                // visits. Unlike the two rows below, transfer needs no order data.
                GlobalConfigHelper.getInstance().setSharedParam(getActivity(), mTransferFlag, false);
                orderTransferIv.setVisibility(View.GONE);
                UserOrderTransferActivity.startUserOrderTransferActivity(getActivity());
                break;
            case R.id.user_account_order_bidding_rlyt://网上竞价
                StatisticsUtil.onClick(getActivity(), "ONCLICK_CAR_LOVE_BIDDING");
                GlobalConfigHelper.getInstance().setSharedParam(getActivity(), mBiddingFlag, false);
                // The flag is cleared even when no order has loaded. The icon and the page change
                // only once an order exists, because the page is built from its auction id.
                if (mUserOrder != null) {
                    orderBiddingIv.setVisibility(View.GONE);
                    WebViewShowActivity.startUserCarActivity(getActivity(), mUserOrder.getAucid(), "网上竞价");
                }
                break;
            case R.id.user_account_order_report_rlyt://爱车体检报告
                StatisticsUtil.onClick(getActivity(), "ONCLICK_CAR_LOVE_REPORT");
                // Follows the same pattern as bidding, but opens the report url.
                GlobalConfigHelper.getInstance().setSharedParam(getActivity(), mReportFlag, false);
                if (mUserOrder != null) {
                    L.i("爱车体检报告--------" + mUserOrder.getReporturl());
                    orderReportIv.setVisibility(View.GONE);
                    WebViewShowActivity.startUserCarActivity(getActivity(), mUserOrder.getReporturl(), "爱车体检报告");
                }
                break;
        }
    }

    /**
     * Hidden rows use GONE, so they take no space and the rows below them move up.
     */
    private void setViewVisibility(View view, Boolean visibleFlag) {
        if (visibleFlag) {
            view.setVisibility(view.VISIBLE);
        } else {
            view.setVisibility(view.GONE);
        }
    }

    /**
     * Each flag controls one icon on its own: true shows the icon, false removes it with GONE.
     */
    private void setRemindVisibility(Boolean reportFlag, Boolean biddingFlag, Boolean transferFlag) {
        if (reportFlag) {
            orderReportIv.setVisibility(View.VISIBLE);
        } else {
            orderReportIv.setVisibility(View.GONE);
        }
        if (biddingFlag) {
            orderBiddingIv.setVisibility(View.VISIBLE);
        } else {
            orderBiddingIv.setVisibility(View.GONE);
        }
        if (transferFlag) {
            orderTransferIv.setVisibility(View.VISIBLE);
        } else {
            orderTransferIv.setVisibility(View.GONE);
        }
    }

    public UserOrder getmUserOrder() {
        return mUserOrder;
    }

    /**
     * Setting an order here does not refresh the views; only setUserOrderData does that.
     */
    public void setmUserOrder(UserOrder userOrder) {
        mUserOrder = userOrder;
    }

    /**
     * 无网络情况下点击
     */
    @Override
    protected void onNoNetworkClick(View view) {
        // Re-sends the same request as init with the stored ids, but without the login check.
        super.onNoNetworkClick(view);
        APIHelper.getInstance().putNewAPI(new UserOrderDetailApi(this, mEvaluateid, mOrderNo));
    }

    /**
     * Converts a price to units of ten thousand with two decimals and the 万 suffix, e.g. 123456
     * becomes 12.3456 and then "12.35万", and 85000 becomes "8.50万". The caller parses orderprice
     * with Double.valueOf, which throws NumberFormatException for non-numeric text.
     */
    private String getPrice(double price) {
        double s = price / 10000.0;

        // Builds a new formatter on every call. The pattern "0.00" always prints exactly two
        // decimals with no grouping, so 0 gives "0.00万".
        DecimalFormat df = new DecimalFormat();
        String style = "0.00";
        df.applyPattern(style);
        return df.format(s) + "万";
    }
}
