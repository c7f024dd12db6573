/*
 * Submits a reply to a topic from a CommentDetailFragment, sending userId, topicId and contents. A
 * non-null response closes the dialog if the fragment is attached, hands the response to the
 * fragment, sets status 3 and writes a marker through FilePutUtils. An error closes the dialog the
 * same way and passes only the server message to setErrorData.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.CommentItemBean;
import com.belmera.usedcar.fragment.comment.CommentDetailFragment;
import com.belmera.usedcar.utils.FilePutUtils;

/**
 * 功能:评论回复提交
 */
public class CommentTopicSendApi extends AbsAPIRequestNew<CommentDetailFragment, CommentItemBean> {

    public CommentTopicSendApi(CommentDetailFragment reference, int type) {
        // This constructor sends no reply fields; the four-argument constructor is needed for a
        // real submission.
        super(reference, type);
    }

    public CommentTopicSendApi(CommentDetailFragment reference, String userId, String topicId, String contents) {
        super(reference);
        putParams("userId", userId);
        putParams("topicId", topicId);
        putParams("contents", contents);
    }

    @Override
    public Class<CommentItemBean> getClazz() {
        return CommentItemBean.class;
    }

    @Override
    public String getApi() {
        return "api/s/topic/remark";
    }

    @Override
    public void onSuccess(CommentDetailFragment fragment, CommentItemBean response) {
        if (fragment != null) {
            if (response != null) {
                if (fragment.getActivity() != null) {
                    fragment.dialogDismiss();
                }

                fragment.setCityChoosedData(response);
                fragment.setFragmentStatus(3);
                // The marker is written after the fragment is updated, and only for a non-null
                // response.
                FilePutUtils.writeFile("user_answer_talk_about");
            }
        }
    }

    // 返回报错信息
    @Override
    public void onError(CommentDetailFragment fragment, int errCode, String msg) {
        if (fragment != null) {
            if (fragment.getActivity() != null) {
                fragment.dialogDismiss();
            }

            fragment.setErrorData(msg);
        }
    }
}
