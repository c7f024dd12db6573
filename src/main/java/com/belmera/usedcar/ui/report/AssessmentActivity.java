/*
 * Hosts an AssessmentFragment inside the assessments_llyt container, under a custom title bar with
 * a back button and a title. The phone view and the action-bar right button both open the
 * service-number dialog. Callers launch it through one of two static starters, and the
 * PARAMES_TYPE extra records which set of extras came with the intent. The fragment is also
 * published in a static field, so other code can reach it through the static getter. A touch
 * outside a focused EditText hides the soft keyboard.
 */
package com.belmera.usedcar.ui.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.AssParams;
import com.belmera.usedcar.common.helper.XEDialogHelper;
import com.belmera.usedcar.fragment.report.AssessmentFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeAgainSellCarEvent;
import com.belmera.usedcar.utils.XEDialogUtils;

public class AssessmentActivity extends AbsBaseActivity {
    private LinearLayout mAssessmentLlyt;
    /**
     * Shared by every instance. Each init overwrites it with the fragment it just created, and
     * onDestroy clears it only when it still points to this instance's fragment.
     */
    public static AssessmentFragment mAssessmentFragment;
    public final static String USER_CAR_ID = "USER_CAR_ID";
    public final static String PARAMES_TYPE = "PARAMES_TYPE";
    public final static String PARAMES_TYPE1 = "PARAMES_TYPE1";
    public final static String OPT_TYPE = "OPT_TYPE";
    public final static String ASS_PARAMS = "ASS_PARAMS";
    public final static String ORDERNO = "orderNo";
    /**
     * Assigned by ButterKnife.inject in init through AssessmentActivity$$ViewInjector. These
     * fields must not be private, because the injector writes them directly.
     */
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.title_tv)
    TextView title;

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_assessment;
    }

    @Override
    protected void onResume() {
        // Records a page view on every resume, including returns from other screens.
        StatisticsUtil.pageView(this, "PAGEVIEW_ASSESSMENT_RESULT");
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The getActivity check protects a newer instance. If instance B's init has replaced the
        // static fragment before instance A is destroyed, A leaves B's fragment in place.
        if (mAssessmentFragment != null && mAssessmentFragment.getActivity() == this) {
            mAssessmentFragment = null;
        }
        super.onDestroy();
    }

    public static AssessmentFragment getmAssessmentFragment() {
        return mAssessmentFragment;
    }

    public static void setmAssessmentFragment(AssessmentFragment mAssessmentFragment) {
        AssessmentActivity.mAssessmentFragment = mAssessmentFragment;
    }

    @Override
    protected void init() {


        // Must run before backIv and title are used, otherwise both are still null below.
        ButterKnife.inject(this);

        mAssessmentLlyt = (LinearLayout) findViewById(R.id.assessments_llyt);
        mAssessmentFragment = new AssessmentFragment();
        // commitAllowingStateLoss lets the commit proceed even after instance state was saved. In
        // that case the transaction may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.assessments_llyt, mAssessmentFragment).commitAllowingStateLoss();
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("评估页面");
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }


    /**
     * Sends the car id and order number without checking them, so null values are stored as they
     * are.
     */
    public static void startReportActivity(Activity activity, String userCarId, String orderNo) {

        L.i("logo:接收传id的值成功:" + userCarId + "  " + orderNo);

        Intent intent = new Intent(activity, AssessmentActivity.class);
        intent.putExtra(USER_CAR_ID, userCarId);
        intent.putExtra(ORDERNO, orderNo);
        // On this path the PARAMES_TYPE extra holds the string "PARAMES_TYPE".
        // startReportActivity1 stores "PARAMES_TYPE1" instead, so a reader can tell which extras
        // to expect.
        intent.putExtra(PARAMES_TYPE, PARAMES_TYPE);
        activity.startActivity(intent);
    }

    /**
     * Needs both arguments. If either is null, nothing is started and only a log line is written.
     */
    public static void startReportActivity1(Activity activity, String opt_type, AssParams assParams) {
        if (opt_type != null && assParams != null) {
            Intent intent = new Intent(activity, AssessmentActivity.class);
            intent.putExtra(PARAMES_TYPE, PARAMES_TYPE1);
            intent.putExtra(OPT_TYPE, opt_type);
            intent.putExtra(ASS_PARAMS, assParams);
            activity.startActivity(intent);
        } else {
            L.i("logo:评估页面传递的参数为空........." );
        }
    }

    /**
     * Builds the success dialog from ten fields of the event's activate-order data. Book type and
     * order state are turned into text with String.valueOf. Only the event and its data are
     * null-checked.
     */
    public void onEvent(SubscribeAgainSellCarEvent event) {

        if (event != null && event.getData() != null) {
            XEDialogHelper.showSuccess(this, String.valueOf(event.getData().getActivateOrderData().getBookType()), event.getData().getActivateOrderData().getStoreName(), event.getData().getActivateOrderData().getBookTime(), event.getData().getActivateOrderData().getCarName(), event.getData().getActivateOrderData()
                    .getBookCity(), event.getData().getActivateOrderData().getMile(), event.getData().getActivateOrderData().getOnTime(), event.getData().getActivateOrderData().getOrderNo(), String.valueOf(event.getData().getActivateOrderData().getOrderState()), event.getData().getActivateOrderData().getServiceAddress());
        }

    }

    /**
     * On each ACTION_DOWN, hides the keyboard when the focused view is an EditText and the touch
     * falls outside it. The event always goes on to super, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v != null && isShouldHideInput(v, ev)) {
                    hideSoftInput(v.getWindowToken());
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true only for an EditText touched outside the box given by getLocationInWindow plus
     * its size. Take a field at (100, 200) that is 300 by 50. It spans x from 100 to 400 and y
     * from 200 to 250, so a touch at (150, 300) returns true. The comparisons are strict, so a
     * touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * A null token skips the call. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown
     * explicitly.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
