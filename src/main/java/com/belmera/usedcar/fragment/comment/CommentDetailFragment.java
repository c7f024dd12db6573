/*
 * Pull-to-refresh list of replies under one comment topic, with the topic shown in an embedded
 * CommentDeHeadFragment header. setScreen stores the topic id and requests page 1, and onFresh and
 * onNextPage request page 1 again or the next page. setCityChoosedData(CommentDetailResponse)
 * merges the returned replies into beans and fills the header once. setRemarkContent sends a new
 * reply, and on success the CommentItemBean overload puts it at the top of the list locally.
 * setZanYG sends a CommentZanTApi request, and setZanYGData raises the like count in topicBean and
 * in the header.
 */
package com.belmera.usedcar.fragment.comment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseDragListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CommentDetailApi;
import com.belmera.usedcar.api.CommentTopicSendApi;
import com.belmera.usedcar.api.CommentZanTApi;
import com.belmera.usedcar.bean.CommentDetailRemarkBean;
import com.belmera.usedcar.bean.CommentDetailResponse;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.bean.CommentItemBean;
import com.belmera.usedcar.bean.Zanbean;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailFragment extends AbsBaseDragListFragment {
    /**
     * Page number sent with each detail request; onFresh resets it to 1 and onNextPage increments
     * it.
     */
    int pageIndex = 1;
    /**
     * True when the next response replaces beans and false when it is appended; onFresh sets it to
     * true and onNextPage to false.
     */
    boolean isReference = true;
    /**
     * Makes sure the header is filled only from the first response that carries a topic.
     */
    boolean isFirst = true;
    String topicId;
    /**
     * Text of the reply last sent by setRemarkContent, used again to build the local row once the
     * send succeeds.
     */
    String contents;
    /**
     * The one list passed to setData every time, so it holds all the replies across the pages
     * loaded.
     */
    List<CommentDetailRemarkBean> beans = new ArrayList<CommentDetailRemarkBean>();
    /**
     * Header fragment created in getHeaderLayout; it is null until then, so setTopicData checks
     * it.
     */
    CommentDeHeadFragment fragment;
    /**
     * Topic from the first response; setZanYG and setZanYGData read it, so they need that response
     * first.
     */
    CommentItemListBean topicBean;

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        initLoadingDialog();
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        CommentDetailItem item = new CommentDetailItem();
        return item;
    }

    @Override
    protected int getHeaderLayout() {
        // Each call creates a new header fragment, adds it to frame_head_content through the
        // activity's fragment manager and stores it in fragment for setTopicData and setZanYGData.
        fragment = new CommentDeHeadFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.add(R.id.frame_head_content, fragment, "");
        tx.commit();
        return R.layout.comment_head_layout;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }


    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListView getListView() {
        return super.getListView();
    }

    @Override
    public void setFragmentType(int i) {
    }

    /**
     * api数据， 更新列表
     */
    public void setCityChoosedData(CommentDetailResponse response) {
        // pullDone runs first, so the pull indicator ends even when the response has no data.
        pullDone();
        // Example: page 1 gives 10 replies and page 2 gives 10 more, so beans holds 20; a refresh
        // that returns 10 brings it back to 10.
        if (isReference) {
            beans.clear();
        }
        if (response.getData() != null) {
            if (response.getData().getRemarkList() != null && response.getData().getRemarkList().size() > 0) {
                beans.addAll(response.getData().getRemarkList());
            }
            if (isFirst && response.getData().getTopic() != null) {
                setTopicData(response.getData().getTopic());
                isFirst = false;
            }
        }

        // setData runs even when the response has no data, so a refresh with no data leaves the
        // list empty.
        setData(beans);
        getListView().setDividerHeight(5);
    }

    public void setCityChoosedData(CommentItemBean response) {
        // resCode 0 counts as success; any other code shows the server message instead.
        if (response.getResCode() == 0) {
            Long tsLong = System.currentTimeMillis();
            String myNickName = GlobalConfigHelper.getInstance().getUserInfo().getNickname();
            // The display name falls back to the user name when no nickname is set.
            if (TextUtils.isEmpty(myNickName)) {
                myNickName = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
            }
            // The reply is added locally at index 0, stamped with the current time in milliseconds
            // and the text from contents, so no reload is needed.
            beans.add(0, new CommentDetailRemarkBean("1", GlobalConfigHelper.getInstance().getUserInfo().getUserName(), contents, String.valueOf(tsLong), myNickName, "1"));
            setData(beans);
            StatisticsUtil.pageView(getActivity(), "REPLAY_SUCCESS");
            ToastHelper.getInstance().showToast("成功回复内容");
        } else {
            ToastHelper.getInstance().showToast(response.getMsg());
        }

    }

    private void requsetCityChooseListApi() {
        // Sends pageIndex as a string together with the user's uid and topicId; topicId stays null
        // until setScreen runs.
        CommentDetailApi api = new CommentDetailApi(this, String.valueOf(pageIndex), GlobalConfigHelper.getInstance().getUserInfo().getUid(), topicId, 0);
        APIHelper.getInstance().putNewAPI(api);
    }

    @Override
    protected void onNoNetworkClick(View view) {
        setFragmentStatus(1);
        requsetCityChooseListApi();
    }

    @Override
    protected void onFresh() {
        isReference = true;
        pageIndex = 1;
        requsetCityChooseListApi();
    }

    @Override
    protected void onNextPage() {
        // The mode is set before the request, so the response is appended to beans instead of
        // replacing it.
        isReference = false;
        pageIndex++;
        requsetCityChooseListApi();
    }

    public void setScreen(String topicId) {
        this.topicId = topicId;
        requsetCityChooseListApi();
    }

    public void setRemarkContent(String content) {
        // Keeps the text for the CommentItemBean handler; a second send before the first reply
        // comes back overwrites it.
        contents = content;
        showLoading();
        CommentTopicSendApi api = new CommentTopicSendApi(this, GlobalConfigHelper.getInstance().getUserInfo().getUid(), topicId, content);
        APIHelper.getInstance().putNewAPI(api);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    public void setZanYG() {
        requsetZanYGListApi();
    }

    public void setTopicData(CommentItemListBean datas) {
        topicBean = datas;
        if (fragment != null) {
            fragment.setTopicData(datas);
        }
    }

    private void requsetZanYGListApi() {
        // Uses the id of topicBean, so setTopicData must have run before this.
        CommentZanTApi api = new CommentZanTApi(this, GlobalConfigHelper.getInstance().getUserInfo().getUid(), topicBean.getId());
        APIHelper.getInstance().putNewAPI(api);
    }


    public void setZanYGData(Zanbean data) {
        if (data.getResCode() == 0) {
            // Example: a like count of "4" becomes 5, is stored back as "5" and shows "5人赞过"; an
            // empty count starts from 0 and shows 1.
            int x = TextUtils.isEmpty(topicBean.getLikeCount()) ? 0 : Integer.parseInt(topicBean.getLikeCount());
            x++;
            topicBean.setLikeCount(String.valueOf(x));
            fragment.referenceData(x);
        }
    }

    public void setErrorData(String msg) {
        ToastHelper.getInstance().showToast(msg);
    }
}
