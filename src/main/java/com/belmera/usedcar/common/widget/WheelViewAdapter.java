package com.belmera.usedcar.common.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚动试图：通用适配器
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * 获取现实项
     * Get a View that displays an item data
     * @param index
     * @param convertView
     * @param parent
     * @return
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 显示的文字
     * @param index
     * @return
     */
    public String getItem(int index);

    /**
     * 获取空的现实项
     * Get a empty View
     * @param convertView
     * @param parent
     * @return
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册数据集观察者
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object to notify of changes
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销数据集观察者
     * Unregister an observer from this adapter.
     * @param observer the object to notify of changes
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
