package com.belmera.usedcar.common.widget;

import com.belmera.usedcar.ui.views.WheelView;

/**
 * Wheel scrolled listener interface.
 * <p/>
 * 滚动监听 接口
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
