/*
 * Immutable pair of a tab index and its count text, both fixed in the constructor. The count is
 * kept as a string and shown as given.
 */
package com.velvimex.android.base.components.viewpager;

/**
 * 类介绍：更新某个标签上数量的事件
 */
public class UpdateTitleCount {
    private final int index;
    private final String count;

    public UpdateTitleCount(int index, String count) {
        this.index = index;
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public String getCount() {
        return count;
    }
}
