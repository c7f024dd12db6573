/*
 * Immutable holder of a single page index, set only through the constructor.
 */
package com.velvimex.android.base.components.viewpager;

/**
 * 类介绍：切换到指定页的事件
 */
public class TabIndex {
    private final int index;

    public TabIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
