/*
 * Sends a like for a topic on the detail screen, with userId and topicId, and passes a non-null
 * response to CommentDetailFragment.setZanYGData. Errors go to the fragment's generic error
 * handler with their code and message.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.Zanbean;
import com.belmera.usedcar.fragment.comment.CommentDetailFragment;

/**
 * 功能:点赞2
 */
public class CommentZanTApi extends AbsAPIRequestNew<CommentDetailFragment, Zanbean> {

    public CommentZanTApi(CommentDetailFragment reference, int type) {
        // This constructor sends no parameters; the three-argument constructor sets userId and
        // topicId.
        super(reference, type);
    }

    public CommentZanTApi(CommentDetailFragment reference, String userId,  String topicId) {
        super(reference);
        putParams("userId", userId);
        putParams("topicId", topicId);
    }

    @Override
    public Class<Zanbean> getClazz() {
        return Zanbean.class;
    }

    @Override
    public String getApi() {
        // CommentZanApi uses the same endpoint but reports to the list screen instead.
        return "api/s/topic/like";
    }

    @Override
    public void onSuccess(CommentDetailFragment fragment, Zanbean response) {
        if (fragment != null) {
            if (response != null) {
                fragment.setZanYGData(response);
            }
        }
    }

    @Override
    public void onError(CommentDetailFragment fragment, int errCode, String msg) {
        if (fragment != null) {

            fragment.defaultErrorHandle(errCode, msg);
        }

    }

}
