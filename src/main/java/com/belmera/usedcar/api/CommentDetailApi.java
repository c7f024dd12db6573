/*
 * Loads one topic's details for a CommentDetailFragment, with a page of it chosen by pageNum and a
 * fixed pageSize of 15, along with userId and topicId. A non-null response is handed over whole
 * and the status set to 3, and any error goes to the fragment's no-network handler.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.CommentDetailResponse;
import com.belmera.usedcar.fragment.comment.CommentDetailFragment;

/**
 * 功能:评论详情
 */
public class CommentDetailApi extends AbsAPIRequestNew<CommentDetailFragment, CommentDetailResponse> {

    public CommentDetailApi(CommentDetailFragment reference, int type) {
        // This constructor sends no parameters; the five-argument constructor is the one that
        // fills the paging fields and ids.
        super(reference, type);
    }

    public CommentDetailApi(CommentDetailFragment reference, String page,String uid, String tid, int type) {
        super(reference, type);
        putParams("pageNum", page);
        putParams("pageSize", "15");
        putParams("userId", uid);
        putParams("topicId", tid);

    }
    @Override
    public Class<CommentDetailResponse> getClazz() {
        return CommentDetailResponse.class;
    }

    @Override
    public String getApi() {
        return "api/s/topic/details";
    }

    @Override
    public void onSuccess(CommentDetailFragment fragment, CommentDetailResponse response) {
        if (fragment != null) {
            if (response != null) {
                fragment.setCityChoosedData(response);
                fragment.setFragmentStatus(3);
            }
        }
    }

    @Override
    public void onError(CommentDetailFragment fragment, int errCode, String msg) {
        if (fragment != null) {
            // The no-network handler receives every error code, not only network failures.
            fragment.defaultNoNetworkHandle(errCode, msg);
        }


    }
}
