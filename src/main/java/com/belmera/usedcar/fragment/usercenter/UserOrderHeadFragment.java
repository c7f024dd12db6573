/*
 * Header of the user page. On each resume and on retry, a logged-in user's phone number is shown
 * at once through ReplacePhoneUtil, and two requests go out, one for the account profile and one
 * for the unread flag. setUserNickName and setSettingIcon take those results. A logged-out user
 * gets the login prompt from reSetNickName. onClick routes the five bound views: logged-out users
 * are sent to the login screen from the topic, nickname and account entries, while messages and
 * settings open whether or not anyone is logged in.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.MessageNotReadApi;
import com.belmera.usedcar.api.UserAccountApi;
import com.belmera.usedcar.bean.User;
import com.belmera.usedcar.fragment.message.MessageNotReadBean;
import com.belmera.usedcar.ui.MessageActivity;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.ui.usercenter.UserAccountActivity;
import com.belmera.usedcar.ui.usercenter.UserAccountCommentActivity;
import com.belmera.usedcar.ui.usercenter.UserSettingActivity;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.ReplacePhoneUtil;

/**
 * 类介绍：“我的”页头部：昵称与手机号（未登录时为登录入口）、未读消息标记，以及消息、我的说说、账户、设置入口
 */
public class UserOrderHeadFragment extends AbsBaseFragment {
    @InjectView(R.id.user_order_head_nickname_tv)
    TextView nicknameTv;
    @InjectView(R.id.user_order_head_phone_tv)
    TextView phoneTv;
    @InjectView(R.id.user_order_head_message_dot)
    View messageDot;

    @Override
    protected int getContentLayout() {
        return R.layout.user_order_head_fg;
    }

    @Override
    public void setFragmentType(int type) {
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection happens here, before onResume uses phoneTv.
        ButterKnife.inject(this, contentView);
        setFragmentStatus(3);
    }

    /**
     * 登录时每次回到“我的”页都取用户资料和未读消息
     */
    @Override
    public void onResume() {
        super.onResume();
        requestUserApi();
    }

    @Override
    protected void onNoNetworkClick(View view) {
        // Retry shows the content status again, not a loading status, then resends both requests.
        setFragmentStatus(3);
        requestUserApi();
    }

    private void requestUserApi() {
        if (GlobalConfigHelper.getInstance().isLogin()) {
            String phone = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
            // The phone text is filled before any reply arrives. The same number is sent with both
            // requests; the account request gets a fixed 0 as its last argument.
            phoneTv.setText(ReplacePhoneUtil.getReplacePhone(phone));
            APIHelper.getInstance().putNewAPI(new UserAccountApi(this, phone, 0));
            APIHelper.getInstance().putNewAPI(new MessageNotReadApi(this, phone));
        } else {
            reSetNickName();
        }
    }

    public void setUserNickName(User user) {
        // A reply can arrive after the view is reset, when the fields are null. An empty or null
        // nickname shows the not-set text instead.
        if (nicknameTv == null || user == null) {
            return;
        }
        nicknameTv.setText(TextUtils.isEmpty(user.getNickname()) ? "未设置昵称" : user.getNickname());
        phoneTv.setText(ReplacePhoneUtil.getReplacePhone(user.getUName()));
    }

    public void setSettingIcon(MessageNotReadBean bean) {
        if (messageDot != null) {
            // Shown when unread messages exist and hidden otherwise.
            messageDot.setVisibility(bean.isNotRead() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 未登录或登录失效：显示登录入口
     */
    public void reSetNickName() {
        // A null field means the view is gone or not injected yet, so there is nothing to reset.
        if (nicknameTv == null) {
            return;
        }
        nicknameTv.setText("登录/注册");
        phoneTv.setText("");
        messageDot.setVisibility(View.GONE);
    }

    @OnClick({R.id.user_order_head_nickname_tv, R.id.user_order_head_message_flyt, R.id.user_order_head_topic_tv,
            R.id.user_order_head_account_tv, R.id.user_order_head_setting_tv})
    public void onClick(View view) {
        boolean login = GlobalConfigHelper.getInstance().isLogin();
        switch (view.getId()) {
            case R.id.user_order_head_message_flyt:
                // Opening messages hides the marker at once, without waiting for the next unread
                // check.
                messageDot.setVisibility(View.GONE);
                MessageActivity.startMessageActivity(getActivity());
                break;
            case R.id.user_order_head_topic_tv:
                IntentUtils.startIntent(getActivity(), login ? UserAccountCommentActivity.class : UserLoginActivity.class);
                break;
            case R.id.user_order_head_setting_tv:
                UserSettingActivity.startUserSetting(getActivity());
                break;
            // The default branch covers the nickname and account views. Logged-in users open the
            // account screen; everyone else goes to the login screen.
            default:
                if (login) {
                    UserAccountActivity.startUserAccountActivity(getActivity());
                } else {
                    IntentUtils.startIntent(getActivity(), UserLoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
