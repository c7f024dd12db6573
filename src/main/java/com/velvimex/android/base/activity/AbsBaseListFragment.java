/*
 * Turns the base fragment into a ListView screen whose content layout is base_list. init adds the
 * optional header, footer and divider height, sets the adapter and click listener, and only then
 * calls the subclass's init(Bundle). The adapter reads the list given to setData, which also moves
 * a loading status to content. Rows come from AbsAdapterItem objects: bindRow inflates and
 * initialises one for each new row, stores it in the row's tag and binds data to it every time the
 * row is shown.
 */
package com.velvimex.android.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.belmera.usedcar.R;

import java.util.List;

/**
 * 类介绍：列表 Fragment 基类，每行由 AbsAdapterItem 创建与绑定；ListView 的 id 为 base_list_view
 */
public abstract class AbsBaseListFragment extends AbsBaseFragment implements AdapterView.OnItemClickListener {
    private ListView mListView;
    /**
     * The adapter reads this list directly, so changes to its contents show only after setData or
     * notifyDataSetChanged.
     */
    private List mData;
    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // ListView requires every value from getAbsItemViewType to lie in 0 to this count
            // minus one.
            return getAbsViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return getAbsItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item is made only for a new row; a reused row passes null, and bindRow takes
            // the item stored in the row's tag instead.
            AbsAdapterItem item = convertView == null ? getAbsAdapterItem(getAbsItemViewType(position)) : null;
            return bindRow(item, convertView, parent, mData.get(position));
        }
    };

    /**
     * 新行时 inflate 并 init 新的 item，复用行时取回它的 item，每次都 bindData
     */
    static View bindRow(AbsAdapterItem item, View convertView, ViewGroup parent, Object data) {
        if (convertView == null) {
            // When convertView is null the caller must supply an item, because its layout and init
            // are used here.
            convertView = LayoutInflater.from(parent.getContext()).inflate(item.getItemLayout(), parent, false);
            item.init(convertView);
            // The tag is keyed by base_list_item, so a recycled row finds its own item in the
            // bindRow call.
            convertView.setTag(R.id.base_list_item, item);
        }
        ((AbsAdapterItem) convertView.getTag(R.id.base_list_item)).bindData(data);
        return convertView;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.base_list;
    }

    /**
     * 先建好列表、头尾布局与适配器，再调用 init(Bundle)
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // contentView is non-null here because getContentLayout is nonzero, and base_list must
        // contain base_list_view.
        mListView = (ListView) contentView.findViewById(R.id.base_list_view);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int header = getHeaderLayout();
        if (header != 0) {
            View headerView = inflater.inflate(header, mListView, false);
            // The header and footer are added before setAdapter, as older ListView versions
            // require.
            mListView.addHeaderView(headerView);
            onInitHeader(headerView);
        }
        if (getFooterLayout() != 0) {
            mListView.addFooterView(inflater.inflate(getFooterLayout(), mListView, false));
        }
        // 0 removes divider spacing, while the default -1 keeps the height from the layout.
        if (getDividerHeight() >= 0) {
            mListView.setDividerHeight(getDividerHeight());
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getHeaderLayout();

    protected abstract int getFooterLayout();

    protected abstract AbsAdapterItem getAbsAdapterItem();

    /**
     * The default ignores the type; a subclass with several view types overrides this together
     * with the two methods below.
     */
    protected AbsAdapterItem getAbsAdapterItem(int type) {
        return getAbsAdapterItem();
    }

    protected int getAbsItemViewType(int position) {
        return 0;
    }

    protected int getAbsViewTypeCount() {
        return 1;
    }

    protected void onInitHeader(View headerView) {
    }

    /**
     * 小于 0 时保留布局中的分隔线高度
     */
    protected int getDividerHeight() {
        return -1;
    }

    /**
     * 保留传入的列表引用并刷新；加载中时换成内容，其它状态不变
     */
    public void setData(List data) {
        mData = data;
        mAdapter.notifyDataSetChanged();
        // A loading status becomes content, and any other status is left unchanged.
        endLoading();
    }

    public List getData() {
        return mData;
    }

    protected ListView getListView() {
        return mListView;
    }

    /**
     * position counts the header view, so when a header is present the data index is position - 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
