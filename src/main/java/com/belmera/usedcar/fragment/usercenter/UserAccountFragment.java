/*
 * Shows and edits the logged-in user's account: nickname, the user name passed through
 * ReplacePhoneUtil, birthday and sex. init injects the views, fills the sex spinner and requests
 * the account over the network; with no login it instead opens the login screen and finishes the
 * activity. setUserInfodData stores a User and fills the views from it.
 * requsetUpdateUserAccountInfoApi sends the nickname, the dialog-set birthday and the spinner's
 * sex code in an update request.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.UserAccountApi;
import com.belmera.usedcar.api.UserAccountUpdateApi;
import com.belmera.usedcar.bean.DateInfo;
import com.belmera.usedcar.bean.User;
import com.belmera.usedcar.ui.UserLoginActivity;
import com.belmera.usedcar.utils.DailogYearMonth;
import com.belmera.usedcar.utils.IntentUtils;
import com.belmera.usedcar.utils.ReplacePhoneUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我自己的userFragment
 * */
public class UserAccountFragment extends AbsBaseFragment {

    @InjectView(R.id.spinner)
    Spinner spinner;
    @InjectView(R.id.user_account_sex_value_tv)
    TextView userAccountSexValueTv;
    @InjectView(R.id.user_account_birthday_value_tv)
    TextView userAccountBirthdayValueTv;
    @InjectView(R.id.user_account_name_tv)
    TextView useAccountNameTv;
    @InjectView(R.id.user_account_nickname_value_edt)
    TextView useAccountNicknameEdt;

    private static SimpleDateFormat dateFormat = null;
    private ArrayAdapter<CharSequence> ages = null;
    private List<CharSequence> age_data = null;
    private User mUserInfo;

    @Override
    protected int getContentLayout() {
        return R.layout.user_account_fg;
    }

    @Override
    public void setFragmentType(int type) {
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        // Injection comes first because initSexSpinner, and initView after a later
        // setUserInfodData, write to the injected fields.
        ButterKnife.inject(this, rootView);
        initSexSpinner();
        requsetUserAccountInfoApi();
    }

    /**
     * 获取用户信息的网络接口请求
     */
    private void requsetUserAccountInfoApi() {
        // Without a login no request is sent; the login screen is started and this activity is
        // finished.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            String tel = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
            APIHelper.getInstance().putNewAPI(new UserAccountApi(this, tel, 0));
        } else {
            IntentUtils.startIntent(getActivity(), UserLoginActivity.class);
            getActivity().finish();
        }
    }

    /**
     * 提交修改后的用户信息
     */
    public void requsetUpdateUserAccountInfoApi() {
        User userInfo = new User();
        userInfo.setUName(GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        userInfo.setNickname(useAccountNicknameEdt.getText().toString());
        userInfo.setBirthday(birthday);
        userInfo.setSex(getSexint(spinner.getSelectedItem().toString()));
        // An empty nickname shows the toast and sends nothing; any non-empty text goes into the
        // request.
        if (useAccountNicknameEdt.getText().length() < 1) {
            ToastHelper.getInstance().showToast("昵称请输入1-20个字");
        } else {
            initLoadingDialog();
            showLoading();
            showDialogStatus(1, "数据保存中...");
            APIHelper.getInstance().putNewAPI(new UserAccountUpdateApi(this, 0, userInfo.getUName(), userInfo.getNickname(), userInfo.getBirthday(), userInfo.getSex()));
        }
    }

    /**
     * 设置用户数据信息
     * @param userInfo
     */
    public void setUserInfodData(User userInfo) {
        // Calls initView at once, so it must come after init has injected the views; a null user
        // leaves the views unchanged.
        mUserInfo=userInfo;
        initView();
    }

    /**
     * 更新用户信息
     * @param data
     */
    public void updateUser(User data) {
        // Only a non-null nickname reaches the global config; the other fields of data are ignored
        // and the views are not refreshed.
        if (data != null) {
            if (data.getNickname() != null) {
                GlobalConfigHelper.getInstance().setNickName(data.getNickname());
            }
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        if (mUserInfo!= null) {
            User user = mUserInfo;
            userAccountBirthdayValueTv.setText(user.getBirthday());
            // An empty or null nickname falls back to the raw user name, so the field shows
            // something whenever a user name exists.
            if (TextUtils.isEmpty(user.getNickname())) {
                useAccountNicknameEdt.setText(user.getUName());
            } else {
                useAccountNicknameEdt.setText(user.getNickname());
            }
            useAccountNameTv.setText(ReplacePhoneUtil.getReplacePhone(user.getUName()));
            // Sex code 1 selects position 0, code 2 selects position 1, and any other code, e.g.
            // 0, selects position 2; getSexint maps those labels back to 1, 2 and 0.
            if (user.getSex() == 1) {
                spinner.setSelection(0, true);
            } else if (user.getSex() == 2) {
                spinner.setSelection(1, true);
            } else {
                spinner.setSelection(2, true);
            }
        }
    }

    /**
     * 初始化性别
     */
    private void initSexSpinner() {
        // The three entries fix the positions that initView selects and the labels that getSexint
        // compares by text, so reordering or renaming one means changing both.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.my_simple_spinner_item);
        adapter.add("男");
        adapter.add("女");
        adapter.add("保密");
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                userAccountSexValueTv.setText(adapter.getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Dash-joined year, month and day, with month and day padded to two digits. It is set only by
     * the confirm callback below, is null until then, and is read when the update request is
     * built.
     */
    private String birthday;

    @OnClick({R.id.user_account_birthday_rlyt, R.id.user_account_sex_rlyt, R.id.user_account_nickname_rlyt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_account_sex_rlyt:
                break;
            case R.id.user_account_birthday_rlyt:

                // Seeds the dialog with the date currently shown, so it opens on the existing
                // birthday.
                DateInfo di = getDateInfo();
                DailogYearMonth.showDateDailog(getActivity(), di, true, new DailogYearMonth.CYPOnDailogDateYearMonthClickListener() {
                    @Override
                    public void onConfirmOk(String year, String month, String day) {
                        // Month "3" and day "7" become "03" and "07", so year Y gives "Y-03-07";
                        // the same string goes to the text view and to birthday.
                        userAccountBirthdayValueTv.setText(year + "-" + padRight(month, 2, "0") + "-" + padRight(day, 2, "0"));
                        birthday = year + "-" + padRight(month, 2, "0") + "-" + padRight(day, 2, "0");
                    }

                });

                break;

        }
    }

    /**
     * Adds padding in front of oriStr, not after it. len minus its length copies of alexin are
     * prepended, so ("7", 2, "0") gives "07" and ("12", 2, "0") stays "12". A multi-character
     * alexin repeats whole, so ("7", 3, "ab") gives "abab7", and a null oriStr throws.
     */
    public static String padRight(String oriStr, int len, String alexin) {
        String result = "";
        int strlen = oriStr.length();
        if (strlen < len) {
            for (int i = 0; i < len - strlen; i++) {
                result = result + alexin;
            }
        }
        return result + oriStr;
    }

    /**
     * The first spinner label gives 1, the second gives 2, and any other text, including the third
     * entry, gives 0.
     */
    private int getSexint(String sexName) {
        int sexInt = 0;
        if (sexName.equals("男")) {
            sexInt = 1;
        } else if (sexName.equals("女")) {
            sexInt = 2;
        }
        return sexInt;

    }

    private DateInfo getDateInfo() {
        DateInfo dateInfo = new DateInfo();

        // Concatenating with "" turns the CharSequence into a String. Empty text, or fewer than
        // three dash-separated parts such as "Y-03", leaves the DateInfo unset, and any parts
        // after the third are ignored.
        String birthday = userAccountBirthdayValueTv.getText() + "";

        if (!TextUtils.isEmpty(birthday)) {
            String[] birthdayArray = birthday.split("-");
            if (birthdayArray.length > 2) {
                dateInfo.setYear(birthdayArray[0]);
                dateInfo.setMonth(birthdayArray[1]);
                dateInfo.setDay(birthdayArray[2]);
            }
        }

        return dateInfo;
    }

    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        // A no-network retry resets the fragment status and repeats the request, including the
        // login check.
        setFragmentStatus(1);
        requsetUserAccountInfoApi();
    }

}
