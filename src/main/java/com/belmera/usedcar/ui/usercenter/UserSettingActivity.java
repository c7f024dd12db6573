/*
 * Settings screen that shows the app version, an update marker and a logout button, and hands
 * update checks and logout to two fragments declared in its layout. init reads login state,
 * credentials and the update flag from GlobalConfigHelper and prepares the views; it relies on the
 * layout already being set, as it calls findViewById. Clicks on the three bound views all arrive
 * in onClick, which opens the about screen, starts a version request, or asks for confirmation
 * before passing the credentials captured in init to the logout fragment.
 */
package com.belmera.usedcar.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.modules.app.AppInfoHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.fragment.index.AppVersionFragment;
import com.belmera.usedcar.fragment.usercenter.UserLoginOutFragment;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.XEDialogUtils;

public class UserSettingActivity extends AbsBaseActivity {
    @InjectView(R.id.tv_version_name)
    TextView versionName;
    @InjectView(R.id.user_setting_exit_btn)
    Button   userSettingExitBtn;
    private String               userToken;
    private String               userPhone;
    private UserLoginOutFragment userLoginOutFragment;
    private AppVersionFragment   appVersionFragment;
    private boolean              isUpdate;
    private ImageView            ivHaveUpdateCircle;

    @Override
    protected int getLayoutID() {
        return R.layout.user_setting;
    }

    @Override
    protected void init() {
        // Must run before the field reads below, because versionName and userSettingExitBtn stay
        // null until injection fills them.
        ButterKnife.inject(this);
        ivHaveUpdateCircle = (ImageView) findViewById(R.id.iv_have_update_circle);
        // Both fragments are looked up once by id and reused for every later click, so the update
        // and logout paths depend on these ids being present in user_setting.
        userLoginOutFragment = (UserLoginOutFragment) getSupportFragmentManager()
                .findFragmentById(R.id.user_login_out_fragment);
        // Name and token are copied once here, so a logout sends the credentials that were current
        // when the screen opened.
        userPhone = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
        userToken = GlobalConfigHelper.getInstance().getUserInfo().getLoginToken();
        appVersionFragment = (AppVersionFragment) getSupportFragmentManager().findFragmentById(R.id.app_version_update_fragment);
        // The exit button is shown only while logged in, which keeps the logout path out of reach
        // when no user is signed in.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            userSettingExitBtn.setVisibility(View.VISIBLE);
        } else {
            userSettingExitBtn.setVisibility(View.GONE);
        }
        AppInfoHelper appInfoHelper = new AppInfoHelper();
        String getVersionName = AppInfoHelper.getAppVersionName();
        // A null or empty version name leaves the label's layout text unchanged.
        if (!TextUtils.isEmpty(getVersionName)) {
            versionName.setText(getVersionName);
        }
        // The marker is only ever turned on here; when the flag is false it keeps the visibility
        // the layout gives it.
        isUpdate = Boolean.valueOf(GlobalConfigHelper.getInstance().getUpdateFlag());
        if (isUpdate) {
            ivHaveUpdateCircle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.user_setting);
    }

    public static void startUserSetting(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.user_setting_about_layout, R.id.user_setting_update_layout, R.id.user_setting_exit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_setting_about_layout:
                IntentUtils.startIntent(UserSettingActivity.this, AboutUsActivity.class);
                break;
            case R.id.user_setting_update_layout:
                // setShowMessage(true) and showLoading() are called before requestUpdateApi, so
                // the fragment is already in that state when the request begins.
                appVersionFragment.setShowMessage(true);
                appVersionFragment.showLoading();
                checkUpdate();
                break;
            case R.id.user_setting_exit_btn:
                confirmLogout();
                break;
        }
    }

    private void checkUpdate() {
        appVersionFragment.requestUpdateApi();
    }

    private void confirmLogout() {
        // The logout request is sent only from the confirm button; cancel just dismisses the
        // dialog.
        XEDialogUtils.showDialogDefault(this, null, "确定要退出吗？", new XEOnDialogClickListener() {
            @Override public void onConfirmOk(XEDialog dialog) {
                dialog.dismiss();
                requestLoginOutApi();
            }

            @Override public void onConfirmCancel(XEDialog dialog) {
                dialog.dismiss();
            }
        });
    }


    private void requestLoginOutApi() {
        userLoginOutFragment.requestUserOutApi(userPhone, userToken);
    }
}
