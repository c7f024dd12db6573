/*
 * Builds one TextView row per item for a list popup, showing the item's text with its icon on the
 * left and coloring the row at the selected index. Rows are recycled through convertView, so every
 * style that depends on position is set again on each getView call rather than only when a row is
 * created.
 */
package com.velvimex.android.base.components.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 类介绍：弹出菜单的适配器，每行显示 TypeItem 的文字与图标，选中行高亮
 */
public class ListPopupAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<TypeItem> mItems;
    /**
     * Fixed at construction. updateItems leaves it unchanged, so the same index stays highlighted
     * after the list is replaced.
     */
    private final int mSelectedPosition;

    public ListPopupAdapter(Context context, ArrayList<TypeItem> items, int selectedPosition) {
        mContext = context;
        mItems = items;
        mSelectedPosition = selectedPosition;
    }

    public void updateItems(ArrayList<TypeItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty. getItem and getView index into the list directly.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view handed back by the list is one this adapter created, so the cast to
        // TextView holds.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(mContext);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(30, 24, 30, 24);
            view.setCompoundDrawablePadding(12);
        }
        TypeItem item = mItems.get(position);
        view.setText(item.text);
        // A resource id of 0 leaves the row without an icon.
        view.setCompoundDrawablesWithIntrinsicBounds(item.resourceId, 0, 0, 0);
        boolean selected = position == mSelectedPosition;
        view.setTextColor(selected ? Color.parseColor("#51a3ff") : Color.parseColor("#333333"));
        view.setBackgroundColor(selected ? Color.parseColor("#eef5ff") : Color.WHITE);
        return view;
    }
}
