/*
 * A paged, pull-to-refresh list of push messages. Every load goes through requestGetApi, which
 * sends MessageApi with the current page number. setMessagedData merges the reply into
 * mPushMessages, replacing the list on a refresh and appending to it on a next page, then hands it
 * to the base list, whose rows are MessageItem. Tapping a row opens a text screen, a web page or
 * an order detail, depending on the message type.
 */
package com.belmera.usedcar.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseDragListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.MessageApi;
import com.belmera.usedcar.bean.PushMessage;
import com.belmera.usedcar.ui.MessageShowActivity;
import com.belmera.usedcar.ui.WebViewShowActivity;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageFragment extends AbsBaseDragListFragment {

    /**
     * Page number for the next request, starting at 1; onFresh resets it to 1 and onNextPage
     * increases it before asking.
     */
    int pageindex = 1;
    boolean isReference = true;//判断是否为刷新 true为刷新 false为翻页重加载
    private List<PushMessage> mPushMessages = new ArrayList<>();

    @Override
    public void setFragmentType(int fragmentType) {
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
        return new MessageItem();
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.message_empty_llyt;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Status 1 before the first request; the retry after a network error sets the same value.
        setFragmentStatus(1);
        requestGetApi();
    }

    private void requestGetApi() {
        APIHelper.getInstance().putNewAPI(new MessageApi(this, pageindex + ""));
    }

    public void setMessagedData(List<PushMessage> pushMessages) {
        pullDone();
        // Clearing only on a refresh keeps the earlier pages when a next page arrives.
        if (isReference) { // 判断为刷新加载 false 表示为翻页加载
            mPushMessages.clear();
        }
        // After a refresh clears the list, status 2 is set first and stays unless the reply has
        // rows. For example, a refresh returning no messages ends on status 2, while one returning
        // 5 ends on status 3 with 5 rows.
        if (isReference && mPushMessages.size() == 0) { //刷新加载时 异常页面的显示规则
            setFragmentStatus(2);
        }

        // An empty or null next page changes nothing, so the list and the status stay as they
        // were.
        if (pushMessages != null && pushMessages.size() > 0) {
            mPushMessages.addAll(pushMessages);
            setData(mPushMessages);
            setFragmentStatus(3);
        }

    }


    /*
    Item Click
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (position >= 0) {
            Intent intent = new Intent();
            // Type 0 shows the content in MessageShowActivity, type 1 opens typeAttr in the web
            // view with an empty title, and type 2 opens the order named in attr; any other type
            // does nothing.
            if (mPushMessages.get(position).getType() == 0) {
                intent.setClass(getContext(), MessageShowActivity.class);
                intent.putExtra("content", mPushMessages.get(position).getContent());
                startActivity(intent);
            } else if (mPushMessages.get(position).getType() == 1) {
                WebViewShowActivity.startUserCarActivity(getActivity(), mPushMessages.get(position).getTypeAttr(), "");
            } else if (mPushMessages.get(position).getType() == 2) {

                // A type 2 message without an attr object does nothing when tapped.
                if (mPushMessages.get(position) != null && mPushMessages.get(position).getAttr() != null) {
                    MessageOrderInfo orderInfo = mPushMessages.get(position).getAttr();
                    String orderNo = orderInfo.getData().getOrderNo();
                    String orderState = String.valueOf(orderInfo.getData().getOrderState());
                    UserOrderDetailActivity.instance(getActivity(), orderNo, orderState);
                }
            }
        }
    }

    @Override
    protected void onNoNetworkClick(View view) {
        setFragmentStatus(1);
        requestGetApi();
    }

    @Override
    protected void onFresh() {
        isReference = true;
        pageindex = 1;
        requestGetApi();
    }

    @Override
    protected void onNextPage() {
        isReference = false;
        // The page is increased before the request, so after pages 1 and 2 have loaded the next
        // call asks for page 3.
        pageindex = pageindex + 1;
        requestGetApi();
    }


}
