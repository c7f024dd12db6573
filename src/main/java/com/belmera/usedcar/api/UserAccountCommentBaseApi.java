/*
 * Loads one page of the logged-in user's own topics for the comment list, with the page size fixed
 * at 15. The constructor reads uid, user name and token from the global user info without checking
 * isLogin, so a stored user must exist before it is built. Results and errors go back to the list
 * fragment.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.CommentItemBean;
import com.belmera.usedcar.fragment.comment.CommentListFragment;

public class UserAccountCommentBaseApi extends AbsAPIRequestNew<CommentListFragment, CommentItemBean> {


    public UserAccountCommentBaseApi(CommentListFragment reference, String pageNum, int paramType) {
        super(reference, paramType);
        putParams("pageNum",pageNum);
        putParams("pageSize","15");
        putParams("tUserId",GlobalConfigHelper.getInstance().getUserInfo().getUid());
        putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
    }

    @Override
    public Class<CommentItemBean> getClazz() {
        return CommentItemBean.class;
    }

    @Override
    public String getApi() {
        return "api/s/topic/mine";
    }

    @Override
    public void onSuccess(CommentListFragment commentListFragment, CommentItemBean commentItemBean) {
        if(commentListFragment != null && commentItemBean != null){
            L.i("UserAccountCommentFragment==获取成功---->"+ commentItemBean.toString());
            // The list is passed on even when empty. Status 3 is set only when the list holds at
            // least one item, so an empty page keeps the fragment's current status.
            commentListFragment.setCityChoosedData(commentItemBean.getListBean());
            if(commentItemBean.getListBean().size()>0){
                commentListFragment.setFragmentStatus(3);
            }
        }
    }

    @Override
    public void onError(CommentListFragment commentListFragment, int errorCode, String msg) {
        // Once the fragment is present, both base handlers run for every error code.
        if(commentListFragment !=null){
            L.i("UserAccountCommentFragment==获取失败---->" + errorCode +"==msg==" +msg ) ;
            commentListFragment.defaultErrorHandle(errorCode, msg);
            commentListFragment.defaultNoNetworkHandle(errorCode, msg);
        }
    }
}
