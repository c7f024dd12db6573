/*
 * Sends a like for a topic, identified by userId and topicId, from a CommentListFragment, and
 * hands a non-null response to the fragment's setCityChoosedData.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.Zanbean;
import com.belmera.usedcar.fragment.comment.CommentListFragment;

/**
 * 功能:点赞1
 */
public class CommentZanApi extends AbsAPIRequestNew<CommentListFragment, Zanbean> {

    public CommentZanApi(CommentListFragment reference, int type) {
        // This constructor sends no parameters; use the three-argument constructor to identify the
        // topic.
        super(reference, type);
    }

    public CommentZanApi(CommentListFragment reference, String userId,  String topicId) {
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
        // CommentZanTApi uses the same endpoint; the two differ in which fragment type receives
        // the callbacks and in how errors are handled.
        return "api/s/topic/like";
    }

    @Override
    public void onSuccess(CommentListFragment fragment, Zanbean response) {
        if (fragment != null) {
            if (response != null) {
                fragment.setCityChoosedData(response);
            }
        }
    }

    @Override
    public void onError(CommentListFragment fragment, int errCode, String msg) {
    }

}
