/*
 * Supplies a ListView with a fixed id as the refreshable view, and judges edge readiness from its
 * visible children. An empty list counts as ready in both directions.
 */
package com.velvimex.android.base.components.newpullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.belmera.usedcar.R;

/**
 * 类介绍：可下拉刷新、上拉加载的 ListView，列表的 id 为 base_list_view
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(R.id.base_list_view);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        View first = list.getChildAt(0);
        // The list is at its top when the first adapter item is visible and its top has not
        // scrolled above the top padding.
        return first == null || (list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        View last = list.getChildAt(list.getChildCount() - 1);
        // The list is at its end when the last item is visible and its bottom sits inside the
        // bottom padding. For example, 20 items need a last visible position of 19.
        return last == null || (list.getLastVisiblePosition() == list.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom());
    }
}
