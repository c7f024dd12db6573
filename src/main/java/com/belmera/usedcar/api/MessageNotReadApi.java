/*
 * Asks the server whether there are unread messages and passes the answer to
 * UserOrderHeadFragment. The constructor builds the parameters, and getApi and getClazz give the
 * base request its endpoint path and reply type.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.fragment.message.MessageNotReadInfo;
import com.belmera.usedcar.fragment.usercenter.UserOrderHeadFragment;

/**
 * 是否推送未读消息
 * @className com.belmera.usedcar.api
 */
public class MessageNotReadApi extends AbsAPIRequestNew<UserOrderHeadFragment, MessageNotReadInfo> {

    public MessageNotReadApi(UserOrderHeadFragment reference, String reqParam) {
        super(reference, 0);

        // Logged-in users get user_phone put a second time with the account user name, along with
        // the login token.
        putParams("user_phone", reqParam);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }
    }

    @Override
    public Class<MessageNotReadInfo> getClazz() {
        return MessageNotReadInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/push/ifReadMesg";
    }

    @Override
    public void onSuccess(UserOrderHeadFragment messageFragment, MessageNotReadInfo info) {
        // Only a reply that carries data updates the settings icon. A null reply or null data
        // leaves the fragment unchanged.
        if (info != null && info.getData() != null) {
            messageFragment.setSettingIcon(info.getData());
        }
    }

    @Override
    public void onError(UserOrderHeadFragment messageFragment, int errorCode, String msg) {
        L.i("------获取未读消息出错-----" + msg);
        // Only error code 10110 resets the nickname. Every other error is just logged.
        if(errorCode == 10110){
            messageFragment.reSetNickName();
        }
    }
}
