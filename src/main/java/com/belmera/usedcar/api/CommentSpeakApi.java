/*
 * Posts a new topic on behalf of a CommentIcanSFragment, sending userId and contents plus the
 * logged-in user's phone name and login token. On success the progress dialog is closed, the
 * response passed to the fragment, the status set to 3, and a marker written through FilePutUtils.
 * On error the dialog is closed and the server message shown.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.ResponseBean;
import com.belmera.usedcar.fragment.comment.CommentIcanSFragment;
import com.belmera.usedcar.utils.FilePutUtils;

/**
 * 功能:发表评论
 */
public class CommentSpeakApi extends AbsAPIRequestNew<CommentIcanSFragment, ResponseBean> {

    public CommentSpeakApi(CommentIcanSFragment reference, String userId, String contents, String userName, int type) {
        // user_phone and token are read from the stored user info without a login check, so this
        // request must be built only after login.
        super(reference, type);
        putParams("userId", userId);
        putParams("contents", contents);
        putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
    }

    @Override
    public Class<ResponseBean> getClazz() {
        return ResponseBean.class;
    }

    @Override
    public String getApi() {
        return "api/s/topic/add";
    }

    @Override
    public void onSuccess(CommentIcanSFragment fragment, ResponseBean response) {
        if (fragment != null) {
            if (response != null) {
                if (fragment.getActivity() != null) {
                    // The dialog is closed only while the fragment has an activity; the data and
                    // status updates below run regardless.
                    fragment.dialogDismiss();
                }

                fragment.setBackData(response);
                fragment.setFragmentStatus(3);
                FilePutUtils.writeFile("user_deliver_talk_about");
            }
        }
    }

    // 返回报错信息
    @Override
    public void onError(CommentIcanSFragment fragment, int errCode, String msg) {
        if (fragment != null) {
            if (fragment.getActivity() != null) {
                fragment.dialogDismiss();
            }

            fragment.setErrorData(msg);
        }
    }


}
