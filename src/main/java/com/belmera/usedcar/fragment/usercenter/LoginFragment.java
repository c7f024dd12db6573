/*
 * Runs a login screen that takes a phone number and an SMS code. Each action has an orange button
 * and a grey button swapped by visibility, and only the orange ones are wired to onClick, so grey
 * stands for a disabled state. Which one shows depends on the agreement toggle isAgree, an
 * 11-character phone entry and a non-empty code. Requesting a code starts a 60-second TimeCount
 * that locks the resend row and reveals the code row through showView, and logging in hands the
 * phone, the code and the push client id to UserLoginApi. dispatch posts a CarOrderEvent and then
 * closes or redirects according to source. init must run first, since it injects the views,
 * creates the timer and attaches the phone watcher.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.utils.KeyBoardManager;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.GetSMSCodeApi;
import com.belmera.usedcar.api.UserLoginApi;
import com.belmera.usedcar.bean.CarOrderEvent;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.utils.CheckUtils;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.PushUtils;
import com.belmera.usedcar.utils.ToastUtils;
import com.belmera.usedcar.utils.XEDialogUtils;
import com.ypy.eventbus.EventBus;

public class LoginFragment extends AbsBaseFragment {
    @InjectView(value = R.id.phone_number_et)
    EditText etPhoneNum;
    @InjectView(value = R.id.code_et)
    EditText etCode;
    /*获取验证码橙色btn*/
    @InjectView(value = R.id.code_orange_btn)
    Button btnOrangeCode;
    @InjectView(value = R.id.code_grey_btn)
    Button btnGreyCode;
    @InjectView(value = R.id.login_orange_btn)
    Button btnOrangeLogin;
    @InjectView(value = R.id.login_grey_btn)
    Button btnGreyLogin;
    @InjectView(value = R.id.time_count_tv)
    TextView tvTimeCount;
    @InjectView(R.id.code_edit_ll)
    LinearLayout llEditCode;
    @InjectView(R.id.resend_code_rl)
    RelativeLayout resendCodeLayout;
    private TimeCount mTime;
    private String mPhoneNum;
    /**
     * The timer lasts 60,000 ms and ticks every 1,000 ms, so the label counts down once per
     * second.
     */
    private static final int MAX_TIME = 60 * 1000;
    private static final int MIN_TIME = 1 * 1000;

    /**
     * The push client id is read once in init and sent with every login request.
     */
    private String clientId;

    /**
     * Selects the post-login route in dispatch: 1 and 2 have their own branches, and any other
     * value just closes the host.
     */
    private int source;

    /**
     * When source is 1, true skips opening the add-cars screen after the host finishes.
     */
    private boolean isClose;

    @InjectView(R.id.iv_edit_clear)
    ImageView ivEditClear;

    /**
     * Starts true, matching the checked image, and every path that turns an orange button on also
     * requires it.
     */
    private boolean isAgree = true;
    @InjectView(R.id.user_agree_iv)
    ImageView userAgreeIv;

    public boolean getIsClose() {
        return isClose;
    }

    public void setIsClose(boolean isClose) {
        this.isClose = isClose;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;

    }

    public void dispatch() {
        // The event is posted before any branch, so subscribers receive the source even though the
        // activity is finished below.
        postCarOrderEvent();

        switch (source) {
            case 1:
                // finish only schedules closing, so getContext and getActivity still return the
                // host for the calls that follow.
                getActivity().finish();
                if (!isClose) {
                    Intent intent = new Intent();
                    intent.putExtra("source", source);
                    IntentUtils.startIntent(getContext(), AddLoveCarsActivity.class, intent);
                }
                break;
            case 2:
                getActivity().finish();
                IndexActivity.changeTab("like_car_intent", getActivity());
                break;
            default:
                if (getActivity() != null) {
                    getActivity().finish();
                }
        }
    }

    public void postCarOrderEvent() {
        CarOrderEvent carOrderEvent = new CarOrderEvent();
        carOrderEvent.setSource(source);
        EventBus.getDefault().post(carOrderEvent);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(value = {R.id.code_orange_btn, R.id.login_orange_btn, R.id.question_tv, R.id.delete_login_iv, R.id.resend_code_rl, R.id.user_agree_iv, R.id.user_deal_tv})
    public void onClick(View view) {
        // The number is read fresh and trimmed on every click, so the code and login cases
        // validate what is currently typed.
        mPhoneNum = etPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.user_agree_iv:// 用户协议勾选
                // Flips the agreement first, then resyncs both button pairs to the new value.
                isAgree = !isAgree;

                if (isAgree) {
                    userAgreeIv.setImageDrawable(getResources().getDrawable(R.drawable.login_selected));
                    // The raw text length, untrimmed, must be exactly 11 for the code button to
                    // turn orange; with 10 digits it stays grey.
                    if (btnGreyCode.getVisibility() == View.VISIBLE && etPhoneNum.getText().length() == 11) {

                        btnOrangeCode.setVisibility(View.VISIBLE);
                        btnGreyCode.setVisibility(View.GONE);
                    }
                    // The login button turns orange only if a code has been typed; an empty code
                    // leaves it grey.
                    if (btnGreyLogin.getVisibility() == View.VISIBLE) {
                        String codeStr = etCode.getText().toString().trim();
                        if (TextUtils.isEmpty(codeStr)) {

                        } else {
                            btnOrangeLogin.setVisibility(View.VISIBLE);
                            btnGreyLogin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    userAgreeIv.setImageDrawable(getResources().getDrawable(R.drawable.login_selected_no));
                    // Unchecking greys whichever orange button is showing, which disables it
                    // because grey buttons have no click handler.
                    if (btnOrangeCode.getVisibility() == View.VISIBLE) {  //变灰
                        btnGreyCode.setVisibility(View.VISIBLE);
                        btnOrangeCode.setVisibility(View.GONE);
                    }
                    if (btnOrangeLogin.getVisibility() == View.VISIBLE) {
                        btnGreyLogin.setVisibility(View.VISIBLE);
                        btnOrangeLogin.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.user_deal_tv:
                WebViewShowActivity.startUserCarActivity(getActivity(), "http://info.example/info/userInformation.html", "用户协议");
                break;
            // Resend runs the same checks as the first request but skips showView. Each tick makes
            // this row unclickable and onFinish makes it clickable again, so repeat requests wait
            // out the countdown.
            case R.id.resend_code_rl: // 获取验证码
                mPhoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.center_input_num_empty));
                } else if (!CheckUtils.checkMobile(mPhoneNum)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.center_input_right_num));
                } else if (CheckUtils.checkMobile(mPhoneNum)) {
                    countDown();
                    showLoading();
                    APIHelper.getInstance().putNewAPI(new GetSMSCodeApi(this, mPhoneNum));
                }
                break;
            case R.id.delete_login_iv:
                getActivity().finish();
                break;
            case R.id.code_orange_btn:  // 获取验证码
                if (TextUtils.isEmpty(mPhoneNum)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.center_input_num_empty));
                } else if (!CheckUtils.checkMobile(mPhoneNum)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.center_input_right_num));
                } else if (CheckUtils.checkMobile(mPhoneNum)) {
                    // The order is: start the countdown, reveal the code row and grey login
                    // button, then show loading and queue the SMS request.
                    countDown();
                    showView();
                    showLoading();
                    APIHelper.getInstance().putNewAPI(new GetSMSCodeApi(this, mPhoneNum));
                }
                break;
            case R.id.login_orange_btn: // 登录
                String codeSMS = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum) || TextUtils.isEmpty(codeSMS)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.center_input_empty));
                } else if (!CheckUtils.checkMobile(mPhoneNum)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.center_input_right_num));
                } else {
                    // Swapping to the grey button with a busy label means a second tap cannot
                    // resubmit; setLoginBtnToable restores the orange button and the label.
                    btnOrangeLogin.setVisibility(View.GONE);
                    btnGreyLogin.setVisibility(View.VISIBLE);
                    btnGreyLogin.setText("登录中");
                    KeyBoardManager.hide(getActivity());
                    showDialogStatus(1, getActivity().getString(R.string.center_login_ing));
                    requestLoginApi(codeSMS);
                }
                break;
            case R.id.question_tv:
                StatisticsUtil.onClick(getActivity(), "ONCLICK_PHONE");
                XEDialogUtils.showDialogCallServiceNumber(getActivity());
                break;

        }
    }

    private void requestLoginApi(String codeSMS) {
        // Sends the trimmed phone number captured at the top of onClick, so this must only be
        // reached from there.
        APIHelper.getInstance().putNewAPI(new UserLoginApi(this, mPhoneNum, codeSMS, this.clientId, 0));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.login_fragment;
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Views must be injected before editStatus, which touches them, and before any click can
        // reach onClick.
        ButterKnife.inject(this, contentView);
        setFragmentStatus(3);
        initLoadingDialog();
        // The timer is created here, so countDown relies on init having run; onDestroyView checks
        // it for null.
        mTime = new TimeCount(MAX_TIME, MIN_TIME);
        editStatus();
        clientId = PushUtils.getPushClientID(getActivity());
    }


    @OnClick(R.id.iv_edit_clear)
    public void editClear() {
        // An empty field is left alone; otherwise clearing it also fires the phone watcher, which
        // regrades the buttons.
        if (etPhoneNum.getText() == null || etPhoneNum.getText().toString().equals("")) {
        } else {
            etPhoneNum.setText("");
            ivEditClear.setVisibility(View.INVISIBLE);
        }
    }

    private void editStatus() {
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear icon shows only while the phone field holds text.
                if (etPhoneNum.getText() == null || etPhoneNum.getText().equals("") || etPhoneNum.getText().length() == 0) {

                    ivEditClear.setVisibility(View.INVISIBLE);
                }else{
                    ivEditClear.setVisibility(View.VISIBLE);
                }

                // Grey when unchecked or not exactly 11 characters: for example, 10 digits greys
                // the code button, while 11 digits with the box checked turns it orange.
                if (!isAgree || etPhoneNum.getText().length() != 11) {  // 变灰
                    // The current step is read from visibility: a visible code button means the
                    // code step, otherwise a visible login button means the login step, and if
                    // neither is visible nothing changes.
                    if (btnGreyCode.getVisibility() == View.VISIBLE || btnOrangeCode.getVisibility() == View.VISIBLE) {
                        btnOrangeCode.setVisibility(View.GONE);
                        btnGreyCode.setVisibility(View.VISIBLE);
                    } else if (btnGreyLogin.getVisibility() == View.VISIBLE || btnOrangeLogin.getVisibility() == View.VISIBLE) {
                        btnOrangeLogin.setVisibility(View.GONE);
                        btnGreyLogin.setVisibility(View.VISIBLE);
                    }

                } else {
                    // The enabled case picks the step the same way and shows only the orange
                    // button of that step, hiding the other three.
                    if (btnGreyCode.getVisibility() == View.VISIBLE || btnOrangeCode.getVisibility() == View.VISIBLE) {
                        /*显示橙*/
                        btnOrangeCode.setVisibility(View.VISIBLE);
                        btnGreyCode.setVisibility(View.GONE);
                        btnOrangeLogin.setVisibility(View.GONE);
                        btnGreyLogin.setVisibility(View.GONE);
                    } else if (btnGreyLogin.getVisibility() == View.VISIBLE || btnOrangeLogin.getVisibility() == View.VISIBLE) {
                        btnOrangeCode.setVisibility(View.GONE);
                        btnGreyCode.setVisibility(View.GONE);
                        btnOrangeLogin.setVisibility(View.VISIBLE);
                        btnGreyLogin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * After this, the orange code button is gone, so later phone edits fall into the login-step
     * branch of the phone watcher.
     */
    public void showView() {
        btnOrangeCode.setVisibility(View.GONE);
        llEditCode.setVisibility(View.VISIBLE);
        btnGreyLogin.setVisibility(View.VISIBLE);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty code always greys login; a non-empty code turns it orange only when
                // isAgree is true, otherwise the buttons stay as they are.
                if (TextUtils.isEmpty(charSequence)) {
                    btnOrangeLogin.setVisibility(View.GONE);
                    btnGreyLogin.setVisibility(View.VISIBLE);
                } else {
                    if (isAgree) {
                        btnOrangeLogin.setVisibility(View.VISIBLE);
                        btnGreyLogin.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void countDown() {
        // 计时
        mTime.start();
    }

    @Override
    public void onDestroyView() {
        // Cancels before the views go away, so no further tick or finish callback writes to them.
        if (mTime != null) {
            mTime.cancel();
        }
        super.onDestroyView();
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Locks the resend row again on each tick, so it stays unclickable for the whole
            // countdown.
            resendCodeLayout.setClickable(false);
            // isAdded guards the text updates, since getString throws on a fragment that is not
            // attached.
            if (isAdded()) {
                // Integer division drops the fraction: 42,700 ms left shows as 42s.
                tvTimeCount.setText((millisUntilFinished / 1000) + "s");
            }
        }

        @Override
        public void onFinish() {
            // Unlocks resend once the countdown ends and shows the re-get prompt.
            resendCodeLayout.setClickable(true);
            if (isAdded()) {
                tvTimeCount.setText(getString(R.string.center_SMS_code_reget));
            }
        }
    }

    /**
     * Undoes the grey busy state set when login was tapped, returning the orange button and its
     * label.
     */
    public void setLoginBtnToable() {
        btnGreyLogin.setText("登录");
        btnGreyLogin.setVisibility(View.GONE);
        btnOrangeLogin.setVisibility(View.VISIBLE);
    }
}
