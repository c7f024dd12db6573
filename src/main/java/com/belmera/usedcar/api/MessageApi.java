/*
 * Loads one page of push messages for a MessageFragment, using APIParams.DEFAULT_PAGE_SIZE and the
 * page number passed as a string, plus the phone name and token when logged in. Non-null data is
 * handed to setMessagedData, and a missing body or missing data sets status 2. On error the
 * fragment gets status 2, then the generic error handler and the no-network handler in turn.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.common.APIParams;
import com.belmera.usedcar.fragment.message.MessageFragment;
import com.belmera.usedcar.fragment.message.MessageInfo;

public class MessageApi extends AbsAPIRequestNew<MessageFragment,MessageInfo> {

    public MessageApi(MessageFragment reference,String sPage) {
        super(reference);
        putParams("pageSize",APIParams.DEFAULT_PAGE_SIZE+"");
        putParams("pageNum",sPage);
        // Guests send only the paging parameters, without user_phone or token.
        if (GlobalConfigHelper.getInstance().isLogin()){
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token",GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }

    }

    @Override
    public Class<MessageInfo> getClazz() {
        return MessageInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/push/list";
    }

    @Override
    public void onSuccess(MessageFragment messageFragment, MessageInfo messageInfo) {
        // For example, a response whose data is null is treated the same as no response and gives
        // status 2.
        if (messageInfo!=null && messageInfo.getData()!=null){
            L.i("messageFragment==获取成功---->" + messageInfo.getData().toString());
            messageFragment.setMessagedData(messageInfo.getData());
        }else {
            messageFragment.setFragmentStatus(2);
        }
    }


    @Override
    public void onError(MessageFragment messageFragment, int errCode, String msg) {
        if (messageFragment != null) {
            messageFragment.setFragmentStatus(2);
            messageFragment.defaultErrorHandle(errCode, msg);
            messageFragment.defaultNoNetworkHandle(errCode, msg);
        }
    }
}
