/*
 * Expandable list fragment: setData stores a list whose elements are the groups and whose
 * getChild() lists are the children, and an inner adapter reads that list on demand. Rows are
 * built by AbsAdapterItem objects that subclasses supply, and are bound through
 * AbsBaseListFragment.bindRow. init adds the optional header and footer views, attaches the
 * adapter, then hands over to the subclass init.
 */
package com.velvimex.android.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.belmera.usedcar.R;

import java.util.List;

/**
 * 类介绍：分组列表 Fragment 基类，组为 setData 的元素，子项为其 getChild()；isOpen() 为真的组自动展开
 */
public abstract class AbsBaseExpandableListFragment extends AbsBaseFragment {
    private ExpandableListView mListView;
    private List<? extends IExpandableChildData> mData;
    /**
     * Reads mData directly, so changes to the list show only after notifyDataSetChanged, which
     * setData calls.
     */
    private final BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
        @Override
        public int getGroupCount() {
            // A null list reports 0 groups, so the list view has no group to ask the other methods
            // about.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group with a null child list has 0 children.
            List child = mData.get(groupPosition).getChild();
            return child == null ? 0 : child.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mData.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mData.get(groupPosition).getChild().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so ids carry no meaning across
            // data changes.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A new item comes from the subclass only when there is no recycled view to reuse.
            AbsAdapterItem item = convertView == null ? getAbsGroupAdapterItem() : null;
            return AbsBaseListFragment.bindRow(item, convertView, parent, getGroup(groupPosition));
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            AbsAdapterItem item = convertView == null ? getAbsChildeAdapterItem() : null;
            return AbsBaseListFragment.bindRow(item, convertView, parent, getChild(groupPosition, childPosition));
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.base_expandable_list;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        mListView = (ExpandableListView) contentView.findViewById(R.id.base_list_view);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A layout id of 0 means no header or footer; both are added before setAdapter.
        if (getHeaderLayout() != 0) {
            mListView.addHeaderView(inflater.inflate(getHeaderLayout(), mListView, false));
        }
        if (getFooterLayout() != 0) {
            mListView.addFooterView(inflater.inflate(getFooterLayout(), mListView, false));
        }
        mListView.setAdapter(mAdapter);
        // Subclass init runs last, after the adapter is attached.
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getHeaderLayout();

    protected abstract int getFooterLayout();

    protected abstract AbsAdapterItem getAbsAdapterItem();

    protected abstract AbsAdapterItem getAbsGroupAdapterItem();

    protected abstract AbsAdapterItem getAbsChildeAdapterItem();

    public void setData(List<? extends IExpandableChildData> data) {
        mData = data;
        mAdapter.notifyDataSetChanged();
        // Expands groups only when the list view exists; if setData is called before init, the
        // data is kept but no group is expanded. Groups whose isOpen is false are not collapsed.
        for (int i = 0; mListView != null && i < mAdapter.getGroupCount(); i++) {
            if (mData.get(i).isOpen()) {
                mListView.expandGroup(i);
            }
        }
    }

    public List getData() {
        return mData;
    }

    protected ExpandableListView getListView() {
        return mListView;
    }
}
