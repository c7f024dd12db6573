/*
 * Fetches a page of topic comments for two screens, a CommentListFragment and a TalkingFragment,
 * which are told apart with instanceof when the callback runs. The page constructor sends pageNum
 * with a fixed pageSize of 15. A list fragment is updated only for a non-empty list. A talking
 * fragment accepts any non-null list, and its LoveCarsActivity first receives 0 through
 * setErrorData. On error the talking fragment's activity receives the error code, and a list
 * fragment goes to the no-network handler.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.belmera.usedcar.bean.CommentItemBean;
import com.belmera.usedcar.fragment.comment.CommentListFragment;
import com.belmera.usedcar.fragment.lovecars.TalkingFragment;
import com.belmera.usedcar.ui.LoveCarsActivity;

/**
 * 功能:评论列表
 */
public class CommentBaseApi extends AbsAPIRequestNew<Fragment, CommentItemBean> {

    public CommentBaseApi(Fragment reference, int type) {
        // This constructor adds no paging parameters; only the String constructor sets pageNum and
        // pageSize.
        super(reference, type);
    }

    public CommentBaseApi(Fragment reference, String page) {
        super(reference);
        putParams("pageNum", page);
        putParams("pageSize", "15");
    }

    @Override
    public Class<CommentItemBean> getClazz() {
        return CommentItemBean.class;
    }

    @Override
    public String getApi() {
        return "/api/s/topic/list";
    }

    @Override
    public void onSuccess(Fragment fragment, CommentItemBean response) {
        if (fragment != null && response != null) {
            if (fragment instanceof CommentListFragment) {
                if (response.getListBean() != null) {
                    // An empty list leaves the list fragment's status and data unchanged.
                    if (response.getListBean().size() != 0) {
                        ((CommentListFragment) fragment).setFragmentStatus(3);
                        ((CommentListFragment) fragment).setCityChoosedData(response.getListBean());
                    }
                }
            } else if (fragment instanceof TalkingFragment) {
                // The activity is cast to LoveCarsActivity, so a TalkingFragment must be hosted by
                // one.
                if (response != null) {
                    if (response.getListBean() != null) {
                        // 如果网络正常
                        if (fragment.getActivity() != null) {
                            ((LoveCarsActivity) fragment.getActivity()).setErrorData(0);
                        }

                        ((TalkingFragment) fragment).setLoveCarData(response.getListBean());
                    }
                }
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errCode, String msg) {
        if (fragment != null) {
            if (fragment instanceof TalkingFragment) {

                if (fragment.getActivity()!=null) {
                    ((LoveCarsActivity) fragment.getActivity()).setErrorData(errCode);
                }
            } else if (fragment instanceof CommentListFragment) {
                ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errCode, msg);
            }
        }
    }
}
