package com.belmera.usedcar.common.widget;

import com.belmera.usedcar.ui.views.WheelView;

/**
 * Wheel changed listener interface.
 * 滚动变化监听 接口
 */
public interface OnWheelChangedListener {

    /**
     * Called with the wheel's old and new values whenever its current value changes.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
