/*
 * Hosts the user account screen, whose form lives in a UserAccountFragment declared in the layout.
 * init finds that fragment by id. The action bar's right button is labelled with the save string,
 * and pressing it asks the fragment to send the account update, but only while NetUtil reports a
 * connection. The activity registers itself with EventBus to receive UserInfoEvent.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.UserInfoEvent;
import com.belmera.usedcar.fragment.usercenter.UserAccountFragment;
import com.belmera.usedcar.utils.NetUtil;
import com.ypy.eventbus.EventBus;

public class UserAccountActivity extends AbsBaseActivity {

    private static String editString = "编辑";
    private static String editFinshString = "保存";

    private FragmentManager fragmentManager;
    private UserAccountFragment userAccountFragment;
    private boolean editStatus = true;

    @Override
    protected int getLayoutID() {
        return R.layout.user_account_layout;
    }

    @Override
    protected void init() {
        setActionBarTitle(getString(R.string.user_account_title));
        fragmentManager = getSupportFragmentManager();
        // Returns null if the layout has no fragment with this id, and onActionBarRight would then
        // throw when calling it.
        userAccountFragment = (UserAccountFragment) fragmentManager.findFragmentById(R.id.user_about_us_fg);
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }


    public static void startUserAccountActivity(Activity activity) {
        Intent intent = new Intent(activity, UserAccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void openEventBus() {
        EventBus.getDefault().register(this);
    }


    public void onEvent(UserInfoEvent event) {
        if(event != null&& event.getData() != null){
            if(event.getData().equals("0")){
            }
        }
    }

    @Override
    protected Object getActionBarRightValue() {
        // The right button always shows the save label.
        return editFinshString;
    }


    @Override
    protected void onActionBarRight(View actionBarRightView) {
        super.onActionBarRight(actionBarRightView);
        // When offline, nothing is sent and nothing tells the user.
        if(NetUtil.isConnnected(this)){
            userAccountFragment.requsetUpdateUserAccountInfoApi();
        }
    }

}
