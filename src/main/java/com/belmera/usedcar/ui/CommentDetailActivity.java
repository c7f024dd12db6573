/*
 * Shows one topic's comment detail. The layout holds a CommentDetailFragment, and init gives it
 * the topicId from the launching intent. init then routes the bottom input box and the like icon
 * to that fragment. A submit on the input hides the keyboard and, for text that is not empty,
 * either passes it to the fragment when logged in or opens the login screen.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.comment.CommentDetailFragment;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.XEDialogUtils;

public class CommentDetailActivity extends AbsBaseActivity {

    @InjectView(R.id.buttomzan_icon)
    public ImageView buttomzan_icon;
    @InjectView(R.id.cm_view)
    public RelativeLayout cm_view;
    @InjectView(R.id.com_editText)
    public EditText com_editText;
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.title_tv)
    TextView title;
    String topicId;

    @Override
    protected int getLayoutID() {
        return R.layout.cmtdetailhome_layout;
    }


    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        // topicId is null if the activity was started without this extra;
        // startCommentDetailActivity always sets it.
        topicId = getIntent().getStringExtra("topicId");
        title.setText("详情");
        // The fragment reference is final so the listeners below can use it.
        final CommentDetailFragment fragment = (CommentDetailFragment) getSupportFragmentManager().findFragmentById(R.id.cdFragment);
        fragment.setScreen(topicId);
        //字数限制
        com_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is measured on every change; once it reaches 80 characters, each
                // further edit shows the toast again. This code only warns and does not shorten
                // the text.
                String content = com_editText.getText().toString();
                if (content.length() >= 80) {
                    ToastHelper.getInstance().showToast("亲，您想说的太多了，不要超过80字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        com_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Submit fires when the action id equals KeyEvent.KEYCODE_BACK, or when a key
                // event for Enter arrives; any other action falls through unhandled.
                if (actionId == KeyEvent.KEYCODE_BACK
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏键盘
                    ((InputMethodManager) CommentDetailActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInput(0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String remark = com_editText
                            .getText().toString();
                    // toString never returns null here, so in effect only empty text is rejected,
                    // with a toast.
                    if (remark != null && !remark.equals("")) {
                        boolean isLogin = GlobalConfigHelper.getInstance().isLogin();
                        if (isLogin) {
                            fragment.setRemarkContent(remark);
                            // The box is cleared only after the fragment takes the remark. When
                            // the user is not logged in, the text stays so it can be sent after
                            // logging in.
                            com_editText.setText("");
                        } else {
                            IntentUtils.startIntent(CommentDetailActivity.this, UserLoginActivity.class);
                        }
                    } else {
                        ToastHelper.getInstance().showToast("亲，您还没有输入内容哦");
                    }
                    // Any matching action is consumed, whether it was sent, empty or redirected to
                    // login.
                    handled = true;
                }
                return handled;
            }
        });

        buttomzan_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the like icon goes straight to the fragment's setZanYG.
                fragment.setZanYG();
            }
        });

    }

    /**
     * Puts topicId under the same key that init reads back.
     */
    public static void startCommentDetailActivity(Activity activity, String topicId) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        intent.putExtra("topicId", topicId);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_COMMENTDETAIL");
        super.onResume();
    }
}
