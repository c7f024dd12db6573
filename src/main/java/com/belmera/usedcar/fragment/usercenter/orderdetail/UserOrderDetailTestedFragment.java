/*
 * Shows the detail page for an order in the tested state. instance packs a UserOrder under the key
 * "USER_ORDER", and init unpacks it into the shared mUserOrder field before anything reads it.
 * init then writes the order's rank values into the text views and sets two circular percent
 * drawables as backgrounds. getCurrentPercent and getHistoryPercent turn the rank codes into fill
 * fractions for those circles. openTestedReport reads the same mUserOrder when the report link is
 * clicked, so it relies on init having run.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserOrder;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.utils.CirclePercentDrawable;
import com.belmera.usedcar.utils.FilePutUtils;

/**
 * 已检测状态订单详情页Fragment
 */
public class UserOrderDetailTestedFragment extends UserOrderDetailBaseFragment {

    // ---初始化控件beg---

    @InjectView(R.id.tv_user_order_detail_tested_current_code_i)
    TextView mTestedCurrentCodeI;
    /**
     * Each of the three I, II and III pairs receives the same rank level and rank description in
     * init.
     */
    @InjectView(R.id.tv_user_order_detail_tested_history_code_i)
    TextView mTestedHistoryCodeI;

    @InjectView(R.id.tv_user_order_detail_tested_current_code_ii)
    TextView mTestedCurrentCodeII;
    @InjectView(R.id.tv_user_order_detail_tested_history_code_ii)
    TextView mTestedHistoryCodeII;

    @InjectView(R.id.tv_user_order_detail_tested_current_code_iii)
    TextView mTestedCurrentCodeIII;
    @InjectView(R.id.tv_user_order_detail_tested_history_code_iii)
    TextView mTestedHistoryCodeIII;

    @InjectView(R.id.tv_user_order_detail_tested_current_detail)
    TextView mTestedCurrentDetail;
    @InjectView(R.id.tv_user_order_detail_tested_history_detail)
    TextView mTestedHistoryDetail;

    // group圆心当前成色
    @InjectView(R.id.fl_user_order_detail_tested_current_code)
    FrameLayout mTestedCurrentCodeCircle;
    // 历史成色
    @InjectView(R.id.fl_user_order_detail_tested_history_code)
    FrameLayout mTestedHistoryCodeCircle;

    // ---初始化控件end---

    public static UserOrderDetailTestedFragment instance(UserOrder userOrder) {
        // Create the fragment through this factory. init reads the order back from the arguments,
        // so a fragment built with the bare constructor has null arguments and init throws
        // NullPointerException.
        UserOrderDetailTestedFragment userOrderDetailTestedFragment = new UserOrderDetailTestedFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in init. The order travels in the Bundle as a
        // Serializable.
        bundle.putSerializable("USER_ORDER", userOrder);
        userOrderDetailTestedFragment.setArguments(bundle);
        return userOrderDetailTestedFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_detail_fragment_tested;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // super.init runs before mUserOrder is set here. publicViewInit is called only after
        // mUserOrder holds this fragment's order.
        super.init(savedInstanceState, contentView);
        mUserOrder = (UserOrder) getArguments().getSerializable("USER_ORDER");
        publicViewInit();

        // A null value becomes an empty string, so setText never gets null. The same level and
        // description go to all three pairs.
        mTestedCurrentCodeI.setText(mUserOrder.getRanklevel() != null ? mUserOrder.getRanklevel() : "");
        mTestedHistoryCodeI.setText(mUserOrder.getRankdesc() != null ? mUserOrder.getRankdesc() : "");

        mTestedCurrentCodeII.setText(mUserOrder.getRanklevel() != null ? mUserOrder.getRanklevel() : "");
        mTestedHistoryCodeII.setText(mUserOrder.getRankdesc() != null ? mUserOrder.getRankdesc() : "");

        mTestedCurrentCodeIII.setText(mUserOrder.getRanklevel() != null ? mUserOrder.getRanklevel() : "");
        mTestedHistoryCodeIII.setText(mUserOrder.getRankdesc() != null ? mUserOrder.getRankdesc() : "");

        // The rank level description fills the current template and getRankdescdesc fills the
        // history template. A null becomes an empty string before formatting.
        mTestedCurrentDetail.setText(String.format(getString(R.string.order_detail_tested_current), mUserOrder.getRankleveldesc() != null ? mUserOrder.getRankleveldesc() : ""));
        mTestedHistoryDetail.setText(String.format(getString(R.string.order_detail_tested_history), mUserOrder.getRankdescdesc() != null ? mUserOrder.getRankdescdesc() : ""));


        // View.setBackground exists only from API level 16, so older devices use
        // setBackgroundDrawable. Both branches build the same two drawables.
        if (Build.VERSION.SDK_INT >= 16) {
            // The current circle takes its fraction from getCurrentPercent and the history circle
            // from getHistoryPercent. The two drawables also differ in their second color string
            // and their final number.
            mTestedCurrentCodeCircle.setBackground(new CirclePercentDrawable(getActivity(), getCurrentPercent(mUserOrder.getRanklevel()), "#f0f0f0", "#71d282", 1500));
            mTestedHistoryCodeCircle.setBackground(new CirclePercentDrawable(getActivity(), getHistoryPercent(mUserOrder.getRankdesc()), "#f0f0f0", "#7fb3f3", 750));
        } else {
            mTestedCurrentCodeCircle.setBackgroundDrawable(new CirclePercentDrawable(getActivity(), getCurrentPercent(mUserOrder.getRanklevel()), "#f0f0f0", "#71d282", 1500));
            mTestedHistoryCodeCircle.setBackgroundDrawable(new CirclePercentDrawable(getActivity(), getHistoryPercent(mUserOrder.getRankdesc()), "#f0f0f0", "#7fb3f3", 750));
        }
    }

    /**
     * 根据当前成色返回圆的百分比
     */
    private float getCurrentPercent(String currentCode) {
        // Starts at 0, so a null code or any code outside the five listed leaves the fraction at
        // 0. Matching uses exact equals: "80" gives 0.8f, but "85" or " 80" gives 0.
        float currentPercent = 0;

        if (currentCode != null) {

            if (currentCode.equals("95")) {
                currentPercent = 0.95f;
            } else if (currentCode.equals("80")) {
                currentPercent = 0.8f;
            } else if (currentCode.equals("65")) {
                currentPercent = 0.65f;
            } else if (currentCode.equals("50")) {
                currentPercent = 0.5f;
            } else if (currentCode.equals("35")) {
                currentPercent = 0.35f;
            }
        }

        return currentPercent;
    }

    /**
     * 根据历史成色返回圆的百分比
     */
    private float getHistoryPercent(String historyCode) {
        // The letters map in quarter steps: "A" gives 1.0f, "B" 0.75f, "C" 0.5f and "D" 0.25f.
        // Null, lowercase "a" or any other text yields 0, because equals is case-sensitive.
        float historyPercent = 0;

        if (historyCode != null) {

            if (historyCode.equals("A")) {
                historyPercent = 1.0f;
            } else if (historyCode.equals("B")) {
                historyPercent = 0.75f;
            } else if (historyCode.equals("C")) {
                historyPercent = 0.5f;
            } else if (historyCode.equals("D")) {
                historyPercent = 0.25f;
            }
        }

        return historyPercent;
    }

    /**
     * Bound through the injector's listener, so it runs only after inject, and it needs the
     * mUserOrder set in init.
     */
    @OnClick(R.id.tv_user_order_detail_tested_report_link)
    public void openTestedReport() {
        // Only a null URL counts as missing, so an empty string still opens WebViewShowActivity.
        // The "user_view_report" string is passed to FilePutUtils.writeFile before the page opens.
        // The page title comes from order_detail_tested_report.
        if (mUserOrder.getReporturl() != null) {
            FilePutUtils.writeFile("user_view_report");
            WebViewShowActivity.startUserCarActivity(getActivity(), mUserOrder.getReporturl(), getString(R.string.order_detail_tested_report));
        } else {
            // Without a URL the user sees only a toast, and writeFile is not called.
            ToastHelper.getInstance().showToast("未找到体检报告链接…");
        }
    }
}
