/*
 * Shows a paged, pull-to-refresh list of comments in one of two modes chosen by isMine: the user's
 * own comments, or the general comment list with a banner header. Every load path picks the
 * request by isMine and queues it with APIHelper, passing this fragment and the page number.
 * setCityChoosedData(List) then replaces or extends beans according to isReference and hands the
 * list to the adapter. Liking starts in CommentItem, which calls requsetCityChooseListApi with a
 * topic id, and setCityChoosedData(Zanbean) marks the matching beans as liked.
 */
package com.belmera.usedcar.fragment.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseDragListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CommentBaseApi;
import com.belmera.usedcar.api.CommentZanApi;
import com.belmera.usedcar.api.UserAccountCommentBaseApi;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.bean.Zanbean;
import com.belmera.usedcar.fragment.index.BannerFragment;
import com.belmera.usedcar.ui.CommentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment extends AbsBaseDragListFragment {
    public CommentListFragment() {
    }

    BannerFragment bannerfragment;
    /**
     * Page to request; reset to 1 on refresh and raised by one for each next page.
     */
    int pageIndex = 1;
    /**
     * True when the next list result should replace beans, false when it should be appended.
     */
    boolean isReference = true;
    /**
     * All rows loaded so far across pages; the adapter is given this list and item clicks index
     * into it.
     */
    List<CommentItemListBean> beans = new ArrayList<>();
    /**
     * mine must set this before getHeaderLayout and init run, since both branch on it.
     */
    boolean isMine = true;

    @Override
    protected int getHeaderLayout() {
        // Returning 0 gives no header. Otherwise a BannerFragment is added to frame_content and
        // asked to load, and the banner layout becomes the header, which takes list position 0.
        if (isMine) {
            return 0;
        } else {
            bannerfragment = new BannerFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(R.id.frame_content, bannerfragment, "ONE");
            tx.commit();
            bannerfragment.requestGetApi();
            return R.layout.comment_banner_layout;
        }
    }


    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        // Each row is built with this fragment so its like icon can call back into it.
        return new CommentItem(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setFragmentStatus(1);
        if (isMine) {
            requsetMyCommentListApi();
        } else {
            requsetCityChooseListApi();
        }

    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.comment_empty_layout;
    }

    @Override
    protected ListView getListView() {
        return super.getListView();
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    /**
     * The topic id of the most recent like request, read by the Zanbean handler.
     */
    String topicID;

    public void setCityChoosedData(List<CommentItemListBean> bean) {
        // pullDone ends the pull state whatever the result.
        pullDone();
        if (isReference) {
            beans.clear();
        }
        //listView控件的切换
        if (isReference && (bean == null || bean.size() == 0)) {
            setFragmentStatus(2);
        }

        // Rows are appended to beans; a refresh cleared beans first, so page 1 replaces the list.
        if (bean != null && bean.size() > 0) {
            beans.addAll(bean);
            setData(beans);
            setFragmentStatus(3);
        }
        getListView().setDividerHeight(0);
    }

    public void setCityChoosedData(Zanbean zanbean) {
        // Each bean whose id equals topicID gets likeState 1 and a count one higher, so a later
        // bindData shows the liked icon and the new count; a likeCount of 5 becomes 6, and it must
        // be a decimal integer string for parseInt.
        if (topicID != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getId().equals(topicID)) {
                    beans.get(i).setLikeState("1");
                    int x = Integer.parseInt(beans.get(i).getLikeCount());
                    x++;
                    beans.get(i).setLikeCount(String.valueOf(x));
                }
            }
        }
    }

    private void requsetCityChooseListApi() {
        // Sends the page number as a string, so page 2 goes out as 2.
        APIHelper.getInstance().putNewAPI(new CommentBaseApi(this, String.valueOf(pageIndex)));
    }

    private void requsetMyCommentListApi() {
        APIHelper.getInstance().putNewAPI(new UserAccountCommentBaseApi(this, String.valueOf(pageIndex), 0));
    }

    public void requsetCityChooseListApi(String userId, String topicId) {
        // topicId is recorded before the like request is queued, so the result can be matched to
        // beans.
        topicID = topicId;
        APIHelper.getInstance().putNewAPI(new CommentZanApi(this, userId, topicId));
    }

    @Override
    protected void onFresh() {
        isReference = true;
        pageIndex = 1;
        if (isMine) {
            requsetMyCommentListApi();
        } else {
            requsetCityChooseListApi();
        }
    }

    public void reference() {
        // Same as onFresh, except that in the general list it also scrolls to the top.
        isReference = true;
        pageIndex = 1;
        if (isMine) {
            requsetMyCommentListApi();
        } else {
            requsetCityChooseListApi();
            getListView().setSelection(0);//刷新到第一个
        }
    }

    @Override
    protected void onNextPage() {
        // Append mode; after pages 1 and 2 have loaded, this requests page 3.
        isReference = false;
        pageIndex++;
        if (isMine) {
            requsetMyCommentListApi();
        } else {
            requsetCityChooseListApi();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (!isMine) {
            // In the general list the banner header takes position 0, so positions shift down by
            // one; the header itself gives -1 and is skipped below.
            position--;
        }
        if (position >= 0) {
            Intent intent = new Intent();
            intent.setClass(getContext(), CommentDetailActivity.class);
            intent.putExtra("topicId", beans.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void mine(boolean isMine) {
        this.isMine = isMine;
    }


    @Override
    protected void onNoNetworkClick(View v) {
        super.onNoNetworkClick(v);
        // Status 1 is set again before the request for the current mode and page is retried.
        setFragmentStatus(1);
        if (isMine) {
            requsetMyCommentListApi();
        } else {
            requsetCityChooseListApi();
        }
    }

}
