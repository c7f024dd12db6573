package com.belmera.usedcar.common.widget;

/**
 * Supplies wheel items as plain strings, unlike WheelViewAdapter, which supplies item views and
 * notifies data-set observers.
 */
public interface WheelAdapter {
    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * 显示的文字
     *
     * @param index
     * @return
     */
    public String getItem(int index);

    /**
     * 字符串长度
     * Returns maximum item length. It is used to determine the width of wheel. If -1 is returned, there will be used the default wheel width.
     *
     * @return the maximum length of item texts or -1 by default
     */
    public int getMaximumLength();
}
