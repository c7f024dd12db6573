/*
 * List fragment on a pull view in BOTH mode: pulling down calls onFresh and pulling up calls
 * onNextPage. Subclasses call pullDone when results arrive, to end the refresh indicator.
 */
package com.velvimex.android.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.velvimex.android.base.components.newpullview.PullToRefreshBase;
import com.velvimex.android.base.components.newpullview.PullToRefreshListView;
import com.belmera.usedcar.R;

/**
 * 类介绍：可下拉刷新、上拉翻页的列表 Fragment 基类；结果到达时调用 pullDone() 结束刷新
 */
public abstract class AbsBaseDragListFragment extends AbsBaseListFragment {
    private PullToRefreshListView mPullView;

    @Override
    protected int getContentLayout() {
        return R.layout.base_drag_list;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Wired before super.init, so the listener is in place by the time that call runs.
        mPullView = (PullToRefreshListView) contentView.findViewById(R.id.base_pull_view);
        mPullView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The mode of the current pull decides the action: PULL_FROM_END is the upward
                // pull, and every other mode refreshes.
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    onNextPage();
                } else {
                    onFresh();
                }
            }
        });
        super.init(savedInstanceState, contentView);
    }

    /**
     * 下拉刷新
     */
    protected void onFresh() {
    }

    /**
     * 上拉加载下一页
     */
    protected void onNextPage() {
    }

    protected void pullDone() {
        // Does nothing before init has found the pull view.
        if (mPullView != null) {
            mPullView.onRefreshComplete();
        }
    }
}
