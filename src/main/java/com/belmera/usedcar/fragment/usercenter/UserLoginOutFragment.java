/*
 * Handles logout. requestUserOutApi queues a logout request with the user name and token, and
 * userLoginOutSuccess removes the stored user info and finishes the hosting activity.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.os.Bundle;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.api.UserLoginOutApi;

public class UserLoginOutFragment extends AbsBaseFragment {

    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        setFragmentStatus(3);
    }

    public void requestUserOutApi(String userName, String token){
        APIHelper.getInstance().putNewAPI(new UserLoginOutApi(this,userName, token));
    }

    public void userLoginOutSuccess(){
        // User info is removed before finishing, so whatever screen shows next reads the config
        // without it.
        GlobalConfigHelper.getInstance().removeUserInfo();
        getActivity().finish();
    }

    public void userLoginOutFail() {

    }
}
