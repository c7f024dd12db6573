/*
 * Shows the progress of one order. The order number given at creation is sent to the trace API.
 * The data later passed to setUserOrderTraceData then drives two things: a child list of all trace
 * entries, and a header of seven step circles, six connecting lines and seven labels. Only the
 * first trace entry sets the header. headerInit turns its status into a step index that selects
 * circles and lines, marks the current step and resizes the other labels. Views must be injected
 * in init before headerInit runs, since it writes to them directly.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.UserOrderTraceApi;
import com.belmera.usedcar.bean.OrderState;
import com.belmera.usedcar.bean.UserOrderTrace;
import com.belmera.usedcar.bean.UserOrderTraceData;
import com.belmera.usedcar.utils.XEDialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserOrderTraceFragment extends AbsBaseFragment {
    /**
     * Bundle key under which instance stores the order number and init reads it back.
     */
    public static final String ORDER_NO = "ORDER_NO";
    @InjectView(R.id.tv_user_order_trace_state_order_no)
    TextView tvOrderNo;

    @InjectView(R.id.iv_user_order_trace_state_circle_1)
    ImageView stateCircle1;
    @InjectView(R.id.iv_user_order_trace_state_circle_2)
    ImageView stateCircle2;
    @InjectView(R.id.iv_user_order_trace_state_circle_3)
    ImageView stateCircle3;
    @InjectView(R.id.iv_user_order_trace_state_circle_4)
    ImageView stateCircle4;
    @InjectView(R.id.iv_user_order_trace_state_circle_5)
    ImageView stateCircle5;
    @InjectView(R.id.iv_user_order_trace_state_circle_6)
    ImageView stateCircle6;
    @InjectView(R.id.iv_user_order_trace_state_circle_7)
    ImageView stateCircle7;

    @InjectView(R.id.tv_user_order_trace_state_text_1)
    TextView stateText1;
    @InjectView(R.id.tv_user_order_trace_state_text_2)
    TextView stateText2;
    @InjectView(R.id.tv_user_order_trace_state_text_3)
    TextView stateText3;
    @InjectView(R.id.tv_user_order_trace_state_text_4)
    TextView stateText4;
    @InjectView(R.id.tv_user_order_trace_state_text_5)
    TextView stateText5;
    @InjectView(R.id.tv_user_order_trace_state_text_6)
    TextView stateText6;
    @InjectView(R.id.tv_user_order_trace_state_text_7)
    TextView stateText7;

    @InjectView(R.id.tv_user_order_trace_state_text_2_temp)
    TextView stateText2Temp;
    @InjectView(R.id.tv_user_order_trace_state_text_4_temp)
    TextView stateText4Temp;
    @InjectView(R.id.tv_user_order_trace_state_text_6_temp)
    TextView stateText6Temp;

    @InjectView(R.id.iv_user_order_trace_state_line_1)
    ImageView stateLine1;
    @InjectView(R.id.iv_user_order_trace_state_line_2)
    ImageView stateLine2;
    @InjectView(R.id.iv_user_order_trace_state_line_3)
    ImageView stateLine3;
    @InjectView(R.id.iv_user_order_trace_state_line_4)
    ImageView stateLine4;
    @InjectView(R.id.iv_user_order_trace_state_line_5)
    ImageView stateLine5;
    @InjectView(R.id.iv_user_order_trace_state_line_6)
    ImageView stateLine6;
    @InjectView(R.id.ll_user_order_trace_state_point_line)
    LinearLayout statePointLineContainer;

    /**
     * Starts as an empty object and is replaced wholesale by setUserOrderTraceData. The three
     * lists below stay empty until headerInit fills them.
     */
    private UserOrderTraceData mUserOrderTraceData = new UserOrderTraceData();
    private UserOrderTrace mUserOrderTrace;
    private String mOrderNo;
    private List<TextView> stateTextList = new ArrayList<>();
    private List<ImageView> stateCircleList = new ArrayList<>();
    private List<ImageView> stateLineList = new ArrayList<>();

    /**
     * The order number travels in the arguments Bundle, which the platform keeps when it recreates
     * the fragment. A null orderNo is stored as-is and reaches the API unchanged.
     */
    public static UserOrderTraceFragment instance(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_NO, orderNo);
        UserOrderTraceFragment fragment = new UserOrderTraceFragment();
        //把参数传回
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_trace_fragment;
    }

    @Override
    protected void onNoNetworkClick(View v) {
        // Retrying after a network failure puts the fragment back into status 1 and then repeats
        // the same request with the stored order number.
        super.onNoNetworkClick(v);
        setFragmentStatus(1);
        requestGetApi();
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection must come first because later code, including headerInit, reads the injected
        // fields.
        ButterKnife.inject(this, contentView);
        // getArguments is non-null only when the fragment was created through instance; with a
        // plain constructor this line throws.
        mOrderNo = getArguments().getString(ORDER_NO);
        requestGetApi();
    }

    @Override
    public void setFragmentType(int i) {

    }

    private void requestGetApi() {
        // The API object receives this fragment along with the order number and is handed to the
        // shared APIHelper instead of being run here.
        APIHelper.getInstance().putNewAPI(new UserOrderTraceApi(this, mOrderNo));
    }


    public void setUserOrderTraceData(UserOrderTraceData userOrderTraceData) {
        mUserOrderTraceData = userOrderTraceData;
        // Requires at least one trace entry, since an empty list makes get(0) throw
        // IndexOutOfBoundsException. The header only ever reflects this first entry.
        mUserOrderTrace = mUserOrderTraceData.getOrderTrailList().get(0);
        L.i("mUserOrderList.size-->" + mUserOrderTraceData.toString());
        // replace swaps out any list fragment already in container_list, so a repeated call shows
        // one list, not two. The whole data object goes to the child, which lists every entry, the
        // first included.
        getChildFragmentManager().beginTransaction().replace(R.id.container_list, UserOrderTraceListFragment.instance(mUserOrderTraceData)).commit();

        headerInit(mUserOrderTrace);
    }

    @OnClick(R.id.call_service_phone_layout)
    protected void callServiceRed() {
        XEDialogUtils.showDialogCallServiceNumber(getActivity());
    }

    /**
     * 订单状态的轨迹显示控制
     *
     * @param orderTrail the first trace entry of the order
     */
    public void headerInit(UserOrderTrace orderTrail) {

        // The lists give the numbered fields an order so a step index can address them: position n
        // - 1 holds step n.
        stateLineList.add(stateLine1);
        stateLineList.add(stateLine2);
        stateLineList.add(stateLine3);
        stateLineList.add(stateLine4);
        stateLineList.add(stateLine5);
        stateLineList.add(stateLine6);

        stateCircleList.add(stateCircle1);
        stateCircleList.add(stateCircle2);
        stateCircleList.add(stateCircle3);
        stateCircleList.add(stateCircle4);
        stateCircleList.add(stateCircle5);
        stateCircleList.add(stateCircle6);
        stateCircleList.add(stateCircle7);

        stateTextList.add(stateText1);
        stateTextList.add(stateText2);
        stateTextList.add(stateText3);
        stateTextList.add(stateText4);
        stateTextList.add(stateText5);
        stateTextList.add(stateText6);
        stateTextList.add(stateText7);

        // A null order number is shown as an empty string in the formatted label rather than as
        // the text null.
        tvOrderNo.setText(String.format(getString(R.string.order_detail_order_number), (orderTrail.getOrderNo() != null ? orderTrail.getOrderNo() : "")));

        // A null status is read as 0. A non-numeric status makes Integer.valueOf throw
        // NumberFormatException.
        int index = Integer.valueOf(orderTrail.getOrderStatus() != null ? orderTrail.getOrderStatus() : "0");
        // A closed order hides the entire row of circles and lines and skips all the highlighting
        // below.
        if (index == OrderState.CLOSED.getIndex()) {
            statePointLineContainer.setVisibility(View.GONE);
        } else {
            for (ImageView stateCircle : stateCircleList.subList(0, index)) {
                stateCircle.setSelected(true);
            }
            for (ImageView stateLine : stateLineList.subList(0, index - 1)) {
                stateLine.setSelected(true);
            }
            // At most one temp label is hidden, and only when the index equals TESTING, BIDDING or
            // TRANSFERRING. INVISIBLE keeps the label's space in the layout, unlike the GONE used
            // for the closed row.
            if (index == OrderState.TESTING.getIndex()) {
                stateText2Temp.setVisibility(View.INVISIBLE);
            } else if (index == OrderState.BIDDING.getIndex()) {
                stateText4Temp.setVisibility(View.INVISIBLE);
            } else if (index == OrderState.TRANSFERRING.getIndex()) {
                stateText6Temp.setVisibility(View.INVISIBLE);
            }
            stateCircleList.get(index - 1).setImageResource(R.drawable.user_order_trace_state_current);
            stateTextList.get(index - 1).setBackgroundResource(R.drawable.user_order_trace_current_text_up);
            stateTextList.get(index - 1).setTextColor(getResources().getColor(R.color.color_text_ffffff));

            LinearLayout.LayoutParams ll;
            // Every label except the current one gets the dimen_0 width and full parent height, so
            // only the current label keeps its layout width. With index 3, labels 1, 2 and 4 to 7
            // are changed.
            for (int i = 0; i <= 6; i++) {
                if (i != index - 1) {
                    ll = (LinearLayout.LayoutParams) stateTextList.get(i).getLayoutParams();
                    ll.width = getResources().getDimensionPixelOffset(R.dimen.dimen_0);
                    ll.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    stateTextList.get(i).setLayoutParams(ll);
                }
            }
        }
    }
}
