/*
 * Shows an auction-type order and keeps its current price and bid count live. init reads the
 * UserOrder from the arguments, calls openEventBus, starts a SignalrManager connection and shows
 * the stored price and count. Pushed UserOrderBiddingPushEvent objects arrive in onEvent, which
 * picks the best offer for this auction and animates both values through updatePrice. onDestroy
 * stops the connection and clears PriceAnimUtils, and the link button opens the auction URL in a
 * web view.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.bean.UserOrderBiddingData;
import com.belmera.usedcar.bean.UserOrderBiddingInfo;
import com.belmera.usedcar.bean.UserOrderBiddingPushEvent;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.utils.FilePutUtils;
import com.belmera.usedcar.utils.PriceAnimUtils;
import com.belmera.usedcar.utils.SignalrManager;

/**
 * 竞价类型订单Fragment
 */
public class UserOrderDetailBiddingFragment extends UserOrderDetailBaseFragment {

    /**
     * Compared with each pushed entry's getNonLocalTag() in onEvent to decide which offer field to
     * read.
     */
    public static final String OUTLAND_TAG = "2";//外迁车的Tag
    public static final String NONE_WITH_SUBSIDY_TAG = "4";//非本地车&&有过户补贴的Tag
    public static final String PRICE_DEFAULT_VALUE = "0.00";//默认的出价金额
    public static final String TIMES_DEFAULT_VALUE = "0";//默认的出价次数
    /**
     * Stores the order under "USER_ORDER", the key init reads back. A fragment built any other way
     * has no arguments for init to read.
     */
    public static UserOrderDetailBiddingFragment instance(UserOrder userOrder) {
        Bundle args = new Bundle();
        args.putSerializable("USER_ORDER", userOrder);
        UserOrderDetailBiddingFragment fragment = new UserOrderDetailBiddingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @InjectView(R.id.rl_user_order_detail_bidding_price)
    RelativeLayout mCurrentPrice;//当前价

    @InjectView(R.id.rl_user_order_detail_bidding_times)
    RelativeLayout mTotalTimes;//总出价次数

    //signalR管理类，用于实时接受竞价推送信息
    private SignalrManager mSignalrManager;

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_bidding;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        super.init(savedInstanceState, view);
        openEventBus();
        // mUserOrder must be set before the price setup below reads it.
        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();

        //创建跟踪管理类
        mSignalrManager = new SignalrManager(getActivity());
        //开启连接
        mSignalrManager.beginConnect();
        // The stored price is a numeric string divided by 10000, so "125000" becomes 12.5 and is
        // shown as "12.5". A null price shows "0.00" and a null count shows "0". A non-numeric
        // price makes Float.valueOf throw.
        updatePrice(mUserOrder.getActualprice() != null ? String.valueOf(Float.valueOf(mUserOrder.getActualprice()) / 10000) : PRICE_DEFAULT_VALUE,
                mUserOrder.getTotalbidcount() != null ? mUserOrder.getTotalbidcount() : TIMES_DEFAULT_VALUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束监听实时推送
        if (mSignalrManager != null)
            mSignalrManager.stopConnect();
        // PriceAnimUtils is cleared through a static call, after the push connection is stopped.
        PriceAnimUtils.clear();
    }

    /**
     * 获取实时竞价信息（推送）
     */
    public void onEvent(UserOrderBiddingPushEvent bus) {
        // Starting at 0 means only positive offers are picked; if none qualify, the view shows
        // "0.0" and "0".
        int priorityOffer = 0;
        int bidCount = 0;
        //竞价推送信息
        UserOrderBiddingData pushData = bus.getData();
        // Only the first entry's id is checked against this order's auction id; once it matches,
        // every entry in the list is scanned.
        if (pushData != null && pushData.getData() != null && pushData.getData().size() != 0
            && pushData.getData().get(0).getId().equals(mUserOrder.getAucid())) {
            // Tag "2" always reads priorityOfferNonlocal. Tag "4" reads it only when priorityOffer
            // is "0". For example, tag "4" with priorityOffer "0" and priorityOfferNonlocal
            // "80000" gives 80000.
            for (UserOrderBiddingInfo info : pushData.getData()) {
                //外迁车，或有过户补贴且priorityOffer为0时，取priorityOfferNonlocal字段，其他情况取priorityOffer字段
                if (info.getNonLocalTag() != null && (info.getNonLocalTag().equals(OUTLAND_TAG)
                    || (info.getNonLocalTag().equals(NONE_WITH_SUBSIDY_TAG) && info.getPriorityOffer().equals("0")))) {
                    // The strict comparison keeps the first entry on ties, and the bid count
                    // always comes from the entry whose offer won.
                    if (Integer.valueOf(info.getPriorityOfferNonlocal()) > priorityOffer) {
                        priorityOffer = Integer.valueOf(info.getPriorityOfferNonlocal());
                        bidCount = Integer.valueOf(info.getBidcount());
                    }
                } else {
                    if (Integer.valueOf(info.getPriorityOffer()) > priorityOffer) {
                        priorityOffer = Integer.valueOf(info.getPriorityOffer());
                        bidCount = Integer.valueOf(info.getBidcount());
                    }
                }
            }
            // 125000 / 10000f gives "12.5".
            String price = String.valueOf(priorityOffer / 10000f);
            String bidcount = String.valueOf(bidCount);
            updatePrice(price, bidcount);
        }
    }

    /**
     * 更新价格(数字变化的UI)
     */
    public void updatePrice(String price, String bidcount) {
        // If either value is null, both animations are skipped.
        if (price != null && bidcount != null) {
            PriceAnimUtils.startPriceChangeAnim(getActivity(), mCurrentPrice, price);
            PriceAnimUtils.startPriceNumberChangeAnim(getActivity(), mTotalTimes, bidcount);
        }
    }

    @OnClick(R.id.tv_user_order_detail_bidding_link)
    public void openBiddingLink() {
        // The view is written through FilePutUtils before the web page opens; a null URL only
        // shows a toast.
        if (mUserOrder.getAucidurl() != null) {
            FilePutUtils.writeFile("user_view_bid");
            WebViewShowActivity.startUserCarActivity(getActivity(), mUserOrder.getAucidurl(), getString(R.string.order_detail_bidding_online));
        } else {
            ToastHelper.getInstance().showToast("未找到实时竞价链接…");
        }
    }
}
