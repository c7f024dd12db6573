/*
 * Shows a login button that opens UserLoginActivity, and hides that button once a LoginEvent
 * carrying data arrives. init binds the view fields before subscribing to the event bus, so an
 * event handled by onEvent never finds the button unbound. onClick is reached through the listener
 * that the injector attaches.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.utils.IntentUtils;

public class UserLoginStatusFragment extends AbsBaseFragment {

    public static UserLoginStatusFragment newInstance() {
        UserLoginStatusFragment fragment = new UserLoginStatusFragment();
        return fragment;
    }

    @InjectView(R.id.user_account_login_btn)
    Button userAccountLoginBtn;

    @Override
    public void setFragmentType(int type) {
    }

    @Override
    protected void init(Bundle savedInstanceState, View mContentView) {
        ButterKnife.inject(this, mContentView);
        openEventBus();
        setFragmentStatus(3);
    }

    @OnClick(R.id.user_account_login_btn)
    public void onClick(View view) {
        // Switching on the view id lets further clicks share this handler; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.user_account_login_btn:
                IntentUtils.startIntent(getActivity(), UserLoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_account_login_status_fg;
    }

    /**
     * Called through the event bus after openEventBus. A null event or null payload leaves the
     * button as it is, while any non-null data hides it and frees its layout space.
     */
    public void onEvent(LoginEvent event) {
        if (null != event) {
            if (null != event.getData()) {
                userAccountLoginBtn.setVisibility(View.GONE);
            }
        }
    }
}
