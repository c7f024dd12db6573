/*
 * Centres a left compound drawable and the text together by shifting the whole drawing; without a
 * left drawable it draws like a plain TextView.
 */
package com.belmera.usedcar.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 类介绍：左侧图标与文字一起居中显示的 TextView
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 of the compound array is the left drawable (order left, top, right, bottom).
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // 图标、间距与文字的总宽度放在中间
            float width = getPaint().measureText(getText().toString()) + left.getIntrinsicWidth()
                    + getCompoundDrawablePadding();
            // save and restore keep the shift from carrying over to later drawing on this canvas.
            canvas.save();
            // Example: 300 px of width inside the padding and 120 px of icon, gap and text shift
            // the drawing (300 - 120) / 2 = 90 px right.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
