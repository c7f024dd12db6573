package com.belmera.usedcar.common.widget;

import com.belmera.usedcar.ui.views.WheelView;

/**
 * Wheel item click listener interface.
 * <p/>
 * 滚动单击 监听 接口
 */
public interface OnWheelClickedListener {

    /**
     * Called with the index of the wheel item that was clicked.
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
