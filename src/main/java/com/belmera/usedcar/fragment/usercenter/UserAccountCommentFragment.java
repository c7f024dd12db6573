/*
 * Shows a paged, pull-to-refresh list of comment items and opens a comment's detail on tap.
 * onFresh and onNextPage set pageindex and isReference, which setMyCommentData and setErrorData
 * then read. A result either replaces the list on refresh or is appended for a next page, and a
 * failure on a later page rolls the page number back. The beans list is handed to setData, indexed
 * by item clicks and updated in place by setCityChoosedData.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseDragListFragment;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.bean.Zanbean;
import com.belmera.usedcar.fragment.comment.CommentItem;
import com.belmera.usedcar.ui.CommentMainDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class UserAccountCommentFragment extends AbsBaseDragListFragment {
    /**
     * Pages start at 1; onFresh resets to 1 and onNextPage increments before calling
     * requsetMyCommentListApi.
     */
    int pageindex = 1;
    boolean isReference = true;
    List<CommentItemListBean> beans = new ArrayList<>();

    String topicID;

    @Override
    protected void onFresh() {
        isReference = true;
        pageindex = 1;
        requsetMyCommentListApi();
    }

    @Override
    protected void onNextPage() {
        isReference = false;
        pageindex++;
        requsetMyCommentListApi();
    }

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new CommentItem(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        requsetMyCommentListApi();
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    public void setMyCommentData(List<CommentItemListBean> bean) {
        pullDone();
        // A refresh replaces the old rows; a next page keeps them and appends.
        if (isReference) {
            beans.clear();
        }
        // A null result adds nothing but still ends the pull state and redisplays the list.
        if (bean != null) {
            beans.addAll(bean);
        }
        setData(beans);
        setFragmentStatus(3);
        this.getListView().setDividerHeight(20);
    }

    private void requsetMyCommentListApi() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        if (position >= 0) {
            Intent intent = new Intent();
            intent.setClass(getContext(), CommentMainDetailActivity.class);
            // position indexes beans directly, so it must match the list order handed to setData.
            intent.putExtra("topicId", beans.get(position).getId());
            startActivity(intent);
        }
    }

    public void setCityChoosedData(Zanbean zanbean) {
        if (topicID != null) {
            for (int i = 0; i < beans.size(); i++) {
                // Each bean whose id equals topicID is marked liked and its count goes up by one,
                // for example "4" becomes "5"; a null topicID skips the loop.
                if (beans.get(i).getId().equals(topicID)) {
                    beans.get(i).setLikeState("1");
                    // parseInt throws NumberFormatException if the count is not a decimal integer
                    // string.
                    int x = Integer.parseInt(beans.get(i).getLikeCount());
                    x++;
                    beans.get(i).setLikeCount(String.valueOf(x));
                }
            }
        }
    }

    public void setErrorData(String msg) {
        pullDone();
        // Undoes the increment from onNextPage: a failure on page 3 sets it back to 2, so the next
        // attempt asks for page 3 again, while refresh failures leave page 1.
        if (!isReference && pageindex > 1) {
            pageindex--;
        }
        ToastHelper.getInstance().showToast(msg);
    }
}
